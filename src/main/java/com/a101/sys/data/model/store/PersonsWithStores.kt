package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

/**
 * The property is named items, but its SerializedName key is personStores; it may be null.
 */
data class PersonsWithStores(
    @SerializedName("personStores")
    val items: List<RoleWithStores>?
)
