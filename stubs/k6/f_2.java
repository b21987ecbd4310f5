// Stand-in for a kotlinx.coroutines continuation under a renamed name (not rebuilt): i resumes it with a value.
package k6;

public interface f_2 {
    void i(Object value);
}
