/*
 * Holds one immutable snapshot of the add-work-order screen state, combining visibility flags,
 * selected stores and responsible people, a paged flow of people with their saved and checked
 * selections, the search text, the modal type, and the loading and button state.
 */
package com.a101.sys.domain.datastate.addworkorder

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.Employee

/**
 * Every field has a default, so calling this with no arguments gives a start state: nullable
 * fields null, flags false, sets empty, count zero and type INDEPENDENT. Being a data class, it
 * gets a generated copy() that changes only the named fields.
 */
data class AddWorkOrderViewState(
    val isIndependentWorkOrderVisible: Boolean = false,
    val isVisibleStandardWorkOrder: Boolean = false,
    val independentPageData: AddWorkOrderIndependentViewState = AddWorkOrderIndependentViewState(),
    val isEmptyPage: Boolean = false,
    val selectedStoreData: Map<Employee, List<StoreData>>? = null,
    val selectedStoreDataList: List<StoreData>? = null,
    val selectedResponsiblePerson: List<Employee>? = null,
    val addWorkOrderInvocations: AddWorkOrderInvocations? = null,
    val addWorkOrderType: AddWorkOrderType = AddWorkOrderType.INDEPENDENT,
    val addIndependentPageData: List<FreestyleQuestionOld>? = null,
    val selectedPhotoId: Int? = null,
    val addWorkOrderModalType: AddWorkOrderModalType? = null,
    val isQuestionLimit: Boolean = false,
    val sorumluKisiFlow: Flow<PagingData<SorumluKisi>>? = null,
    val savedRolePeople: Set<SorumluKisi> = emptySet(),
    val sorumluKisiCheckedIds: Set<SorumluKisi> = emptySet(),
    val isAllSelected: Boolean = false,
    val totalResponsibleRoleCount: Int = 0,
    val rolePersonSearchText: String? = null,
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isDisplay: Boolean = false
) : IViewState
