// Stand-in for AndroidX DataStore's file-backed store under a renamed name (not rebuilt): g takes its state messages, j lists the files in use under lock k, d() is its file.
package b0;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class L_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();

    /** Receiver of the store's messages; e sends one. */
    public interface Messages {
        void e(Object message);
    }

    public final Messages g;
    private final File file;

    public L_2(File file, Messages g) {
        this.file = file;
        this.g = g;
    }

    public File d() {
        return file;
    }
}
