// Stand-in for AndroidX Work's ConstraintListener (not rebuilt): onChange receives the new state.
package observers;

public interface ChangeListener {
    void onChange(Object value);
}
