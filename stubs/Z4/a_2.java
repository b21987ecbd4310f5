// Stand-in for ML Kit's TextRecognizerOptions: c = the default (Latin script) options.
package Z4;

public final class a_2 {
    public static final a_2 c = new a_2();
}
