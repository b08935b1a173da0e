/*
 * Holds mutable filter criteria for a request: page 1, limit 10 and an empty category list are the
 * defaults, and every other field starts null.
 */
package com.a101.sys.data.model.bstracking

import java.util.ArrayList

data class FilterMyBodyRequest(
    var region: String? = null,
    var formCategories: ArrayList<String>? = ArrayList(),
    var period: Int? = null,
    var distanceMin: Float? = null,
    var distanceMax: Float? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var page: Int? = 1,
    var limit: Int? = 10
)
