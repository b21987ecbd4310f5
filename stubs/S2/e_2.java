// Stand-in for the Kotlin stdlib's kotlin.jvm.internal.Intrinsics under a renamed name: each call hands on to it; the same short name also stands for ML Kit's TextRecognition (m = getClient).
package S2;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {
    }

    /** checkNotNullParameter: name first, then the value. */
    public static void i(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwUninitializedPropertyAccessException for the named lateinit property. */
    public static void p(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNull. */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** TextRecognition.getClient: the text recognizer for the options. */
    public static Z4.TextRecognizer m(Z4.a_2 options) {
        return new Z4.TextRecognizer();
    }
}
