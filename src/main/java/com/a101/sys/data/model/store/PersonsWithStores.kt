package com.a101.sys.data.model.store

import r8.b_2

/**
 * The property is named items, but its b_2 key is personStores; it may be null.
 */
data class PersonsWithStores(
    @b_2("personStores")
    val items: List<RoleWithStores>?
)
