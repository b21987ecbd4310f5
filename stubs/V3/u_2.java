// Stand-in for Firebase In-App Messaging (not rebuilt), under its short name: a = the single instance, b = initialize, d = the suppression flag.
package V3;

import services.InAppMessaging;

public class u_2 extends InAppMessaging {
    private static final u_2 INSTANCE = new u_2();

    public static u_2 a() {
        return INSTANCE;
    }

    public void b() {
        initialize();
    }

    public boolean getD() {
        return suppressed;
    }

    public void setD(boolean d) {
        suppressed = d;
    }
}
