// Stand-in for the Kotlin stdlib's kotlin.ranges.IntRange (final there, so it extends the progression stand-in with step 1).
package f6;

public class c_2 extends a_2 {
    public c_2(int first, int last) {
        super(first, last, 1);
    }
}
