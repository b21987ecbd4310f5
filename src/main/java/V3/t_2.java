package V3;

import android.app.Activity;

import services.SpeechResultCallback;

/** The short name under which the voice and camera screens use SpeechResultCallback. */
public final class t_2 extends SpeechResultCallback {
    public t_2(int mode, Activity activity) {
        super(mode, activity);
    }
}
