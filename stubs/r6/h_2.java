// Stand-in for a kotlinx.coroutines disposable handle under a renamed name (not rebuilt): b releases it.
package r6;

public interface h_2 {
    void b();
}
