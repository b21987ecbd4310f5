// Stand-in for AndroidX Work's constraint-driven scheduler (not rebuilt): manager is the launcher that stops work.
package processor;

import workimpl.WorkLauncher;

public class TokenHolder {
    public final WorkLauncher manager;

    public TokenHolder(WorkLauncher manager) {
        this.manager = manager;
    }
}
