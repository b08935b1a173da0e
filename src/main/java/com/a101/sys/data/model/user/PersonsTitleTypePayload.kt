package com.a101.sys.data.model.user

import r8.b_2

/**
 * Every field is nullable, whereas PersonsTitleTypeDTO requires all but lastName.
 */
data class PersonsTitleTypePayload(
    @b_2("storeCode")
    val storeCode: String?,
    @b_2("userId")
    val userId: String?,
    @b_2("username")
    val userName: String?,
    @b_2("firstname")
    val firstName: String?,
    @b_2("lastname")
    val lastName: String?,
)
