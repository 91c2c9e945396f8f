// Stand-in for Firebase Remote Config (firebase-config is not served): without its server every
// fetch fails, so the app goes on with the values cached in its "RemoteConfig" prefs. Reads
// return the static defaults ("" / false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) { return Tasks.forResult(null); }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("Remote Config stand-in: no server to fetch from"));
    }

    public Task<Boolean> activate() { return Tasks.forResult(false); }

    public String getString(String key) { return ""; }

    public boolean getBoolean(String key) { return false; }
}
