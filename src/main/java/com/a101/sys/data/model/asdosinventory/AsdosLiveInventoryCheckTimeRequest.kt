/*
 * Sends one non-null date string; unlike the other models, it cannot be omitted.
 */
package com.a101.sys.data.model.asdosinventory

data class AsdosLiveInventoryCheckTimeRequest(
    val date: String
)
