// Stand-in for androidx.activity's ActivityResultLauncher under its invented name; f.d_2 holds the code.
package launch;

import android.app.Activity;
import android.content.Intent;

import contract.ResultCallback;
import contract.ResultContract;

public final class IntentLauncher extends f.d_2 {
    public IntentLauncher(Activity activity, ResultCallback callback, ResultContract contract, int requestCode) {
        super(activity, callback, contract, requestCode);
    }

    public void launch(Intent intent) {
        c(intent);
    }
}
