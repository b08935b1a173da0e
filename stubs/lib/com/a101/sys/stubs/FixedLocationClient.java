// Stand-in for the fused location provider and its settings client (no Google Play services under Robolectric): every request answers one fixed fix.
package com.a101.sys.stubs;

import android.location.Location;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;

/** A FusedLocationProviderClient whose current and last location are the given point (accuracy 5 m). */
public final class FixedLocationClient {
    private FixedLocationClient() { }

    public static FusedLocationProviderClient of(double latitude, double longitude) {
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCurrentLocation":
                        case "getLastLocation":
                            return Tasks.forResult(fix);
                        case "requestLocationUpdates":
                            for (Object a : args) if (a instanceof LocationListener l) new android.os.Handler(Looper.getMainLooper()).post(() -> l.onLocationChanged(fix));
                            return Tasks.forResult(null);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FixedLocationClient(" + latitude + ", " + longitude + ")";
                        default:
                            return Task.class.isAssignableFrom(method.getReturnType()) ? Tasks.forResult(null) : null;
                    }
                });
    }

    /** The settings client of that device: location services are on, so every settings check passes. */
    public static SettingsClient settings() {
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                (proxy, method, args) -> Task.class.isAssignableFrom(method.getReturnType()) ? Tasks.forResult(null) : null);
    }
}
