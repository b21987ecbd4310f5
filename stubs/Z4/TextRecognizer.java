// Stand-in for ML Kit's text recognizer: hands the picture to Debian's tesseract-ocr and gives its text.
package Z4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import L2.Task;

public final class TextRecognizer {
    /** Reads the text in image; the task fails when tesseract cannot read the file. */
    public Task d(V4.a_2 image) {
        try {
            Process process = new ProcessBuilder("tesseract", image.file.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) {
                return Task.failed(new IOException("tesseract could not read " + image.file));
            }
            return Task.succeeded(out.toString(StandardCharsets.UTF_8).trim());
        } catch (IOException e) {
            return Task.failed(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Task.failed(e);
        }
    }
}
