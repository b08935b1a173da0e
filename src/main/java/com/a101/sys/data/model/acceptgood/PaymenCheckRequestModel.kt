/*
 * Carries a kypno, driver name, vehicle plate and a mutable product list.
 */
package com.a101.sys.data.model.acceptgood

data class PaymenCheckRequestModel(
    val kypno: String,
    val driverName: String,
    val vehiclePlate: String,
    val products: ArrayList<PaymentCheckRequestList>
)
