// Stand-in for Firebase Remote Config's exception (what every stand-in fetch fails with).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) { super(message); }
}
