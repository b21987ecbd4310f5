// Stand-in for ML Kit's text recognizer (not rebuilt): hands the picture to Debian's tesseract-ocr and gives its text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer {
    /** Reads the text in image; the task fails when tesseract cannot read the file. */
    public Task<Text> process(InputImage image) {
        try {
            Process process = new ProcessBuilder("tesseract", image.file.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) {
                return Tasks.forException(new IOException("tesseract could not read " + image.file));
            }
            return Tasks.forResult(new Text(out.toString(StandardCharsets.UTF_8).trim()));
        } catch (IOException e) {
            return Tasks.forException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Tasks.forException(e);
        }
    }
}
