package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;

import android.content.Intent;

import com.google.mlkit.vision.text.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The image screen's picture steps. Mode 0 takes the picker's intent and starts it; mode 1 takes
 * the recognised text, puts it in the source field and closes the progress dialog.
 */
public final class ImagePickCallback implements Function1<Object, Unit> {
    public final ImageTranslateActivity activity;
    public final int mode;

    public ImagePickCallback(ImageTranslateActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object value) {
        if (mode == 0) {
            activity.getPickImageLauncher2().launch((Intent) value);
        } else {
            activity.sourcetext.setText(((Text) value).getText());
            activity.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
