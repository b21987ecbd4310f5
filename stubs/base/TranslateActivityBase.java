// Stand-in for AndroidX's AppCompatActivity with the activity-result registry of later androidx.activity versions: results come back through onActivityResult.
package base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import contract.ResultCallback;
import contract.ResultContract;
import launch.IntentLauncher;

public abstract class TranslateActivityBase extends AppCompatActivity {
    private final List<f.d_2> launchers = new ArrayList<>();

    public final IntentLauncher registerForActivityResult(ResultCallback callback, ResultContract contract) {
        IntentLauncher launcher = new IntentLauncher(this, callback, contract, launchers.size() + 1);
        launchers.add(launcher);
        return launcher;
    }

    protected final f.d_2 register(ResultCallback callback, ResultContract contract) {
        f.d_2 launcher = new f.d_2(this, callback, contract, launchers.size() + 1);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (f.d_2 launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.deliver(resultCode, data);
            }
        }
    }
}
