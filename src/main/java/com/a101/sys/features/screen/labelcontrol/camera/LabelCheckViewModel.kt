package com.a101.sys.features.screen.labelcontrol.camera

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.LabelAction
import com.a101.sys.domain.usecase.label.CheckLabelUseCase
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase
import com.a101.sys.domain.usecase.label.ParseLabelUseCase
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase
import com.a101.sys.domain.usecase.label.ValidateLabelUseCase
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.role.toRole
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.enums.LabelCheckDialogState
import com.a101.sys.utils.enums.QrCodeValidity
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * ViewModel for managing the state and logic of the Label Check feature.
 * This class handles the interaction with the data layer,
 * processes UI events, manages state updates, and emits view events.
 *
 * @property appContext Application-level context, used for accessing resources and services.
 * @property savedStateHandle A handle to the saved state for preserving data across configuration changes and process death.
 * @property checkLabelUseCase Use case for checking a label's status.
 * @property syncLabelListUseCase Use case for synchronizing the list of labels.
 * @property parseLabelUseCase Use case for parsing a QR code string into a structured label object.
 * @property validateLabelUseCase Use case for validating the format or integrity of a QR code.
 * @property checkedLabelStorageUseCase Use case for interacting with local storage of checked labels.
 * @property sendLabelCheckLogsUseCase Use case for sending logs of label checks.
 * @property featureSwitchUseCase Use case for checking feature flags.
 * @property dataStoreManager Manager for accessing user-related data stored in DataStore.
 * @property getMyLocationUseCase Use case for retrieving the user's current location.
 */
class LabelCheckViewModel(
    private val appContext: Context,
    savedStateHandle: SavedStateHandle,
    internal val checkLabelUseCase: CheckLabelUseCase,
    private val syncLabelListUseCase: SyncLabelListUseCase,
    private val parseLabelUseCase: ParseLabelUseCase,
    private val validateLabelUseCase: ValidateLabelUseCase,
    internal val checkedLabelStorageUseCase: CheckedLabelStorageUseCase,
    private val sendLabelCheckLogsUseCase: SendLabelCheckLogsUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val dataStoreManager: DataStoreManager,
    private val getMyLocationUseCase: GetMyLocationUseCase,
) : BaseViewModel<LabelCheckViewState, LabelCheckViewEvent>() {

    /**
     * Kept only in memory and starts at 0L, so every new instance treats a sync as due. It changes
     * only through setLastSuccessfulSyncTime.
     */
    internal var lastSuccessfulSyncTime = 0L

    /**
     * Milliseconds an entry in labelHistory stays valid before retainNonExpiredQrHistory drops it.
     */
    private val qrProcessExpireTime = 1000L
    internal val qrReadFlow: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Both players are released in onCleared and must not be used after that.
     */
    private val soundEffectRight: MediaPlayer = MediaPlayer.create(appContext, R.raw.beep_short)
    private val soundEffectError: MediaPlayer = MediaPlayer.create(appContext, R.raw.beep_error)

    /**
     * Handles a UI event. No events are handled here.
     *
     * @param event The [LabelCheckViewEvent] to handle.
     */
    override fun onTriggerEvent(event: LabelCheckViewEvent) {
    }

    /**
     * Generates the initial state of the screen.
     *
     * @return The initial state of the screen.
     */
    override fun createInitialState(): LabelCheckViewState = LabelCheckViewState()

    init {

        savedStateHandle.get<String>("arg_store_code")?.let { storeCode ->
            setState { currentState.copy(storeCode = storeCode) }
        }

        // storeCode must be copied into state before this, because syncGeneralProducts and the DB
        // load both read currentState.storeCode.
        syncLabelList(true)

        viewModelScope.launch {
            val userJson = dataStoreManager.getUser.first()
            // Gson returns null for null input, and the else branch covers that case. Malformed
            // JSON throws and ends this coroutine before the labels are loaded.
            val user = Gson().fromJson(userJson, UserMeDomain::class.java)
            if (user != null) {
                setState { currentState.copy(userDomain = user) }
                setState(UserInfoStateUpdate(this@LabelCheckViewModel, user))
            } else {
                setState { currentState.copy(userDomain = null) }
            }
            // Loads the checked labels for the store code set above, or for the default in state
            // when no argument was passed.
            checkedLabelStorageUseCase.loadFromDbByStoreCode(currentState.storeCode)
            val correctLabels = checkedLabelStorageUseCase.correctLabels()
            val incorrectLabels = checkedLabelStorageUseCase.incorrectLabels()

            // combine emits only after both flows have produced a value. collect does not return
            // while they stay open, so this coroutine lives until viewModelScope is cancelled and
            // code placed after it would not run.
            combine(
                correctLabels,
                incorrectLabels
            ) { correctList, wrongList ->
                setState { currentState.copy(correctLabelList = correctList, incorrectLabelList = wrongList) }
                ResultCountsCollector(this@LabelCheckViewModel)(correctList, wrongList)
            }.collect()
        }

        viewModelScope.launch {
            // distinctUntilChanged drops only a code identical to the previous emission, however
            // long ago that was. The filter writes code and validity into state, so rejected codes
            // still show as NOT_VALID.
            qrReadFlow.distinctUntilChanged()
                .filter { qrCode -> isCodeValid(qrCode) }
                .onEach { qrCode -> retainNonExpiredQrHistory(qrCode) }
                .collect { qrCode ->
                    processQRCode(qrCode)
                }
        }

        initFeatureSwitch()
        // Permission is checked once, at construction. A grant given later does not start tracking
        // in this instance.
        if (hasLocationPermission()) {
            startLocationTracking()
        }
    }

    /**
     * Checks if the necessary location permissions have been granted.
     *
     * @return `true` if either fine or coarse location permission is granted, `false` otherwise.
     */
    private fun hasLocationPermission(): Boolean {
        val fine = ContextCompat.checkSelfPermission(
            appContext,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarse = ContextCompat.checkSelfPermission(
            appContext,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Either permission is enough to start tracking.
        return fine == android.content.pm.PackageManager.PERMISSION_GRANTED || coarse == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * Initializes the feature switch for the wrong label list.
     */
    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val isEnabled = featureSwitchUseCase.isEnabled(LabelAction.LabelWrongList)
            setState { currentState.copy(featureEnabled = isEnabled) }
        }
    }

    /**
     * Validates a QR code string and updates the state accordingly.
     *
     * @param rawQR The raw QR code string.
     * @return `true` if the QR code is valid, `false` otherwise.
     */
    internal fun isCodeValid(rawQR: String): Boolean {
        val isValid = validateLabelUseCase(rawQR)
        if (isValid) {
            setState { currentState.copy(code = rawQR, qrCodeValidity = QrCodeValidity.NONE) }
        } else {
            setState { currentState.copy(code = rawQR, qrCodeValidity = QrCodeValidity.NOT_VALID) }
        }
        return isValid
    }

    /**
     * Handles the logic when exiting the screen, potentially sending location data.
     */
    private fun onExitScreen() {
        viewModelScope.launch {
            val sendLocation = shouldSendLocation()
            // Only MS, MSY and MP roles send coordinates and accuracy. All other roles send nulls.
            val coordinates = if (sendLocation) currentState.coordinates else null
            val currentAccuracy = if (sendLocation) currentState.currentAccuracy else null
            val flow = sendLabelCheckLogsUseCase(
                coordinates,
                currentAccuracy
            )
            // Each emission overwrites exitLogResult, so state holds only the latest result; once sent, the
            // checked labels are cleared and the screen is left with the read count.
            flow.collect { result ->
                setState { currentState.copy(exitLogResult = result) }
                ExitResultCollector(this@LabelCheckViewModel).emit(result)
            }
        }
    }

    internal fun playSoundEffect(isRight: Boolean) {
        if (isRight) {
            // Rewinding first makes a repeated scan replay the clip from the start instead of
            // being ignored while it is still playing.
            soundEffectRight.seekTo(0)
            soundEffectRight.start()
        } else {
            soundEffectError.seekTo(0)
            soundEffectError.start()
        }
    }

    internal suspend fun processQRCode(qrCode: String) {
        val label = parseLabelUseCase(qrCode)
        val storeCode = label.storeCode
        val barcode = label.barcode
        val price = label.price
        Timber.d("parsed, $storeCode-$barcode-$price")
        // The check uses the screen's store code from state, not the store code parsed from the
        // label.
        val flowst = checkLabelUseCase(currentState.storeCode, label, isRemoteConfig = currentState.isRemoteConfig)
        flowst.collect { result ->
            ProcessQRCodeCollector(this, qrCode).emit(result as DataState<LabelCheckResultViewState>)
        }
    }

    /**
     * Cleans up the QR code processing history, retaining only non-expired entries
     * and updating the timestamp for the processed QR code.
     *
     * @param qrCode The QR code that was just processed.
     */
    internal fun retainNonExpiredQrHistory(qrCode: String) {
        // An entry survives while timestamp + 1000 > now. An entry stored at 5000 is kept up to
        // 5999 and dropped at 6000.
        val currentTime = Instant.now().toEpochMilli()
        // First, filter out expired from the current history.
        val cleanedHistory = currentState.labelHistory.filterValues { timestamp ->
            timestamp + qrProcessExpireTime > currentTime
        }.toMutableMap()

        // Now, update the timestamp for the currently processed qrCode if it exists in the cleaned map.
        if (cleanedHistory.containsKey(qrCode)) {
            cleanedHistory[qrCode] = currentTime
        }

        // Set the final state.
        setState {
            copy(labelHistory = cleanedHistory)
        }
    }

    private suspend fun shouldSendLocation(): Boolean {
        val userRole = toRole(dataStoreManager.getUserRole.first().orEmpty())
        return userRole == Role.MS || userRole == Role.MSY || userRole == Role.MP
    }

    /**
     * Shows a dialog with the given state.
     *
     * @param dialogState The state of the dialog to show.
     */
    internal fun showDialog(dialogState: LabelCheckDialogState) {
        setState(ShowDialogUpdate(dialogState))
    }

    /**
     * Starts tracking the user's location.
     */
    private fun startLocationTracking() {
        viewModelScope.launch {
            try {
                val loc = getMyLocationUseCase.fetchLocationAllTimeWithFlow()
                // Collects until the scope is cancelled. SecurityException is still caught because
                // permission can be revoked after the check in init.
                loc.collect(StartLocationTrackingCollector(this@LabelCheckViewModel))
            } catch (e: SecurityException) {
                Timber.e(e, "Failed to start location updates due to missing permissions.")
            }
        }
    }

    /**
     * Synchronizes the general product list.
     *
     * @param shouldCheckStoreLabels Whether to check store labels.
     * @param isOnlyOpenReport Whether to only open the report.
     */
    private suspend fun syncGeneralProducts(shouldCheckStoreLabels: Boolean, isOnlyOpenReport: Boolean = false) {
        Timber.d("syncGeneralProducts")
        val incomingStoreCode = currentState.storeCode
        val response = syncLabelListUseCase.downloadAllLabels(isOnlyOpenReport, incomingStoreCode)
        response.collect { result ->
            setState { currentState.copy(syncResult = result, shouldCheckStoreLabels = shouldCheckStoreLabels) }
        }
    }

    /**
     * Synchronizes the label list if the sync interval has passed since the last successful sync.
     *
     * @param checkStoreLabels Whether to check store labels.
     */
    private fun syncLabelList(checkStoreLabels: Boolean) {
        viewModelScope.launch {
            // Sync runs only when strictly more than one hour has passed since the last successful
            // sync. With the initial 0L the due time is 3,600,000 ms after the epoch, so the first
            // call always syncs; with a stored time T it syncs only once now exceeds T +
            // 3,600,000.
            val syncDueTime = Instant.ofEpochMilli(getLastSuccessfulSyncTime()).plus(Duration.ofHours(1))
            val currentTime = Instant.now()

            if (currentTime > syncDueTime) {
                // Nothing here records the sync time. lastSuccessfulSyncTime changes only through
                // its setter.
                syncGeneralProducts(checkStoreLabels)
            } else {
                // Marks that the one-hour check ran and skipped the download.
                setState { currentState.copy(lastSyncChecked = true) }
            }
        }
    }

    /**
     * Dismisses the current dialog.
     */
    fun dismissDialog() {
        // Clears exitRequested along with the dialog, so a dismissed exit prompt does not linger
        // as a pending request.
        setState { currentState.copy(exitRequested = false, dialogState = LabelCheckDialogState.NONE) }
    }

    fun exitRequest() {
        setState {
            copy(
                questionSizeReaded = currentState.questionSizeReaded,
                exitRequested = true,
                dialogState = LabelCheckDialogState.EXIT_REQUEST,
                shouldShowDialog = true
            )
        }
    }

    fun getLastSuccessfulSyncTime(): Long {
        return lastSuccessfulSyncTime
    }

    fun leaveScreen() {
        setState { currentState.copy(isScreenActive = false) }
    }

    fun navigateToProductList() {
        setEvent(LabelCheckViewEvent.NavigateToProductList(currentState.storeCode))
    }

    override fun onCleared() {
        // Frees the native players. After this, playSoundEffect must not be called.
        super.onCleared()
        soundEffectRight.release()
        soundEffectError.release()
    }

    fun onDialogOkClick() {
        // Only EXIT_REQUEST sends the exit logs. onExitScreen launches a coroutine, so the dialog
        // reset below happens before the logs finish.
        when (currentState.dialogState) {
            LabelCheckDialogState.EXIT_REQUEST -> {
                onExitScreen()
            }
            else -> {}
        }
        setState { currentState.copy(exitRequested = false, dialogState = LabelCheckDialogState.NONE) }
    }

    fun onNavToLabelControlReport() {
        setEvent(LabelCheckViewEvent.NavigateToLabelControlReport(currentState.storeCode))
    }

    /**
     * Called when a QR code is detected by the scanner.
     * Launches a coroutine to process the detected code.
     *
     * @param code The raw QR code string from the scanner.
     */
    fun onQrDetected(code: String) {
        viewModelScope.launch {
            // Goes through the qrReadFlow pipeline, so a code that is no label is marked NOT_VALID
            // there and never reaches processQRCode.
            qrReadFlow.emit(code)
        }
    }

    /**
     * Updates the search query in the state.
     *
     * @param query The search query string.
     */
    fun onSearchQueryChange(query: String) {
        setState {
            currentState.copy(searchQuery = query)
        }
    }

    /**
     * Updates the state with the coordinates of the scanner's target view.
     */
    fun onTargetRectPositioned(rect: Rect) {
        setState { currentState.copy(targetRect = rect) }
    }

    /**
     * Sets the last successful synchronization time.
     *
     * @param time The time of the last successful sync, in milliseconds.
     */
    fun setLastSuccessfulSyncTime(time: Long) {
        lastSuccessfulSyncTime = time
    }

    /**
     * Sets the number of questions read in the current session.
     *
     * @param size The total number of questions read.
     */
    fun setReadedCount(size: Int) {
        setState { currentState.copy(questionSizeReaded = size) }
    }

    /**
     * Updates the state to reflect whether the app is using remote configuration.
     * @param isRemote `true` if using remote config, `false` otherwise.
     */
    fun setStateRemoteConfig(isRemote: Boolean) {
        setState { currentState.copy(isRemoteConfig = isRemote) }
    }

    fun syncLabelListRestart() {
        viewModelScope.launch {
            // Same one-hour rule as syncLabelList, but the download passes isOnlyOpenReport = true
            // and shouldCheckStoreLabels = false.
            val syncDueTime = Instant.ofEpochMilli(getLastSuccessfulSyncTime()).plus(Duration.ofHours(1))
            val currentTime = Instant.now()

            if (currentTime > syncDueTime) {
                syncGeneralProducts(false, true)
            } else {
                setState { currentState.copy(lastSyncChecked = true) }
            }
        }
    }
}
