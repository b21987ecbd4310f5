// Stand-in for AndroidX's AlertDialog under its short names: D = its controller, whose k is the positive button once created.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class j_2 extends AlertDialog {
    public final Controller D = new Controller();

    public j_2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D.k = getButton(DialogInterface.BUTTON_POSITIVE);
    }

    public static final class Controller {
        public Button k;
    }
}
