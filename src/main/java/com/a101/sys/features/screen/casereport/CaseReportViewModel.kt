/*
 * Drives a case report screen with two paged lists, one for active and one for done reports, plus
 * the permissions and actions that go with them. On creation it marks loading, starts both list
 * queries in parallel child coroutines, and reads feature switches and the stored user to set the
 * permission flags and the display name. Selecting a report stores its id, done flag and whether
 * the user's name matches the creator. Completing or deleting then acts on that stored id, and on
 * success both lists are rebuilt. API failures are routed by their numeric payload to unauthorized
 * or forbidden events, otherwise to an error modal.
 */
package com.a101.sys.features.screen.casereport

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.casereport.CaseReportDialogType
import com.a101.sys.domain.datastate.casereport.CaseReportModalType
import com.a101.sys.domain.datastate.casereport.CaseReportViewState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.auth.CaseReportAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportParams
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase
import com.a101.sys.domain.usecase.casereport.GetCaseReportUseCase
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportParams
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.gson.Gson

class CaseReportViewModel(
    private val getCaseReportUseCase: GetCaseReportUseCase,
    private val completeCaseReportUseCase: SetCompleteCaseReportUseCase,
    private val deleteCaseReportUseCase: DeleteCaseReportUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel<CaseReportViewState, CaseReportViewEvent>() {

    override fun createInitialState(): CaseReportViewState {
        return CaseReportViewState()
    }

    /**
     * Each list load runs in its own child launch, so initFeatureSwitch in the parent coroutine
     * does not wait on them. Whichever list sets state first clears isLoading.
     */
    init {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true
                )
            }
            launch {
                getActiveCaseReports()
            }
            launch {
                getDoneCaseReports()
            }
            initFeatureSwitch()
        }
    }

    /**
     * Returns nothing; it replaces activeCaseReports in state with a new paging flow. An empty
     * search is mapped to null, so "" and null both mean no text filter. cachedIn(viewModelScope)
     * lets several collectors share the loaded pages for the life of the view model.
     */
    private suspend fun getActiveCaseReports(search: String? = null) {
        val result = getCaseReportUseCase(
            searchText = search?.ifEmpty { null },
            isDone = false,
        ).cachedIn(viewModelScope)

        setState {
            currentState.copy(
                isLoading = false,
                activeCaseReports = result
            )
        }
    }

    /**
     * Same as getActiveCaseReports but queries with isDone = true and writes doneCaseReports.
     */
    private suspend fun getDoneCaseReports(search: String? = null) {
        val result = getCaseReportUseCase(
            searchText = search?.ifEmpty { null },
            isDone = true,
        ).cachedIn(viewModelScope)

        setState {
            currentState.copy(
                isLoading = false,
                doneCaseReports = result
            )
        }
    }

    private suspend fun initFeatureSwitch() {
        val isCanCreate = featureSwitchUseCase.isEnabled(CaseReportAction.CaseCreate)
        val isCanComplete = featureSwitchUseCase.isEnabled(CaseReportAction.CaseComplete)
        val isCanDelete = featureSwitchUseCase.isEnabled(CaseReportAction.CaseDelete)

        // The stored user is a JSON string read once from the first value of the DataStore flow
        // and mapped onto UserMeDomain.
        val gsonBuilder = Gson()
        val initUser: UserMeDomain =
            gsonBuilder.fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)

        setState {
            currentState.copy(
                userName = "${initUser.firstname} ${initUser.lastname}",
                isCanCreate = isCanCreate,
                isCanComplete = isCanComplete,
                isCanDelete = isCanDelete,
                isVisibleEditMore = isCanComplete || isCanDelete
            )
        }
    }

    override fun onTriggerEvent(event: CaseReportViewEvent) {}

    /**
     * The message may be null; the error flag and ERROR modal type are still set. The ShowMessage
     * event is sent after the state update, so the UI reads the new message when it reacts.
     */
    internal fun setErrorMessageState(message: FriendlyMessage?) {
        setState {
            currentState.copy(
                isError = true,
                errorMessage = message,
                caseReportModalType = CaseReportModalType.ERROR
            )
        }
        setEvent(CaseReportViewEvent.ShowMessage.INSTANCE)
    }

    //<editor-fold state="Error State">
    /**
     * Checking general error scenarios
     * @param type is containing exception instance
     */
    fun checkErrorState(type: Exception) {
        // Only the two listed exception types produce an event; any other exception is ignored
        // here.
        when (type) {
            // Handle forbidden VPN
            is ForbiddenVpnException -> {
                setEvent(CaseReportViewEvent.Forbidden.INSTANCE)
            }
            // Handle Unauthorized exception and trigger session expired screen
            is UnauthorizedAccessException -> {
                setEvent(CaseReportViewEvent.Unauthorized.INSTANCE)
            }

            else -> {}
        }
    }
    //</editor-fold>

    fun completeCaseReport() {
        viewModelScope.launch {
            // The selected id is held as a String and must parse as an Int. When no report is
            // selected (id is null), the coroutine returns before calling the use case.
            val payload = SetCompleteCaseReportParams(id = currentState.id?.toInt() ?: return@launch)
            completeCaseReportUseCase(payload).collect {
                when (it) {
                    is DataState.Success -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        // Unlike deletion, the selected id is kept after completion. Both lists
                        // are rebuilt so they reflect the new status.
                        getRefreshPageData()
                    }

                    is DataState.Error -> {
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        // handle network error state
                        it.apiError?.payload.toString().toIntOrNull()?.let { code ->
                            when (code) {
                                // The payload is turned into a string and parsed. A null payload
                                // becomes "null", which fails to parse, so the elvis fallback
                                // shows the friendly message. For example, payload 401 emits
                                // Unauthorized, 403 emits Forbidden, and 500 opens the error
                                // modal.
                                HTTP_UNAUTHORIZED -> setEvent(
                                    CaseReportViewEvent.Unauthorized.INSTANCE
                                )

                                HTTP_FORBIDDEN -> {
                                    setEvent(CaseReportViewEvent.Forbidden.INSTANCE)
                                }

                                else -> setErrorMessageState(it.apiError?.friendlyMessage)
                            }
                        } ?: setErrorMessageState(it.apiError?.friendlyMessage)
                    }

                    is DataState.Loading -> {
                        // Loading emissions from the use case flow set the spinner, and the
                        // Success or Error branches clear it again.
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun deleteCaseReport() {
        viewModelScope.launch {
            // Deletion is skipped entirely when no report is selected.
            currentState.id?.let {
                val payload =
                    DeleteCaseReportParams(id = it.toInt())
                deleteCaseReportUseCase(payload).collect {
                    when (it) {
                        is DataState.Success -> {
                            // Clearing id stops a later complete or delete call from targeting the
                            // removed report. isSuccess lets the UI react to the finished
                            // deletion.
                            setState {
                                currentState.copy(
                                    id = null,
                                    isLoading = false,
                                    isSuccess = true
                                )
                            }
                            getRefreshPageData()
                        }

                        is DataState.Error -> {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                )
                            }
                            // handle network error state
                            it.apiError?.payload.toString().toIntOrNull()?.let { code ->
                                when (code) {
                                    // Same code routing as in completeCaseReport: 401 and 403 map
                                    // to session and access events, and any other or unparsable
                                    // payload shows the friendly message.
                                    HTTP_UNAUTHORIZED -> setEvent(
                                        CaseReportViewEvent.Unauthorized.INSTANCE
                                    )

                                    HTTP_FORBIDDEN -> {
                                        setEvent(CaseReportViewEvent.Forbidden.INSTANCE)
                                    }

                                    else -> setErrorMessageState(it.apiError?.friendlyMessage)
                                }
                            } ?: setErrorMessageState(it.apiError?.friendlyMessage)
                        }

                        is DataState.Loading -> {
                            setState {
                                currentState.copy(
                                    isLoading = true
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Both calls run one after the other in a single coroutine. Each only builds and stores a new
     * flow, so the second does not wait on any page loading.
     */
    fun getRefreshPageData() {
        viewModelScope.launch {
            getActiveCaseReports()
            getDoneCaseReports()
        }
    }

    //<editor-fold desc="Toggle Value">
    fun onChangeDisplayValue(value: Boolean) {
        setState {
            currentState.copy(isDisplay = value)
        }
    }

    /**
     * Choosing a dialog type also forces isDisplay to true, so the dialog opens in one state
     * update.
     */
    fun onUpdateDialogType(value: CaseReportDialogType) {
        setState {
            currentState.copy(isDisplay = true, caseReportDialogType = value)
        }
    }

    fun onUpdateModalType(value: CaseReportModalType) {
        setState {
            currentState.copy(caseReportModalType = value)
        }
    }

    /**
     * isEqualCreatorName compares the full "firstname lastname" built at start-up with
     * creatorName, treating a missing userName as empty. For example, "Ada Lee" against "Ada Lee"
     * gives true, while "Ada  Lee" with an extra space gives false.
     */
    fun selectedCaseReportId(value: String, isDone: Boolean, creatorName: String) {
        setState {
            currentState.copy(
                id = value,
                selectedIsDone = isDone,
                isEqualCreatorName = currentState.userName.orEmpty() == creatorName
            )
        }
    }
    //</editor-fold>
}
