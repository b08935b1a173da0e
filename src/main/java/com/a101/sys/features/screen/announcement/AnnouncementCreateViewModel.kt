/*
 * Holds the state of the announcement-creation screen and turns user actions into state changes
 * and one-off UI events. The UI sends input through onEvent and the public callbacks. Each form
 * edit updates the shared view state and re-checks whether saving is allowed. On start, the view
 * model loads the roles the user may address. While the people modal is open, it keeps a paged
 * people list in step with the chosen role and search text. Saving builds an Announcement from the
 * state, sends it through the save use case, and reports the result with modal states and events.
 */
package com.a101.sys.features.screen.announcement

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.domain.usecase.announcement.SaveAnnouncementUseCase
import com.a101.sys.domain.usecase.auth.AuthorizeAnnouncementUseCase
import com.a101.sys.domain.usecase.role.GetRoleDisplayNameUseCase
import com.a101.sys.domain.usecase.role.ResponsibleRole
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.google.gson.Gson

/**
 * The three coroutines started in init run for the lifetime of viewModelScope and feed the role
 * options, the paged people flow and the total count into the view state.
 */
class AnnouncementCreateViewModel(
    private val getRoleDisplayNameUseCase: GetRoleDisplayNameUseCase,
    private val saveAnnouncementUseCase: SaveAnnouncementUseCase,
    private val authorizeAnnouncementUseCase: AuthorizeAnnouncementUseCase,
    private val getPeopleByRoleCodeUseCase: GetPeopleByRoleCodeUseCase,
    private val dataStore: DataStoreManager,
) : BaseViewModel<AnnouncementCreateViewState, AnnouncementCreateViewEvent>() {

    init {
        viewModelScope.launch {
            val myRole = getUserMe().role
            val roles = authorizeAnnouncementUseCase.getReceivingRoles()
            // Only roles ranked above the user's own role code are offered. For example, role code
            // 3 and role types 2, 3, 4 and 5 leave 4 and 5. With no stored role, the bound is 0,
            // so every role with a positive type remains.
            val responsibleRole = roles.filter {
                (it.type > (myRole?.roleCode ?: 0))
            }
            setState {
                currentState.copy(
                    responsibleTitleOptions = responsibleRole.map {
                        ResponsibleRole(it, getRoleDisplayNameUseCase(it))
                    }
                )
            }
        }

        viewModelScope.launch {
            @OptIn(FlowPreview::class)
            uiState.map {
                // The people query depends only on the chosen role type and the search text. With
                // no role chosen, the type falls back to 0.
                Pair(it.responsibleTitle?.role?.type.orZero(), it.rolePersonSearchText)
            }.filter {
                (currentState.modalState == AnnouncementModalState.SELECT_RESPONSIBLE_PEOPLE)
            }.debounce {
                // An empty search text is applied at once, while typed text waits 500 ms for
                // typing to pause. distinctUntilChanged then drops any state change that leaves
                // the pair unchanged, so unrelated edits don't start a new query.
                if (it.second.isEmpty()) 0L else 500L
            }.distinctUntilChanged()
                .collect { (roleCode, search) ->
                    val pagedFlow = getPeopleByRoleCodeUseCase(
                        authRoleCode = roleCode,
                        searchText = search
                    ).cachedIn(viewModelScope)
                    // cachedIn keeps the loaded pages in viewModelScope, so the UI can re-collect
                    // the stored flow without paging again from the start.
                    setState {
                        currentState.copy(
                            sorumluKisiFlow = pagedFlow
                        )
                    }
                }
        }
        viewModelScope.launch {
            // Mirrors the use case's running total into the state. The select-all label and
            // totalResponsiblePersonCount read this total.
            getPeopleByRoleCodeUseCase.totalCount.collect { totalCount ->
                setState {
                    currentState.copy(totalResponsibleRoleCount = totalCount)
                }
            }
        }
    }

    /**
     * UI input arrives through onEvent, so this override does nothing.
     */
    override fun onTriggerEvent(event: AnnouncementCreateViewEvent) {}

    override fun createInitialState(): AnnouncementCreateViewState = AnnouncementCreateViewState()

    private fun buildAnnouncement(): Announcement {
        // The media list leaves out the first entry of imageList: [a, b, c] sends [b, c].
        // Assignees come from the checked people, not from savedRolePeople.
        return Announcement(
            id = "",
            title = currentState.title,
            description = currentState.description,
            isRead = false,
            responsibleTitle = "",
            mediaList = currentState.imageList.drop(1),
            startDate = currentState.startDate ?: "",
            endDate = currentState.endDate ?: "",
            assigneeList = currentState.sorumluKisiCheckedIds.map {
                Employee(
                    id = it.id,
                    name = it.firstName,
                    lastName = it.lastName,
                    organizationalTitle = null,
                    phoneNumber = null,
                )
            }
        )
    }

    /**
     * Called after every edit that touches a field checked by shouldEnableSaveButton.
     */
    private fun checkSaveButtonEnable() {
        setState { currentState.copy(isSaveButtonEnabled = shouldEnableSaveButton()) }
    }

    /**
     * Reads the first stored value of the user JSON and parses it with Gson.
     */
    private suspend fun getUserMe(): UserMeDomain {
        val jsonParser = Gson()
        return jsonParser.fromJson(dataStore.getUser.first(), UserMeDomain::class.java)
    }

    /**
     * True as soon as any text field or date is non-blank or a role is chosen. Images and people
     * are not considered.
     */
    private fun hasContent(): Boolean {
        return !(currentState.title.isBlank() && currentState.description.isBlank() && currentState.endDate.orEmpty()
            .isBlank() && currentState.startDate.orEmpty()
            .isBlank() && currentState.responsibleTitle == null)
    }

    private fun onAddPhotoClick() {
        setState { currentState.copy(modalState = AnnouncementModalState.SELECT_PHOTO) }
        setEvent(AnnouncementCreateViewEvent.ShowModal)
    }

    private fun onDescriptionTextChange(value: String) {
        setState { currentState.copy(description = value) }
        checkSaveButtonEnable()
    }

    /**
     * An end date can only be picked after a start date. The picker receives the start date
     * converted to milliseconds. Without a start date, a snackbar is shown instead.
     */
    private fun onEndDateSelectClick() {
        if (currentState.startDate != null) {
            currentState.startDate?.also {
                setEvent(AnnouncementCreateViewEvent.ShowEndDateSelect(TimeUtil.getDateInMillis(it)))
            }
        } else setEvent(AnnouncementCreateViewEvent.ShowSnackbar("Başlangıç Tarihi Seçiniz"))
    }

    /**
     * The people modal opens only after a role has been chosen, because the people query depends
     * on that role.
     */
    private fun onResponsiblePeopleClick() {
        currentState.responsibleTitle ?: return
        setState { currentState.copy(modalState = AnnouncementModalState.SELECT_RESPONSIBLE_PEOPLE) }
        setEvent(AnnouncementCreateViewEvent.ShowModal)
    }

    private fun onResponsibleTitleClick() {
        setState { currentState.copy(modalState = AnnouncementModalState.SELECT_RESPONSIBLE_TITLE) }
        setEvent(AnnouncementCreateViewEvent.ShowModal)
    }

    /**
     * The start picker receives the current end date, or an empty string when none is set.
     */
    private fun onStartDateSelectClick() {
        setEvent(AnnouncementCreateViewEvent.ShowStartDateSelect(
            TimeUtil.getDateInMillis(currentState.endDate.orEmpty())
        ))
    }

    private fun onTitleTextChange(value: String) {
        setState { currentState.copy(title = value) }
        checkSaveButtonEnable()
    }

    /**
     * The save use case reports progress as a stream. Loading sets the loading flag, and each
     * result replaces the modal state before the modal is shown.
     */
    private fun saveAnnouncement() {
        viewModelScope.launch {
            val announcement = buildAnnouncement()
            val allseleted = currentState.isAllSelected
            val roleType = currentState.responsibleTitle?.role?.type.orZero()
            saveAnnouncementUseCase(
                announcement = announcement,
                isEdit = allseleted,
                type = roleType
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> setState { currentState.copy(loading = true) }

                    is DataState.Error -> {
                        // A numeric payload is read as an HTTP status, and 401 and 403 raise their
                        // own events. Any other payload shows the failure modal; apiError null
                        // gives "null", which fails to parse.
                        val errorCode = dataState.apiError?.payload.toString().toIntOrNull()
                        errorCode?.takeIf { it == Constants.UNAUTHORIZED || it == Constants.FORBIDDEN }?.also {
                            when (it) {
                                Constants.UNAUTHORIZED -> { setEvent(AnnouncementCreateViewEvent.Unauthorized) }
                                Constants.FORBIDDEN -> { setEvent(AnnouncementCreateViewEvent.Forbidden) }
                            }
                        } ?: kotlin.run {
                            setState {
                                currentState.copy(
                                    loading = false,
                                    modalState = AnnouncementModalState.SAVE_FAILED
                                )
                            }
                            // ShowModal is sent 200 ms after the modal state is set to
                            // SAVE_FAILED.
                            delay(200)
                            setEvent(AnnouncementCreateViewEvent.ShowModal)
                        }
                    }
                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                loading = false,
                                modalState = AnnouncementModalState.SAVED_SUCCESSFULLY
                            )
                        }
                        // The success path uses the same 200 ms pause before ShowModal. Dismissing
                        // this modal later triggers the exit in onBottomSheetDismiss.
                        delay(200)
                        setEvent(AnnouncementCreateViewEvent.ShowModal)
                    }
                }
            }
        }
    }


    /**
     * All text and date fields must be non-blank, and a role plus at least one saved person are
     * required. Checked but unsaved people do not count; only onPeopleSaveClicked fills
     * savedRolePeople.
     */
    private fun shouldEnableSaveButton(): Boolean {
        if (currentState.title.isBlank()) return false
        if (currentState.description.isBlank()) return false
        if (currentState.startDate.isNullOrBlank()) return false
        if (currentState.endDate.isNullOrBlank()) return false
        if (currentState.responsibleTitle == null) return false
        if (currentState.savedRolePeople.isEmpty()) return false
        return true
    }

    // Public

    fun addSelectedGalleryImage(path: String?) {
        // A null path is ignored. Otherwise the path is appended to the end of the list.
        path?.also {
            val updatedList = currentState.imageList.toMutableList()
            updatedList.add(it)
            setState { currentState.copy(imageList = updatedList.toList()) }
        }
    }

    /**
     * Reads the count at the moment of the call, so it does not update observers.
     */
    val totalResponsiblePersonCount: Int
        get() = currentState.totalResponsibleRoleCount

    fun onBottomSheetDismiss() {
        // Dismissing the sheet after a successful save leaves the screen, once: the state is reset first, as the
        // success sheet's OK and its hide both report the dismissal. Other dismissals stay.
        if (currentState.modalState == AnnouncementModalState.SAVED_SUCCESSFULLY) {
            setState { currentState.copy(modalState = AnnouncementModalState.NONE) }
            setEvent(AnnouncementCreateViewEvent.Exit)
        }
    }

    fun onClearPhoto(index: Int) {
        // The index must lie within imageList, or removeAt throws.
        val updatedList = currentState.imageList.toMutableList()
        updatedList.removeAt(index)
        setState { currentState.copy(imageList = updatedList.toList()) }
    }

    fun onDialogClickNegative() {
        setState { currentState.copy(showDialog = false) }
    }

    fun onDialogClickPositive() {
        setState { currentState.copy(showDialog = false) }
        // Only the unsaved-announcement dialog leads to an exit on confirm. Any other dialog just
        // closes.
        when (currentState.dialogState) {
            AnnouncementDialogState.ANNOUNCEMENT_NOT_SAVED -> {
                setEvent(AnnouncementCreateViewEvent.Exit)
            }
            else -> {}
        }
    }

    fun onEndDateSelect(date: String) {
        setState { currentState.copy(endDate = date) }
        checkSaveButtonEnable()
    }

    /**
     * Up events without a branch here are ignored.
     */
    fun onEvent(event: AnnouncementCreateUpEvent) {
        when (event) {
            is AnnouncementCreateUpEvent.OnTitleTextChange -> {
                onTitleTextChange(event.value)
            }

            is AnnouncementCreateUpEvent.OnDescriptionTextChange -> {
                onDescriptionTextChange(event.value)
            }

            AnnouncementCreateUpEvent.OnAddPhotoClick -> {
                onAddPhotoClick()
            }

            AnnouncementCreateUpEvent.OnEndDateClick -> {
                onEndDateSelectClick()
            }

            AnnouncementCreateUpEvent.OnResponsiblePeopleClick -> {
                onResponsiblePeopleClick()
            }

            AnnouncementCreateUpEvent.OnResponsibleTitleClick -> {
                onResponsibleTitleClick()
            }

            AnnouncementCreateUpEvent.OnSaveClick -> {
                saveAnnouncement()
            }

            AnnouncementCreateUpEvent.OnStartDateClick -> {
                onStartDateSelectClick()
            }

            else -> {}
        }
    }

    fun onExitRequest() {
        // Leaving with unsaved input first asks for confirmation through the dialog, and
        // confirming exits through onDialogClickPositive. An empty form or a completed save exits
        // at once.
        if (hasContent() && currentState.modalState != AnnouncementModalState.SAVED_SUCCESSFULLY)
            setState {
                currentState.copy(
                    dialogState = AnnouncementDialogState.ANNOUNCEMENT_NOT_SAVED,
                    showDialog = true
                )
            }
        else setEvent(AnnouncementCreateViewEvent.Exit)
    }

    fun onPeopleSaveClicked() {
        // With select-all on, one placeholder entry with an empty id stands for the whole group.
        // Its first name carries the total count, for example 42 gives "42 Kişi". This keeps
        // savedRolePeople non-empty, so saving can be enabled.
        val people = if (currentState.isAllSelected) setOf(
            SorumluKisi(
                id = "",
                firstName = "${currentState.totalResponsibleRoleCount} Kişi",
                lastName = "Seçildi"
            )
        )
        else currentState.sorumluKisiCheckedIds
        setState {
            currentState.copy(
                savedRolePeople = people,
                modalState = AnnouncementModalState.NONE,
            )
        }
        setEvent(AnnouncementCreateViewEvent.HideModal)
        // Saving people can be the last requirement met, so the save button is re-checked here.
        checkSaveButtonEnable()
    }

    fun onResponsibleTitleSelect(responsibleRole: ResponsibleRole) {
        // Picking the same role again keeps the current selections. A different role clears saved
        // and checked people, the all flag and the count.
        if (responsibleRole != currentState.responsibleTitle) {
            setState {
                currentState.copy(
                    responsibleTitle = responsibleRole,
                    isResponsiblePeopleEnabled = true,
                    savedRolePeople = setOf(),
                    sorumluKisiCheckedIds = setOf(),
                    isAllSelected = false,
                    totalResponsibleRoleCount = 0,
                    roleAffectedPeopleClearScroll = true
                )
            }
            // Clearing the saved people disables saving until people are chosen again for the new
            // role.
            checkSaveButtonEnable()
        }
    }

    fun onSaveSuccessfulModalClose() {
        // Exits directly without resetting the modal state, unlike onBottomSheetDismiss.
        setEvent(AnnouncementCreateViewEvent.Exit)
    }

    fun onSearchQueryChange(query: String) {
        // Changing this text feeds the debounced people query started in init, but only while the
        // people modal is open.
        setState { currentState.copy(rolePersonSearchText = query) }
    }

    fun onSelectPerson(sorumluKisi: SorumluKisi) {
        // Toggles membership. A person already checked is removed and any other is added, with
        // equality decided by SorumluKisi itself. The save button is not re-checked, because only
        // saved people count toward it.
        val previousList = currentState.sorumluKisiCheckedIds.toMutableSet()
        if (previousList.contains(sorumluKisi)) {
            previousList.remove(sorumluKisi)
        } else {
            previousList.add(sorumluKisi)
        }
        setState { currentState.copy(sorumluKisiCheckedIds = previousList) }
    }

    fun onStartDateSelect(date: String) {
        setState { currentState.copy(startDate = date) }
        checkSaveButtonEnable()
    }


    fun rolePersonOnSelectAllClick() {
        // Flips only the flag. The checked people stay as they are and are replaced by the
        // placeholder entry when onPeopleSaveClicked runs.
        setState { currentState.copy(isAllSelected = !currentState.isAllSelected) }
    }
}
