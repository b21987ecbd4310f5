// Stand-in for kotlin.Result.Failure (a failed Result's boxed exception); that class is final, so this is a plain holder of its own.
package S5;

import java.io.Serializable;

public final class d_2 implements Serializable {
    public final Throwable exception;

    public d_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
