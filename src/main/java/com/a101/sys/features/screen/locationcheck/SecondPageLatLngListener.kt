/*
 * A private no-op callback that accepts a LatLng and ignores it.
 */
package com.a101.sys.features.screen.locationcheck

import com.google.android.gms.maps.model.LatLng

private object SecondPageLatLngListener : (LatLng) -> Unit by { }
