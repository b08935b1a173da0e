/*
 * Declares the one sealed set of user events for a freestyle work-order form, each implementing
 * IViewEvent so a handler can match them exhaustively with when. The events cover the form header
 * (bottom-sheet type, title, start and end dates), who or what receives it (people, stores, role,
 * send type), per-question edits addressed by an Int index, and the final save or popup actions.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import java.time.LocalDate
import android.net.Uri
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

sealed interface FreestyleViewEvent: IViewEvent {
    data class SetBottomSheetType(val type: BottomSheetAddType): FreestyleViewEvent
    data class SetTitle(val title: String): FreestyleViewEvent
    data class SetStartDate(val date: LocalDate): FreestyleViewEvent
    data class SetEndDate(val date: LocalDate): FreestyleViewEvent

    /**
     * Being a Set, kisiler holds each SorumluKisi at most once by equality.
     */
    data class UpdateSelectedSorumluKisiler(val kisiler: Set<SorumluKisi>): FreestyleViewEvent
    /**
     * Stores arrive grouped, each String key paired with its own StoreData list.
     */
    data class UpdateSelectedStores(val list: List<Pair<String, List<StoreData>>>): FreestyleViewEvent
    data class OnRoleSelected(val role: Role): FreestyleViewEvent
    /**
     * Carries no data, so one shared instance serves every dispatch.
     */
    object SelectAll: FreestyleViewEvent
    data class OnGonderimTipiSelected(val gonderimTipi: GonderimTipi): FreestyleViewEvent

    object AddQuestion : FreestyleViewEvent
    data class DeleteQuestion(val index: Int) : FreestyleViewEvent
    data class OnQuestionTypeSelected(val index: Int, val questionType: QuestionType) : FreestyleViewEvent
    /**
     * selectionId tells apart the options inside the question picked by index.
     */
    data class UpdateSelectionText(val index: Int, val selectionId:Int, val text: String) : FreestyleViewEvent
    /**
     * The Boolean gives only the direction of the change, not the new count.
     */
    data class UpdateSelectionCount(val index: Int, val isAdded: Boolean) : FreestyleViewEvent
    data class UpdateMaxSelectionCount(val index: Int, val isAdded: Boolean) : FreestyleViewEvent
    data class UpdateQuestionText(val index: Int, val text: String) : FreestyleViewEvent
    data class OnClearPhoto(val index: Int) : FreestyleViewEvent
    /**
     * A captured image arrives as a Uri, while a picked photo below arrives as a String.
     */
    data class OnImageCaptured(val index: Int, val uri: Uri) : FreestyleViewEvent
    data class OnPhotoPicked(val index: Int, val uriString: String) : FreestyleViewEvent

    object Save: FreestyleViewEvent
    object OpenPopup: FreestyleViewEvent
}
