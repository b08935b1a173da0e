/*
 * Runs the splash startup: after a half-second wait it compares the stored version with a fixed
 * build number, logs out and saves the new number on a mismatch, and otherwise runs the init use
 * case. A successful init result is routed by its update type, either into the update dialog state
 * or to a token check that picks fingerprint or login. An init error without an API error goes to
 * login, and one with an API error shows an error modal. Results reach the screen through setState
 * and setEvent.
 */
package com.a101.sys.features.screen.splash

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.init.CheckUpdateRuleDTO
import com.a101.sys.data.model.init.UpdateType
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.splash.SplashModalType
import com.a101.sys.domain.datastate.splash.SplashViewState
import com.a101.sys.domain.usecase.init.InitAppUseCase
import com.a101.sys.domain.usecase.login.LogoutUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashViewModel(
    private val dataStoreManager: DataStoreManager,
    private val initAppUseCase: InitAppUseCase,
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel<SplashViewState, SplashViewEvent>() {

    override fun createInitialState(): SplashViewState {
        return SplashViewState()
    }

    /**
     * Holds the startup coroutine so that initVM cancels any earlier run before it starts a new
     * one.
     */
    private var job: Job? = null

    init {
        initVM()
    }

    private fun initVM() {
        job?.cancel()
        job = viewModelScope.launch {
            delay(500)
            val saveVersion = dataStoreManager.getVersion.first()
            // Version code of this build; a change forces a logout
            val currentVersion = 1086
            // There are three cases. A null or empty stored version is a first run, so the number
            // is saved and init runs. A stored "1085" against 1086 logs out and saves "1086"
            // without calling initApp in this pass. A stored "1086" goes straight to initApp.
            if (!saveVersion.isNullOrEmpty()) {
                if (saveVersion != currentVersion.toString()) {
                    // onLogout launches its own coroutine, so the new version is saved without
                    // waiting for the logout to finish.
                    onLogout(true)
                    dataStoreManager.setVersion(currentVersion.toString())
                } else {
                    initApp()
                }
            } else {
                dataStoreManager.setVersion(currentVersion.toString())
                initApp()
            }
        }
    }

    private fun initApp(): Job {
        return viewModelScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            // Emissions that are neither Success nor Error are ignored.
            initAppUseCase().collectLatest { dataState ->
                if (dataState is DataState.Success) {
                    prepareByUpdateType(dataState.data?.checkUpdateRule)
                    // Resolves to the launched coroutine's scope, so collection stops once the
                    // first success has been handled.
                    cancel()
                } else if (dataState is DataState.Error){
                    if (dataState.apiError == null) {
                        setEvent(SplashViewEvent.DirectToLogin)

                    } else {
                        setState {
                            currentState.copy(
                                errorMessage = dataState.apiError?.friendlyMessage,
                                splashModalType = SplashModalType.ERROR
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Incoming events are ignored. Navigation here comes only from initVM and the public methods
     * below.
     */
    override fun onTriggerEvent(event: SplashViewEvent) {}

    /**
     * A null rule or a null updateType changes neither state nor events, so the splash stays as it
     * is.
     */
    suspend fun prepareByUpdateType(nullableCheckUpdate: CheckUpdateRuleDTO?) {
        nullableCheckUpdate?.let { check ->
            check.updateType?.let { updateType ->
               when (updateType) {
                    UpdateType.NO_UPDATE -> {
                        checkUserData()
                    }
                   // Only state is set here and no event is sent. Leaving the splash depends on
                   // onUpdateClick.
                   UpdateType.MANDATORY_UPDATE -> {
                       setState {
                           currentState.copy(
                               storeUrl = check.storeUrl,
                               title = check.title,
                               message = check.message,
                               isDialogDisplay = true
                           )
                       }
                   }
                    UpdateType.SOFT_UPDATE -> {
                        setState {
                            currentState.copy(
                                storeUrl = check.storeUrl,
                                title = check.title,
                                message = check.message,
                                isDialogDisplay = false,
                                splashModalType = SplashModalType.SOFT_UPDATE
                            )
                        }
                        // Unlike the mandatory case, this both marks the SOFT_UPDATE modal and
                        // emits DirectToUpdate.
                        setEvent(SplashViewEvent.DirectToUpdate)
                    }

                    // Maintenance follows the same token check as NO_UPDATE.
                    UpdateType.MAINTENANCE -> {
                        checkUserData()
                    }
                    else -> {}
                }
            }
        }
    }

    suspend fun checkUserData() {
        val token = dataStoreManager.getAccessToken.first()
        // A null, empty or whitespace-only token leads to login.
        if (!token.isNullOrBlank()) {
            setEvent(SplashViewEvent.FingerprintAuthenticate)
        } else {
            setEvent(SplashViewEvent.DirectToLogin)
        }
    }

    fun onLogout(isVersionChanged: Boolean? = null) {
        viewModelScope.launch {
            // DirectToLogin is emitted once for every value the logout flow emits.
            logoutUseCase(isVersionChanged).collect {
                setEvent(SplashViewEvent.DirectToLogin)
            }
        }
    }

    fun onUpdateClick() {
        setEvent(SplashViewEvent.DirectToGoogleStore)
    }
}
