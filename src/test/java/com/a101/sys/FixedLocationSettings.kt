package com.a101.sys

import android.content.Context
import com.a101.sys.stubs.FixedLocationClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Static
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The device's location settings under Robolectric, where Play services do not run: a shadow of `LocationServices`
 * (`robolectric.properties` names it for every test). The screens that ask it for a settings client themselves (the
 * stores' and the case report's `checkLocationSetting`) get the settings client of the fixed-location stand-in
 * (`FixedLocationClient`) while the `a101.location` setting stands the device somewhere, as the injected one is;
 * otherwise Play services' own.
 */
@Implements(LocationServices::class)
class FixedLocationSettings {
    companion object {
        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient =
            if (System.getProperty("a101.location") != null) FixedLocationClient.settings()
            else reflector(Real::class.java).getSettingsClient(context)
    }

    @ForType(LocationServices::class)
    interface Real {
        @Static @Direct
        fun getSettingsClient(context: Context): SettingsClient
    }
}
