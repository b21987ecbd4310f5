// Stand-in for the futures library's cancellation marker (not rebuilt): the value a cancelled future holds.
package futures;

public final class CancelledFuture {
}
