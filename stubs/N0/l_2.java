// Stand-in for a coroutine-to-future adapter under a renamed name (not rebuilt): y is the future it completes.
package N0;

public class l_2 {
    public final Y0.j_2<Object> y = new Y0.j_2<>();
}
