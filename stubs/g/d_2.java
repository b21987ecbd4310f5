// Stand-in for androidx.activity's PickVisualMedia contract: the system photo picker, answering the picked Uri or null.
package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import contract.ResultContract;

public class d_2 extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(((f.l_2) input).a.mimeType);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
