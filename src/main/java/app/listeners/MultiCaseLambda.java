/*
 * A one-argument Kotlin function whose behavior is chosen by kind, with payload holding the object
 * that kind works on, cast to that kind's type at each use. invoke handles kinds 0, 3, 4 and 6
 * itself. For 1, 2, 5, 7 and every other value it passes the argument, cast to Throwable, to
 * handleResult. A kind paired with a payload of the wrong type fails with ClassCastException at
 * the cast.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;

import android.content.Intent;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class MultiCaseLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object payload;

    public MultiCaseLambda(int kind, Object payload) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Completion handler for kinds 1, 2, 5, 7 and any kind not handled directly in invoke. A null th
     * means normal completion.
     */
    public final void handleResult(Throwable th) {
        switch (this.kind) {
            case 1: {
                if (th != null) {
                    ((b0.L_2) this.payload).g.e(new b0.j_2(th));
                }
                // Runs on success and failure alike. The entry for the absolute path of the
                // payload's d() is removed from the static collection b0.L_2.j while holding the
                // static lock b0.L_2.k, which all instances share.
                Object lock = b0.L_2.k;
                b0.L_2 store = (b0.L_2) this.payload;
                synchronized (lock) {
                    b0.L_2.j.remove(store.d().getAbsolutePath());
                }
                return;
            }
            case 2: {
                Object holder = this.payload;
                if (th == null) {
                    // With a null throwable the future y must already be done; otherwise this
                    // throws IllegalArgumentException with "Failed requirement.".
                    if (!((N0.l_2) holder).y.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    ((N0.l_2) holder).y.cancel(true);
                } else {
                    Y0.j_2 future = ((N0.l_2) holder).y;
                    // One level of wrapping is removed: a throwable that has a cause passes that
                    // cause to k, and one without a cause passes itself.
                    Throwable cause = th.getCause();
                    future.k(cause != null ? cause : th);
                }
                return;
            }
            case 5:
                ((k6.f_2) this.payload).i(Unit.INSTANCE);
                return;
            case 7:
                ((r6.h_2) this.payload).b();
                return;
            // Any kind other than 1, 2, 5 and 7 lands here, including those invoke's default
            // branch forwards, so the payload must then be an L2.l_2.
            default:
                ((L2.l_2) this.payload).a();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) obj;
                // A null intent throws here, before the launcher is touched.
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CameraTranslateActivity) this.payload).permissionLauncher.launch(intent);
                return Unit.INSTANCE;
            case 1:
                this.handleResult((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                this.handleResult((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                // Compares by reference, not equals, so a collection that contains itself prints
                // the marker instead of recursing back into its own toString; null elements become
                // "null".
                return obj == (AbstractCollection<?>) this.payload ? "(this Collection)" : String.valueOf(obj);
            case 4:
                // An empty range gives an empty string: IntRange.EMPTY is 1..0, so end is 1 and
                // subSequence(1, 1) returns "" on any sequence of length 1 or more.
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence sequence = (CharSequence) this.payload;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                // last is inclusive and subSequence's end is exclusive: first=2 and last=4 on
                // "abcdef" gives "cde".
                int end = range.getLast() + 1;
                return sequence.subSequence(range.getFirst(), end).toString();
            case 5:
                this.handleResult((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                Throwable th = (Throwable) obj;
                Function1<Throwable, ?> factory = (Function1<Throwable, ?>) this.payload;
                Object result;
                try {
                    // A factory that returns null, or something that is not a Throwable, makes
                    // this or the next line throw, and the catch turns that into a null result
                    // too.
                    Throwable created = (Throwable) factory.invoke(th);
                    Throwable matching = null;
                    // Keep the created throwable only if it carries the original message
                    if (Intrinsics.areEqual(th.getMessage(), created.getMessage()) || Intrinsics.areEqual(created.getMessage(), th.toString())) {
                        // Two null messages also count as equal. The second test accepts a message
                        // equal to th.toString(), for example "java.lang.IllegalStateException: x"
                        // for IllegalStateException("x").
                        matching = created;
                    }
                    result = matching;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // When the result is a Result.Failure, a failed factory call returns null.
                if (result instanceof Result.Failure) {
                    return null;
                }
                return (Throwable) result;
            case 7:
                this.handleResult((Throwable) obj);
                return Unit.INSTANCE;
            default:
                this.handleResult((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
