// Stand-in for Firebase Remote Config's instance accessor (not rebuilt): c = the single settings instance.
package E2;

import E4.b_2;

public class q_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }
}
