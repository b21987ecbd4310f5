// Stand-in for Guava's ListenableFuture (not rebuilt): a java.util.concurrent.Future; no extra calls are used.
package concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
}
