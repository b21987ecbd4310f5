// Stand-in for the Kotlin stdlib's kotlin.ResultKt: p = createFailure, boxing the exception as an S5.d_2 (not kotlin.Result.Failure, which is final).
package H2;

public final class r3_2 {
    private r3_2() {
    }

    public static Object p(Throwable exception) {
        return new S5.d_2(exception);
    }
}
