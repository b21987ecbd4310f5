// Stand-in for ML Kit's InputImage: a picture to read text from, copied from its Uri into a file.
package V4;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class a_2 {
    public final File file;

    private a_2(File file) {
        this.file = file;
    }

    public static a_2 a(Context context, Uri uri) throws IOException {
        File file = File.createTempFile("image", ".img", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return new a_2(file);
    }
}
