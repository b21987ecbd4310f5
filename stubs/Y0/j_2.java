// Stand-in for AndroidX concurrent-futures' ResolvableFuture under a renamed name: the settable future in completion.ResultFuture; k = setException.
package Y0;

import completion.ResultFuture;

public class j_2<V> extends ResultFuture<V> {
    public boolean k(Throwable cause) {
        return setException(cause);
    }
}
