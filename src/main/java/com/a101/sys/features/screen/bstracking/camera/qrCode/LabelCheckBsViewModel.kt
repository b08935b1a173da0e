/*
 * Drives a camera label-checking screen: scanned codes are de-duplicated over a one-second window,
 * validated with an immediate beep, then parsed and checked against the store's labels. Camera
 * callbacks feed onQrDetected, which emits into a shared flow collected once in init. That
 * collector filters repeats through the labelHistory map held in state, sets the validity fields
 * and handles each code in turn. At start-up the store code and condition arguments are read from
 * saved state, a label download is scheduled, and the stored correct and incorrect label lists are
 * loaded and observed. The other actions only change state or send one-off events, except the exit
 * confirmation, which sends logs first.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.auth.DashBoardAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.label.CheckLabelUseCase
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase
import com.a101.sys.domain.usecase.label.ParseLabelUseCase
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase
import com.a101.sys.domain.usecase.label.ValidateLabelUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.utils.enums.LabelCheckDialogState
import com.a101.sys.utils.enums.QrCodeValidity
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LabelCheckBsViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val checkLabelUseCase: CheckLabelUseCase,
    private val syncLabelListUseCase: SyncLabelListUseCase,
    private val parseLabelUseCase: ParseLabelUseCase,
    private val validateLabelUseCase: ValidateLabelUseCase,
    private val checkedLabelStorageUseCase: CheckedLabelStorageUseCase,
    private val sendLabelCheckLogsUseCase: SendLabelCheckLogsUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val dataStoreManager: DataStoreManager,
    private val networkUtil: NetworkUtil,
) : BaseViewModel<LabelCheckViewState, LabelCheckBsViewEvent>() {


    /**
     * Covers only the one-second wait in syncLabelList; it is cleared before the download starts,
     * so it does not guard the download itself.
     */
    private var isSyncing = false     // Senkronizasyonun çalışıp çalışmadığını takip etmek için.
    /**
     * Set to the current time on each emission of the label download; it starts at 0, so the first
     * check in syncLabelList sees a positive gap.
     */
    private var lastSuccessfulSyncTime: Long = 0

    /** The "!"-separated condition argument: Klg, Gr and Non. */
    private var labelConditions: List<String> = emptyList()


    /**
     * Converts 1000 milliseconds back to a Long of 1000; a code whose last read time is at least
     * this old is dropped from labelHistory.
     */
    private val qrProcessExpireTime: Long = 1000.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds

    /**
     * Built with no replay and no buffer, so emit suspends until the collector started in init
     * takes the value, and a code emitted before that collector subscribes is not delivered.
     */
    private val qrReadFlow = MutableSharedFlow<String>()


    /**
     * Both players are created with the view model and released in onCleared; playSoundEffect
     * rewinds each with seekTo(0) so every read replays its clip from the start.
     */
    private val soundEffectRight: MediaPlayer = MediaPlayer.create(context, R.raw.beep_short)
    private val soundEffectError: MediaPlayer = MediaPlayer.create(context, R.raw.beep_error)


    override fun createInitialState(): LabelCheckViewState = LabelCheckViewState()

    override fun onTriggerEvent(event: LabelCheckBsViewEvent) {
    }


    private fun onExitScreen() {
        viewModelScope.launch {
            sendLabelCheckLogsUseCase.invoke(coordinates = null, accuracy = null)
                .collect { leaveScreen() }
            // Once the logs are sent, the screen hands the read count back and closes.
            setEvent(LabelCheckBsViewEvent.ExitScreen(currentState.questionSizeReaded))
        }
    }

    /**
     * SYNC PROCESS
     */

    private fun syncLabelList(initialRequest: Boolean) {
        if (isSyncing) {
            // Zaten çalışan bir senkronizasyon varsa, yeni bir tane başlatma.
            return
        }
        isSyncing = true         // işlemi başlatırken true yap
        // The sync runs after a fixed one-second delay in viewModelScope; init passes true and a
        // manual request passes false, and that value becomes shouldCheckStoreLabels once a
        // download emits.
        viewModelScope.launch {
            delay(1000)
            isSyncing = false

            // Son başarılı senkronizasyondan bu yana belirli bir süre geçtiyse
            if (System.currentTimeMillis() - lastSuccessfulSyncTime > 0) {
                syncGeneralProducts(initialRequest)
            } else {
                // Reached only when the clock has not moved past lastSuccessfulSyncTime; the
                // download is skipped and store-label checking is switched off.
                setState { currentState.copy(shouldCheckStoreLabels = false) }
            }
        }
    }

    fun syncLabelListRequest() {
        // When offline, no download is attempted; only the SYNC_FAILED dialog state is set.
        if (networkUtil.isOnline()) {
            syncLabelList(false)
        } else {
            showDialog(LabelCheckDialogState.SYNC_FAILED)
        }
    }

    private suspend fun syncGeneralProducts(
        isSaveCheckLabels: Boolean,
        isRemoteConfig: Boolean = false
    ) {
        // isRemoteConfig keeps its default of false on the only call path here, so the download
        // does not use state.isRemoteConfig, unlike processQRCode. Each emission counts as a
        // success: it stamps the time and stores isSaveCheckLabels.
        syncLabelListUseCase.downloadAllLabels(isRemoteConfig,currentState.storeCode).collect {
            lastSuccessfulSyncTime = System.currentTimeMillis()
            setState { currentState.copy(shouldCheckStoreLabels = isSaveCheckLabels) }
        }
    }


    fun setReadedCount(count: Int) {
        setState { currentState.copy(questionSizeReaded = count) }
    }

    fun onTargetRectPositioned(rect: Rect) = setState { currentState.copy(targetRect = rect) }





    init {

        // Must be set before syncLabelList and the database load below, since both read
        // currentState.storeCode.
        val storeCode = savedStateHandle.get<String>("arg_store_code")
        if (storeCode != null) setState { currentState.copy(storeCode = storeCode) }


        // For example, "A!B!C" gives [A, B, C]; a value without "!" leaves labelConditions empty,
        // so processQRCode passes null as the condition.
        val condition = savedStateHandle.get<String>("condition")
        if (condition != null) {
            if (condition.contains("!")) {
                labelConditions = listOf(
                    condition.split("!")[0],
                    condition.split("!")[1],
                    condition.split("!")[2]
                )
            }
        }
        syncLabelList(true)

        viewModelScope.launch {
            val dataStoreGson = Gson()
            // Reads only the first stored user JSON, not later changes, and keeps it parsed as
            // UserMeDomain.
            val user = dataStoreGson.fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)
            setState { currentState.copy(userDomain = user) }
            checkedLabelStorageUseCase.loadFromDbByStoreCode(
                storeCode = currentState.storeCode
            )

            // Doğru ve hatalı etiket akışları birlikte dinlenir.
            combine(
                checkedLabelStorageUseCase.correctLabels(),
                checkedLabelStorageUseCase.incorrectLabels()
            ) { correctLabels, incorrectLabels ->
                setState { currentState.copy(correctLabelList = correctLabels, incorrectLabelList = incorrectLabels) }
                // combine emits only after both flows have produced a value, then again whenever
                // either one changes; collect() keeps this coroutine running for the life of
                // viewModelScope.
                UpdateCorrectIncorrectCounts(this@LabelCheckBsViewModel)(correctLabels, incorrectLabels)
            }.collect()
        }



        viewModelScope.launch {
            // Codes are handled one at a time, and invalid ones still reach processQRCode after
            // the error beep. For example, a code read at t=0 and seen again at t=600 is dropped
            // and its time moves to 600; at t=1500 it is still within 1000 ms of 600, so it is
            // refreshed and dropped again. Only a gap longer than 1000 ms since the last sighting
            // lets it through.
            qrReadFlow.asSharedFlow()
                // Expired codes leave the history first, so only a code read within the last second is dropped.
                .filter { code -> retainNonExpiredQrHistory(code); !currentState.labelHistory.containsKey(code) }
                .onEach { code -> setState { copy(labelHistory = labelHistory + (code to System.currentTimeMillis())) }; playSoundEffect(isCodeValid(code)) }
                .collect { newCode ->
                    processQRCode(newCode)
                }
        }

        initFeatureSwitch()
    }


    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val isEnabled = featureSwitchUseCase.isEnabled(DashBoardAction.TrackingLabelWrongListButton)
            setState { currentState.copy(featureEnabled = isEnabled) }
        }
    }


    /**
     * Only EXIT_REQUEST does any work; the dialog is reset to NONE straight after, before the log
     * send launched by onExitScreen finishes.
     */
    fun onDialogOkClick() {
        when (currentState.dialogState) {
            LabelCheckDialogState.EXIT_REQUEST -> {
                onExitScreen()
            }

            else -> {
                // Diğer durumlar için işlem yapma.
            }
        }
        setState { currentState.copy(dialogState = LabelCheckDialogState.NONE, exitRequested = false) }

    }

    fun leaveScreen() {
        setState { currentState.copy(isScreenActive = false) }
    }

    /**
     * Shows the EXIT_REQUEST dialog; confirming it through onDialogOkClick sends the logs and
     * exits, while dismissDialog clears it without exiting.
     */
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


    fun navigateToProductList() {
        setEvent(LabelCheckBsViewEvent.NavigateToProductList(currentState.storeCode))
    }


    fun onSearchQueryChange(query: String) {
        setState { currentState.copy(searchQuery = query) }
    }

    /**
     * Each detection launches its own coroutine, because emit on the unbuffered flow suspends
     * while the collector is busy with an earlier code.
     */
    fun onQrDetected(code: String) {

        viewModelScope.launch {
            qrReadFlow.emit(code)
        }
    }

    override fun onCleared() {
        super.onCleared()
        soundEffectRight.release()
        soundEffectError.release()
    }

    /**
     * Besides returning the result, it writes the code and its validity to state, as NONE or
     * NOT_VALID.
     */
    private fun isCodeValid(qrCode: String): Boolean {
        val result = validateLabelUseCase.invoke(qrCode)
        if (result) {
            setState { currentState.copy(qrCodeValidity = QrCodeValidity.NONE, code = qrCode) }
        } else {
            setState { currentState.copy(qrCodeValidity = QrCodeValidity.NOT_VALID, code = qrCode) }
        }
        return result
    }

    private fun playSoundEffect(isValid: Boolean) {
        if (isValid) {
            soundEffectRight.seekTo(0)
            soundEffectRight.start()
        } else {
            soundEffectError.seekTo(0)
            soundEffectError.start()
        }
    }

    /**
     * The code is parsed and checked whether or not validation passed; the condition comes from
     * labelConditions and isRemoteConfig comes from state.
     */
    private suspend fun processQRCode(qrCode: String) {
        val label = parseLabelUseCase.invoke(qrCode)

        checkLabelUseCase.invoke(
            currentState.storeCode,
            label,
            // the allowed storage conditions: the argument's first part, their comma-separated ids (its last part is the
            // link's label count, no condition)
            labelConditions.firstOrNull()?.ifBlank { null },
            currentState.isRemoteConfig
        ).collect {
            // Refreshes the code's time once the check emits, so the one-second window counts from
            // then. For example, a code read at t=0 with its result at t=400 has repeats dropped
            // until after t=1400. If the check takes over 1000 ms, the entry has already expired
            // and is removed.
            retainNonExpiredQrHistory(qrCode)
        }
    }

    fun setStateRemoteConfig(isRemoteConfig: Boolean){
        setState { currentState.copy(isRemoteConfig = isRemoteConfig) }
    }


    /**
     * Geçmişten süresi dolmuş QR kodlarını çıkarır; okutulan kod hâlâ geçmişteyse okuma zamanını yeniler.
     *
     * @param qrCode Okutulan QR kodu.
     */
    private fun retainNonExpiredQrHistory(qrCode: String) {
        val now = System.currentTimeMillis()
        val history = currentState.labelHistory

        // Geçmişteki süresi dolmamış kodları bir map olarak tutuyoruz.
        val newActiveHistory: MutableMap<String, Long> = history.filterValues { lastReadTime ->
            (lastReadTime + qrProcessExpireTime) > now
        }.toMutableMap()

        // Only an existing entry is refreshed; an unseen code is not added here, since the onEach
        // step in init adds it.
        if (newActiveHistory.containsKey(qrCode)) {
            newActiveHistory[qrCode] = now
        }
        setState { copy(labelHistory = newActiveHistory) }
    }

    fun onNavToLabelControlReport() {
        setEvent(LabelCheckBsViewEvent.NavigateToLabelControlReport(currentState.storeCode))
    }


    private fun showDialog(state: LabelCheckDialogState) {
        setState { copy(dialogState = state) }
    }

    /**
     * Also clears exitRequested, as onDialogOkClick does, so a dismissed exit dialog leaves no
     * pending exit.
     */
    fun dismissDialog() {
        setState { currentState.copy(dialogState = LabelCheckDialogState.NONE, exitRequested = false) }
    }
}
