// Stand-in for androidx.activity's ActivityResultContract (not in the served androidx.activity 1.0.0): builds the intent for an input and reads the answer.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
