package com.a101.sys.features.screen.locationcheck

import com.google.android.gms.maps.GoogleMapOptions

/**
 * Each call builds a new GoogleMapOptions and returns only the last one, with minimum zoom 15.
 */
private object SecondPageMapOptions : () -> GoogleMapOptions by {
    GoogleMapOptions().mapId("YOUR_MAPS_API_KEY")
    GoogleMapOptions().minZoomPreference(15f)
}
