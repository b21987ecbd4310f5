// Stand-in for a Play services Tasks completion hook under a renamed name (not rebuilt): a runs it.
package L2;

public interface l_2 {
    void a();
}
