// Stand-in for Firebase Remote Config (firebase-config is not served): an in-memory defaults map, only the members this app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/** Values come from setDefaultsAsync; fetching completes at once and changes nothing. */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> mDefaults = new HashMap<>();
    private FirebaseRemoteConfigSettings mSettings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        mDefaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    /** "" when the key has no default. */
    public synchronized String getString(String key) {
        Object value = mDefaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** true for a default of true, "true" or "1"; false otherwise. */
    public boolean getBoolean(String key) {
        String value = getString(key);
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    /** 0 when the key has no default or it is not a whole number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return () -> getLong(key);
    }
}
