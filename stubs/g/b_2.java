// Stand-in for androidx.activity's PickVisualMedia.ImageOnly media type.
package g;

public final class b_2 {
    public static final b_2 a = new b_2("image/*");

    public final String mimeType;

    private b_2(String mimeType) {
        this.mimeType = mimeType;
    }
}
