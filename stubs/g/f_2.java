// Stand-in for androidx.activity's StartActivityForResult contract: the input is the intent, the answer an ActivityResult.
package g;

import android.content.Context;
import android.content.Intent;

import contract.ActivityResult;
import contract.ResultContract;

public class f_2 extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
