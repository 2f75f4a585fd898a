// Stand-in for Firebase's start-up hook (FirebaseInitProvider, com.google.firebase:firebase-common), which hands Firebase the application context when the process starts.
package com.google.firebase.remoteconfig;

import android.content.Context;
import androidx.startup.Initializer;
import java.util.Collections;
import java.util.List;

/** Listed in AndroidManifest.xml under androidx.startup's InitializationProvider, which runs it at process start. */
public final class RemoteConfigInitializer implements Initializer<FirebaseRemoteConfig> {
    @Override
    public FirebaseRemoteConfig create(Context context) {
        FirebaseRemoteConfig.applicationContext = context.getApplicationContext();
        return FirebaseRemoteConfig.getInstance();
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
