/*
 * Request body holding a registration number and tcLastFour, both nullable.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkTokenRequest(
    val registrationNumber: String?,
    val tcLastFour: String?
)
