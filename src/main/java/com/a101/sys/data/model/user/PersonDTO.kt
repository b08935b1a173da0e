package com.a101.sys.data.model.user

import r8.b_2

/**
 * Every field is non-null; annotation strings use lowercase "firstname", "lastname", "username".
 */
data class PersonDTO(
    @b_2("userId")
    val userId: String,
    @b_2("username")
    val userName: String,
    @b_2("firstname")
    val firstName: String,
    @b_2("lastname")
    val lastName: String,
    @b_2("storeCode")
    val storeCode: String,
)
