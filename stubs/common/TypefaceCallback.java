// Stand-in for a font-loading callback (AndroidX ResourcesCompat.FontCallback style, not rebuilt): receives the loaded typeface.
package common;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
