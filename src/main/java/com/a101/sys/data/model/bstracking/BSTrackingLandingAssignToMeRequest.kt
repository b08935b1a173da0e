/*
 * Request naming a form and store; periodic defaults to true, transSapRegister to null.
 */
package com.a101.sys.data.model.bstracking

data class BSTrackingLandingAssignToMeRequest(
    val formId: String?,
    val storeCode: String?,
    val periodic: Boolean? = true,
    val transSapRegister: Int? = null
)
