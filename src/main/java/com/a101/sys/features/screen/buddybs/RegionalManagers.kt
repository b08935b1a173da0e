/*
 * Immutable value holding an id, a name and an integer sapRegister, compared by value.
 */
package com.a101.sys.features.screen.buddybs

data class RegionalManagers(
    val id: String,
    val name: String,
    val sapRegister: Int
)
