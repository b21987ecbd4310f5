// Stand-in for Firebase Remote Config (not rebuilt): plain defaults ("" and 0) unless a test sets a value.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, Object> VALUES = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Test hook: the value later reads of the key give. */
    public static void setValue(String key, Object value) {
        VALUES.put(key, value);
    }

    /** Test hook: back to the plain defaults. */
    public static void reset() {
        VALUES.clear();
    }

    public String getString(String key) {
        Object value = VALUES.get(key);
        return value == null ? "" : value.toString();
    }

    public long getLong(String key) {
        Object value = VALUES.get(key);
        if (value instanceof Number number) {
            return number.longValue();
        }
        return value == null ? 0L : Long.parseLong(value.toString());
    }
}
