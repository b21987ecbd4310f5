// Stand-in for Firebase's custom thread factory settings (not rebuilt): the priority and StrictMode policy for its threads.
package threads;

import android.os.StrictMode;

public class ThreadPolicyTask {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadPolicyTask(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
