/*
 * Holds the state the person picker renders, including query, paged people, selection and
 * select-all flag; searchQuery and saveEnabled have defaults.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import androidx.paging.compose.LazyPagingItems
import com.a101.sys.domain.usecase.user.SorumluKisi

data class SelectSorumluKisilerUiState(
    val searchQuery:String = "",
    val descText:String,
    val totalCount:Int,
    val isAllSelected:Boolean,
    val peopleData:LazyPagingItems<SorumluKisi>,
    val selectedPeople:Set<SorumluKisi>,
    val saveEnabled:Boolean = true
)
