/*
 * Person fields tied to a store, where only lastName may be null.
 */
package com.a101.sys.data.model.user

data class PersonsTitleTypeDTO(
    val storeCode: String,
    val userId: String,
    val username: String,
    val firstName: String,
    val lastName: String?,
)
