// Stand-in for AndroidX Work's SettableFuture (not rebuilt): the same settable future as completion.ResultFuture, which holds the code.
package futures;

import completion.ResultFuture;

public class SettableFuture<V> extends ResultFuture<V> {
}
