// Stand-in for androidx.activity's ActivityResultCallback (not in the served androidx.activity 1.0.0).
package contract;

public interface ResultCallback {
    void onActivityResult(Object result);
}
