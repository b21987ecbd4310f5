// Stand-in for the ad SDK's banner view (not rebuilt): the class the Kotlin screens create.
package Q1;

import android.content.Context;

public class j_2 extends l_2 {
    public j_2(Context context) {
        super(context);
    }
}
