/*
 * Pairs a human-readable description with a Google Maps coordinate.
 */
package com.a101.sys.features.screen.storedetail

import com.google.android.gms.maps.model.LatLng

data class Address(val description: String, val latLng: LatLng)
