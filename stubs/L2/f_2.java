// Stand-in for Play services' OnSuccessListener: c receives the task's result.
package L2;

public interface f_2 {
    void c(Object result);
}
