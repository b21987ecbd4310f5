// Stand-in for AndroidX Work's WorkLauncher (not rebuilt): stopWork stops the work of a token for a reason code.
package workimpl;

public interface WorkLauncher {
    void stopWork(WorkToken token, int reason);
}
