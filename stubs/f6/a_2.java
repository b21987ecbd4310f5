// Stand-in for the Kotlin stdlib's kotlin.ranges.IntProgression: extends it, with y = first and z = last as fields.
package f6;

import kotlin.ranges.IntProgression;

public class a_2 extends IntProgression {
    public final int y;
    public final int z;

    public a_2(int first, int last, int step) {
        super(first, last, step);
        this.y = getFirst();
        this.z = getLast();
    }
}
