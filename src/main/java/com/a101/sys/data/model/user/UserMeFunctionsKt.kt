/*
 * Maps the parcelable entry to a local AuthRoleModelEntity and turns each null field into an empty
 * string, so the entity never holds null.
 */
@file:JvmName("UserMeFunctionsKt")

package com.a101.sys.data.model.user

import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity

fun UserMeFunctions.toAuthRoleModelLocalEntity(): AuthRoleModelEntity {
    return AuthRoleModelEntity(
        id = this.id ?: "",
        name = this.name ?: "",
        value = this.value ?: "",
        description = this.description ?: ""
    )
}
