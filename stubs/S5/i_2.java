// Stand-in for kotlin.Unit: Java code casts results to S5.i_2, so it is its own class and `a` is its single instance (not kotlin.Unit.INSTANCE itself, which it cannot be).
package S5;

import kotlin.Unit;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return Unit.INSTANCE.toString();
    }
}
