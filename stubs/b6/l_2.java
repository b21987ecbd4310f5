// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1): f is the call; invoke hands on to f so Kotlin code can use it as a function.
package b6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
