// Stand-in for RecyclerView's ViewHolder under its short name; hands on to the served RecyclerView.
package A0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 extends RecyclerView.ViewHolder {
    public f0_2(View view) {
        super(view);
    }
}
