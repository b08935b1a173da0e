// Stand-in for Firebase Remote Config (firebase-config is not served): an in-memory defaults map, only the members this app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();
}
