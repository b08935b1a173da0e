/*
 * Nearby store entry whose mutable isSelect flag marks the chosen store.
 */
package com.a101.sys.domain.datastate.addcasereport

import com.a101.sys.domain.viewstate.IViewState

data class NearByStoreData(
    val id: String,
    val name: String,
    var isSelect: Boolean = false
) :
    IViewState
