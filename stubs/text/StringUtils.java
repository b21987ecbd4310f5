// Stand-in for Kotlin's null-safe String equality helper, under the name the voice chat screen uses (matches, inherited).
package text;

public class StringUtils extends strings.StringUtils {
}
