// Stand-in for AndroidX's AppCompatActivity under its short names: x = setSupportActionBar, v = getSupportActionBar, m = getOnBackPressedDispatcher, o = registerForActivityResult.
package i;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import base.TranslateActivityBase;
import contract.ResultCallback;
import contract.ResultContract;

public abstract class m_2 extends TranslateActivityBase {
    public final void x(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final ActionBarCalls v() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarCalls(actionBar);
    }

    public final BackDispatcher m() {
        return new BackDispatcher();
    }

    public final f.d_2 o(ResultCallback callback, ResultContract contract) {
        return register(callback, contract);
    }

    /** The action bar's calls: o = setDisplayHomeAsUpEnabled, p = show the home button. */
    public static final class ActionBarCalls {
        private final ActionBar actionBar;

        ActionBarCalls(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void o(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void p() {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /** The back dispatcher's call: a = addCallback. */
    public final class BackDispatcher {
        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            getOnBackPressedDispatcher().addCallback(owner, callback);
        }
    }
}
