/*
 * Holds the state of a screen form for a freestyle work order: title, responsible role, send type,
 * date range, questions, chosen people or stores, and flags for loading, buttons and bottom
 * sheets. Each date is kept twice, as a display string and as a raw LocalDate.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import com.a101.sys.data.model.visitation.ResponsibleRolesByUserResponse
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.navigation.nested.workorder.add.model.FreestyleQuestion
import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType
import java.time.LocalDate

/**
 * Every field has a default, so FreestyleUiState() is an empty form with the responsible-person
 * list shown, stores hidden, the add-question button visible and the main button disabled. As a
 * data class it is changed by making new copies, and equality compares all fields.
 */
data class FreestyleUiState(
    val title: String = "",

    val sorumluUnvan: Role? = null,
    val sorumluUnvanText: String? = null,

    val gonderimTipiVisible: Boolean = false,
    val gonderimTipi: GonderimTipi? = null,
    val gonderimTipiTitle: String? = null,
    val gonderimTipiListe: List<GonderimTipi> = emptyList(),

    val startDate: String? = null,
    val startDateRaw: LocalDate? = null,
    val endDate: String? = null,
    val endDateRaw: LocalDate? = null,

    val questions: List<FreestyleQuestion> = emptyList(),

    val sorumluKisiIsimleri: List<String> = emptyList(),
    val alreadySelectedSorumluKisiler: Set<SorumluKisi> = emptySet(),

    val magazaIsimleri: List<String> = emptyList(),
    val alreadySelectedStoresAndEmployees: List<Pair<String, List<StoreData>>> = emptyList(),

    val showSorumluKisiler: Boolean = true,
    val showMagazalar: Boolean = false,
    val isAllSelected: Boolean = false,
    val isPartialSelected: Boolean = false,

    val isLoading: Boolean = false,
    val showAddQuestionButton: Boolean = true,
    val isButtonEnabled: Boolean = false,

    val isAddStandardVisible: Boolean = false,

    val roles: List<ResponsibleRolesByUserResponse.Payload>? = null,
    val bottomSheetType: BottomSheetAddType = BottomSheetAddType.NONE

): IViewState
