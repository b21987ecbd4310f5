// Stand-in for AndroidX Work's ListenableWorker.Result (not rebuilt): a plain result value.
package work;

public class WorkerResult {
}
