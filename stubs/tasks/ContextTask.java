// Stand-in for AndroidX ProfileInstaller's delayed install task (not rebuilt): there is no profile to install, so it does nothing.
package tasks;

import android.content.Context;

public class ContextTask implements Runnable {
    private final Context context;
    private final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
