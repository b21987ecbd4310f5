package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.R;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;

/**
 * The image screen's picture results and recognition failure. Mode 0: the photo picker's Uri;
 * mode 1: the image picker's activity result; either picture goes to recognizeImage. Mode 2: the
 * recognition failed, so the progress dialog closes and the user is told.
 */
public final class ImageRecognizeFailureCallback implements ActivityResultCallback, OnFailureListener {
    public final ImageTranslateActivity activity;
    public final int mode;

    public ImageRecognizeFailureCallback(ImageTranslateActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri;
        if (mode == 0) {
            uri = (Uri) result;
        } else {
            ActivityResult activityResult = (ActivityResult) result;
            uri = activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null
                    ? activityResult.getData().getData() : null;
        }
        if (uri != null) {
            activity.recognizeImage(uri);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        activity.dialog.dismiss();
        Snackbar.make(activity.sourcetext, activity.getString(R.string.recognize_failed), Snackbar.LENGTH_SHORT).show();
    }
}
