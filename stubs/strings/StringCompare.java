// Stand-in for Kotlin's null-safe String equality helper, under the name the text listener uses.
package strings;

public class StringCompare extends StringUtils {
    public static boolean areEqual(String a, String b) {
        return isEqual(a, b);
    }
}
