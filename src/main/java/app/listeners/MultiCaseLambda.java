package app.listeners;

import H2.r3_2;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;

import android.content.Intent;

import java.util.concurrent.CancellationException;

/**
 * A single function object whose behaviour is chosen by kind. The expected type of payload depends
 * on kind, and a wrong pairing fails with ClassCastException.
 */
public final class MultiCaseLambda extends c6.h_2 implements b6.l_2 {
    public final int kind;
    public final Object payload;

    public MultiCaseLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Completion handler for kinds 1, 2, 5, 7 and any kind not handled directly in f. A null th
     * means normal completion.
     */
    public final void handleResult(Throwable th) {
        switch (this.kind) {
            case 1: {
                if (th != null) {
                    ((b0.L_2) this.payload).g.e(new b0.j_2(th));
                }
                Object lock = b0.L_2.k;
                b0.L_2 store = (b0.L_2) this.payload;
                synchronized (lock) {
                    // The path entry is removed under the shared lock whether or not th was null.
                    b0.L_2.j.remove(store.d().getAbsolutePath());
                }
                return;
            }
            case 2: {
                Object holder = this.payload;
                if (th == null) {
                    // On normal completion y must already be done, or IllegalArgumentException is
                    // thrown.
                    if (!((N0.l_2) holder).y.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    ((N0.l_2) holder).y.cancel(true);
                } else {
                    Y0.j_2 future = ((N0.l_2) holder).y;
                    Throwable cause = th.getCause();
                    // One level of wrapping is removed: the cause is passed on when present,
                    // otherwise th itself.
                    future.k(cause != null ? cause : th);
                }
                return;
            }
            case 5:
                ((k6.f_2) this.payload).i(S5.i_2.a);
                return;
            case 7:
                ((r6.h_2) this.payload).b();
                return;
            default:
                ((L2.l_2) this.payload).a();
                return;
        }
    }

    @Override // b6.l_2
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) obj;
                S2.e_2.i("intent", intent);
                ((CameraTranslateActivity) this.payload).permissionLauncher.launch(intent);
                return S5.i_2.a;
            case 1:
                this.handleResult((Throwable) obj);
                return S5.i_2.a;
            case 2:
                this.handleResult((Throwable) obj);
                return S5.i_2.a;
            case 3:
                // An element that is the payload object itself (compared with ==) prints as the
                // fixed label instead of its own string.
                return obj == (T5.a_2) this.payload ? "(this Collection)" : String.valueOf(obj);
            case 4:
                f6.a_2 range = (f6.c_2) obj;
                S2.e_2.i("it", range);
                CharSequence sequence = (CharSequence) this.payload;
                S2.e_2.i("<this>", sequence);
                // z is inclusive and subSequence's end is exclusive. For example, y=2 and z=4 on
                // "abcdef" gives "cde".
                int end = range.z + 1;
                return sequence.subSequence(range.y, end).toString();
            case 5:
                this.handleResult((Throwable) obj);
                return S5.i_2.a;
            case 6:
                Throwable th = (Throwable) obj;
                b6.l_2 factory = (b6.l_2) this.payload;
                Object result;
                try {
                    // If the factory returns null, the getMessage call throws, and that ends up in
                    // the catch.
                    Throwable created = (Throwable) factory.f(th);
                    Throwable matching = null;
                    // Keep the created throwable only if it carries the original message
                    if (S2.e_2.b(th.getMessage(), created.getMessage()) || S2.e_2.b(created.getMessage(), th.toString())) {
                        matching = created;
                    }
                    result = matching;
                } catch (Throwable e) {
                    result = r3_2.p(e);
                }
                // When r3_2.p's result is an S5.d_2, a failed factory call returns null.
                if (result instanceof S5.d_2) {
                    return null;
                }
                return (Throwable) result;
            case 7:
                this.handleResult((Throwable) obj);
                return S5.i_2.a;
            default:
                this.handleResult((Throwable) obj);
                return S5.i_2.a;
        }
    }
}
