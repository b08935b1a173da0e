/*
 * Holds one store-bound record with optional QR, survey and form requirements and a map
 * coordinate.
 */
package com.a101.sys.data.model.bstracking

import com.google.android.gms.maps.model.LatLng

data class PlayButtonUIData(
    val id: String,
    val storeCode: String,
    val qrCodeRequired: Boolean?,
    val qrCodeLocation: Int?,
    val isSurveyRequired: Boolean?,
    val latlong: LatLng?,
    val formRequiredType: Int?
)
