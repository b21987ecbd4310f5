// Stand-in for Kotlin's null-safe String equality helper (kotlin.text), under its short name: w = equals.
package i6;

import strings.StringUtils;

public class h_2 extends StringUtils {
    public static boolean w(String a, String b) {
        return isEqual(a, b);
    }
}
