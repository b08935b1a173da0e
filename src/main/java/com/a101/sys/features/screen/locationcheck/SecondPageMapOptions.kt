package com.a101.sys.features.screen.locationcheck

import com.google.android.gms.maps.GoogleMapOptions

/**
 * Each call builds a new GoogleMapOptions with the map ID and minimum zoom 15.
 */
private object SecondPageMapOptions : () -> GoogleMapOptions by {
    GoogleMapOptions().mapId("YOUR_MAPS_API_KEY")
        .minZoomPreference(15f)
}
