package com.a101.sys.data.model

import r8.b_2

/**
 * coordinateX is tagged "latitude" and coordinateY "longitude"; do not treat X as longitude.
 */
data class StoreDTO(
    @b_2("id")
    val id: String,

    @b_2("code")
    val code: String,

    @b_2("name")
    val name: String,

    @b_2("address")
    val address: String,

    @b_2("regionCode")
    val regionCode: String,

    @b_2("regionName")
    val regionName: String,

    @b_2("latitude")
    val coordinateX: Double,

    @b_2("longitude")
    val coordinateY: Double,
)
