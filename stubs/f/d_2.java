// Stand-in for androidx.activity's ActivityResultLauncher: starts the contract's intent for a result, which the activity base hands back.
package f;

import android.app.Activity;
import android.content.Intent;

import contract.ResultCallback;
import contract.ResultContract;

public class d_2 {
    public final Activity activity;
    public final ResultCallback callback;
    public final ResultContract contract;
    public final int requestCode;

    public d_2(Activity activity, ResultCallback callback, ResultContract contract, int requestCode) {
        this.activity = activity;
        this.callback = callback;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public final void c(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public final void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
