// Stand-in for Kotlin's null-safe String equality helper (String?.equals(other, ignoreCase = false)), handed on to kotlin.text.StringsKt.
package strings;

import kotlin.text.StringsKt;

public class StringUtils {
    public static boolean isEqual(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static boolean matches(String a, String b) {
        return isEqual(a, b);
    }
}
