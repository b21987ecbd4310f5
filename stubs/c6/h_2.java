// Stand-in for the Kotlin stdlib's kotlin.jvm.internal.Lambda: the base of compiled lambdas, built with their arity; hands on to it.
package c6;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
