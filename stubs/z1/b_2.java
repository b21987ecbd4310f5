// Stand-in for the image picker library's builder: a = the source, c = crop, d/e = the largest width/height, f = the largest size in bytes; b builds the system intent for the source and hands it to the callback, which launches it.
package z1;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final Activity activity;
    public A1.a_2 a = A1.a_2.GALLERY;
    public boolean c;
    public int d;
    public int e;
    public long f;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void b(Function1<Object, ?> callback) {
        Intent intent = a == A1.a_2.CAMERA
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        callback.invoke(intent);
    }
}
