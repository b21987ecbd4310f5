// Stand-in for androidx.activity's ActivityResultCallback (not in the served androidx.activity 1.0.0).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
