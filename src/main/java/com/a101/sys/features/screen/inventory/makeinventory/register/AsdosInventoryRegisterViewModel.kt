/*
 * Runs the inventory count registration screen. It loads a store's products using the store code
 * and status from the navigation arguments, keeps the full list and a search-filtered list in
 * state, and updates single items when the user edits location, package or quantity, or toggles
 * the check. Each edit replaces the item with the same productCode and barcode by a copy,
 * recomputes its updateStatus, then reruns the search filter so the shown list matches the full
 * one. Saving writes the checked items to a local database. Sending first validates every item,
 * then checks the inventory status before SendInventoryAction runs.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusPayload
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.extensions.toSafeInt
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * context is used for the two sound players, for toast strings and for reading the device's
 * ANDROID_ID when sending.
 */
class AsdosInventoryRegisterViewModel(
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    val asdosLiveInventoryRepository: AsdosLiveInventoryRepository
) :
    BaseViewModel<AsdosInventoryRegisterViewState, AsdosInventoryRegisterViewEvent>() {
    /**
     * Cancelled in onCleared when it has been set.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Each player is created once per view model and reused; playSoundEffect rewinds it with
     * seekTo(0) before each start, so quick repeated scans replay the beep from its beginning.
     */
    private val soundEffectRight: MediaPlayer = MediaPlayer.create(context, R.raw.beep_short)
    private val soundEffectError: MediaPlayer = MediaPlayer.create(context, R.raw.beep_error)

    /**
     * The filters must be in state before getInventoryProducts runs, because its request reads
     * currentState.status and currentState.storeCode; the username arrives URI-encoded in the
     * route and is decoded here.
     */
    init {
        setState(
            SetInitialFilters(
                savedStateHandle[NavScreen.AsdosInventoryRegisterScreen.getStoreCode()],
                savedStateHandle[NavScreen.AsdosInventoryRegisterScreen.getStatus()],
                savedStateHandle[NavScreen.AsdosInventoryRegisterScreen.getInventoryType()],
                Uri.decode(savedStateHandle[NavScreen.AsdosInventoryRegisterScreen.getUsername()]),
            )
        )
        getInventoryProducts()
    }

    override fun createInitialState(): AsdosInventoryRegisterViewState {
        return AsdosInventoryRegisterViewState()
    }

    /**
     * Events not handled here fall through to setEvent, so the UI receives them as one-off events.
     */
    override fun onTriggerEvent(event: AsdosInventoryRegisterViewEvent) {
        when (event) {
            is AsdosInventoryRegisterViewEvent.OnSearchRadioChange -> setState(
                SearchRadioChangeStateUpdate(event)
            )

            is AsdosInventoryRegisterViewEvent.OnSearchTextChanged -> onSearchTextChanged(
                event.text, event.isPlaySound
            )

            is AsdosInventoryRegisterViewEvent.CounterLocationChange -> counterLocationChange(
                event.item, event.counterLocation
            )

            is AsdosInventoryRegisterViewEvent.PackageChange -> packageChange(
                event.item, event.packagee
            )

            is AsdosInventoryRegisterViewEvent.QuantityChange -> quantityChange(
                event.item, event.quantity
            )

            is AsdosInventoryRegisterViewEvent.CheckChanged -> checkChanged(event.item)
            is AsdosInventoryRegisterViewEvent.Save -> save(event.isNavBack)
            AsdosInventoryRegisterViewEvent.Send -> send()
            // AutoSave stays on the screen and shows no success toast, but a failed save still
            // shows the error toast.
            AsdosInventoryRegisterViewEvent.AutoSave -> save(false, false)
            AsdosInventoryRegisterViewEvent.AutoSaveActive -> autoSaveActiveChange()
            is AsdosInventoryRegisterViewEvent.ModalState -> setState(
                ModalStateUpdate(event)
            )

            is AsdosInventoryRegisterViewEvent.OnNavigateBarcodeCamera -> setState(
                NavigateBarcodeCameraStateUpdate(event)
            )

            else -> setEvent(event)
        }
    }

    private fun autoSaveActiveChange() {
        setState(ToggleAutoSave)
    }

    /**
     * Toggles isChecked on the matching item. An item with updateStatus 1 (edited) is returned
     * unchanged, so edited items cannot be unchecked here. Example: an unedited item with status 0
     * becomes checked and gets status 2; toggling it again gives status 0.
     */
    private fun checkChanged(item: AsdosLiveInventoryGetInventoryProductsItem) {
        val date = Instant.now()

        val zone = ZoneId.of("GMT+3")
        val zonedDateTime = date.atZone(zone)

        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val localDateString = zonedDateTime.format(formatter)

        val list = currentState.list.map {
            if (item.productCode == it.productCode && item.barcode == it.barcode) {
                if (it.updateStatus != 1) {
                    it.copy(
                        isChecked = !it.isChecked,
                    ).let { chckItem ->
                        chckItem.copy(updateStatus = chckItem.updateUpdateStatus())
                    }
                } else {
                    it
                }
            } else {
                it
            }
        }.toList()

        setState(SetCheckedProducts(list))
        // Reruns the filter with the current text and no sound, so the filtered list shows the new
        // check state.
        onSearchTextChanged(currentState.searchText, false)
    }

    /**
     * An item passes if it has status 2, or if both quantityView and packageeView give a value of
     * at least zero when read with toSafeInt(-1). Because all() is true for an empty list, an
     * empty list calls onAllChecked. Any failing item shows ShowEmptyListDialog instead.
     */
    private fun checkCurrentList(onAllChecked: () -> Unit) {
        if (currentState.list.all { item ->
                item.updateStatus == 2 || (item.quantityView.toSafeInt(-1) >= 0 && item.packageeView.toSafeInt(-1) >= 0)
            }) {
            onAllChecked()
        } else {
            setState(ShowEmptyListDialog)
        }
    }

    /**
     * Launches a coroutine that collects the status flow into CheckInvStatusCollector, which
     * receives onResult; the launched Job is returned.
     */
    private fun checkInvStatus(storeCode: String, onResult: (AsdosLiveInventoryCheckInventoryStatusPayload) -> Unit) =
        viewModelScope.launch {
            asdosLiveInventoryRepository.checkInventoryStatus(
                storeCode
            ).collect(CheckInvStatusCollector(this@AsdosInventoryRegisterViewModel, onResult))
        }

    /**
     * The status request is made only after checkCurrentList passes, so a list with missing values
     * never reaches the server check.
     */
    private fun checkSendStatus(storeCode: String, onResult: () -> Unit) {
        checkCurrentList {
            // A status other than this count's blocks sending and shows ShowInventoryStatusError.
            checkInvStatus(storeCode, CheckSendStatusHandler(this, onResult))
        }
    }

    /**
     * Sets locationView and recomputes updateStatus. Unlike the package and quantity handlers, it
     * leaves isChecked as it was.
     */
    private fun counterLocationChange(
        item: AsdosLiveInventoryGetInventoryProductsItem,
        counterLocation: String
    ) {
        val date = Instant.now()

        val zone = ZoneId.of("GMT+3")
        val zonedDateTime = date.atZone(zone)

        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val localDateString = zonedDateTime.format(formatter)

        val list = currentState.list.map {
            if (item.productCode == it.productCode && item.barcode == it.barcode) {
                // This compares against the event item's original location, not locationView.
                // Picking the original location restores locationView and recomputes the status,
                // leaving isScanned and updateDate as they were.
                if (item.location != counterLocation) {
                    it.copy(
                        locationView = counterLocation,
                    ).let { counterChange -> counterChange.copy(updateStatus = counterChange.updateUpdateStatus()) }
                } else {
                    it.copy(
                        locationView = counterLocation,
                    ).let { counterChange -> counterChange.copy(updateStatus = counterChange.updateUpdateStatus()) }
                }
            } else {
                it
            }
        }.toList()

        setState(SetCounterLocationProducts(list))
        onSearchTextChanged(currentState.searchText, false)
    }

    /**
     * The status string is read with toSafeInt(0). A null or empty product list shows
     * ShowEmptyListDialog and leaves the current list as it is.
     */
    private fun getInventoryProducts() = viewModelScope.launch {
        asdosLiveInventoryRepository.getInventoryProducts(
            AsdosLiveInventoryGetInventoryProductsRequest(
                currentState.status.toSafeInt(0), currentState.storeCode
            )
        ).collect { result ->
            when (result) {
                is DataState.Success -> {
                    val responseData = result.data.payload?.products
                    if (responseData.isNullOrEmpty()) {
                        setState(ShowEmptyListDialog)
                        return@collect
                    }

                    // Package and quantity views start as null, so the user must enter them. The
                    // loaded values are kept as strings in the orginal fields. Example: for
                    // quantity 5, orginalQuantityView is "5" and quantityView is null; entering
                    // "5" makes the item count as unchanged again.
                    val responseList = responseData.map { item ->
                        item.copy(
                            packageeView = null,
                            quantityView = null,
                            orginalPackageeView = item.packagee?.toString(),
                            orginalQuantityView = item.quantity?.toString(),
                            orginalLocationView = item.location,
                            locationView = item.location,
                            updateStatus = 0,
                        )
                    }
                    // After loading, the current search text is applied to the new list.
                    setState(SetInventoryProducts(responseList))
                    onSearchTextChanged(text = currentState.searchText)
                }

                is DataState.Error -> setState(SetInventoryProductsError(result))
                is DataState.Loading -> setState(SetInventoryProductsLoading)
            }
        }
    }

    /**
     * The state is updated first because the filter below reads searchText and isBarcode from
     * currentState. An empty search text matches every item, since contains("") is true.
     */
    private fun onSearchTextChanged(text: String, isPlaySound: Boolean = false) {
        setState(SearchTextChangedStateUpdate(text, isPlaySound))

        val list = if (currentState.isBarcode) {
            // In barcode mode, an item also matches when the text appears anywhere in
            // barcodeList's toString() form, not only in its main barcode.
            currentState.list.filter {
                it.barcode.toString().contains(currentState.searchText) || it.barcodeList.toString()
                    .contains(currentState.searchText)
            }
        } else {
            currentState.list.filter {
                it.productCode.toString().contains(currentState.searchText)
            }
        }
        // The beep depends on currentState.isPlaySound after the update above. Edit handlers pass
        // false for isPlaySound, and the initial load leaves it at false.
        playSoundEffect(list.isNotEmpty())
        setState(FilteredListStateUpdate(list))
    }

    private fun packageChange(
        item: AsdosLiveInventoryGetInventoryProductsItem,
        packagee: String
    ) {
        val date = Instant.now()

        val zone = ZoneId.of("GMT+3")
        val zonedDateTime = date.atZone(zone)

        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val localDateString = zonedDateTime.format(formatter)

        // Keeps only digits, so "1a2" becomes "12". Any value of 1000 or more leaves the item
        // unchanged.
        val inputOnce = packagee.filter { it.isDigit() }
        val list = currentState.list.map {
            if (item.productCode == it.productCode && item.barcode == it.barcode) {
                if (inputOnce.toSafeInt() < 1000) {
                    // The comparison uses the event item's packageeView. When the value differs,
                    // it is stored and the item is marked checked. In both cases the trailing let
                    // recomputes updateStatus.
                    if (item.packageeView != inputOnce) {
                        it.copy(
                            packageeView = inputOnce,
                            isChecked = true,
                        ).let { packageChange -> packageChange.copy(updateStatus = packageChange.updateUpdateStatus()) }
                    } else {
                        it
                    }.let { packageChange -> packageChange.copy(updateStatus = packageChange.updateUpdateStatus()) }
                } else {
                    it
                }
            } else {
                it
            }
        }.toList()

        setState(PackageChangeStateUpdate(list))
        onSearchTextChanged(currentState.searchText, false)
    }

    /**
     * Does nothing unless currentState.isPlaySound is set. After playing,
     * PlaySoundEffectStateUpdate is applied.
     */
    private fun playSoundEffect(isRightCode: Boolean) {
        if (currentState.isPlaySound) {
            if (isRightCode) {
                soundEffectRight.seekTo(0)
                soundEffectRight.start()
            } else {
                soundEffectError.seekTo(0)
                soundEffectError.start()
            }

            setState(PlaySoundEffectStateUpdate)
        }
    }

    private fun quantityChange(
        item: AsdosLiveInventoryGetInventoryProductsItem,
        quantity: String
    ) {
        val date = Instant.now()

        val zone = ZoneId.of("GMT+3")
        val zonedDateTime = date.atZone(zone)

        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val localDateString = zonedDateTime.format(formatter)

        // Works like packageChange but on quantityView: digits only, values under 1000 accepted,
        // and the item is marked checked when the value changes.
        val inputOnce = quantity.filter { it.isDigit() }
        val list = currentState.list.map {
            if (item.productCode == it.productCode && item.barcode == it.barcode) {
                if (inputOnce.toSafeInt() < 1000) {
                    if (item.quantityView != inputOnce) {
                        it.copy(
                            quantityView = inputOnce,
                            isChecked = true,
                        ).let { quantityChange ->
                            quantityChange.copy(
                                updateStatus = quantityChange.updateUpdateStatus()
                            )
                        }
                    } else {
                        it
                    }.let { quantityChange -> quantityChange.copy(updateStatus = quantityChange.updateUpdateStatus()) }
                } else {
                    it
                }
            } else {
                it
            }
        }.toList()

        setState(QuantityChangeStateUpdate(list))
        onSearchTextChanged(currentState.searchText, false)
    }

    /**
     * Only checked items are saved, together with the store code and status. A Success whose data
     * is Unit means the save worked. Any other data, or an Error, shows the save_error toast.
     * Loading is ignored. isNavBack navigates back without a toast, and isShowMessage false hides
     * only the success toast.
     */
    private fun save(isNavBack: Boolean = false, isShowMessage: Boolean = true) = viewModelScope.launch {
        asdosLiveInventoryRepository.saveLocalDb(
            currentState.list.filter { it.isChecked },
            currentState.storeCode,
            currentState.status
        ).collect { result ->
            when (result) {
                is DataState.Success<*> -> {
                    val responseData = result.data
                    if (responseData == Unit) {
                        if (isNavBack) {
                            setEvent(AsdosInventoryRegisterViewEvent.NavigateBack)
                        } else {
                            if (isShowMessage) {
                                setEvent(
                                    AsdosInventoryRegisterViewEvent.ShowToast(
                                        context.resources.getString(
                                            R.string.successfully_saved
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        setEvent(AsdosInventoryRegisterViewEvent.ShowToast(context.resources.getString(R.string.save_error)))
                    }
                }

                is DataState.Error<*> -> setEvent(AsdosInventoryRegisterViewEvent.ShowToast(context.resources.getString(R.string.save_error)))
                else -> {}
            }
        }
    }

    private fun send() = viewModelScope.launch {
        // SendStateUpdate is applied before validation, whatever the outcome.
        setState(SendStateUpdate)
        // Items that are neither confirmed nor have valid package and quantity values
        val emptyPackageOrQuantityList = currentState.list.filterNot { item ->
            item.updateStatus == 2 ||
                    (!item.quantityView.isNullOrBlank() &&
                            !item.packageeView.isNullOrBlank() &&
                            item.quantityView?.toIntOrNull() != null &&
                            item.packageeView?.toIntOrNull() != null)
        }

        if (emptyPackageOrQuantityList.isNotEmpty()) {

            // Keys join product code and barcode, so product 123 with barcode 869 becomes
            // "123-869".
            val erroredItemCodes =
                emptyPackageOrQuantityList.map { "${it.productCode}-${it.barcode}" }.toSet()

            val firstErrorItem = emptyPackageOrQuantityList.first()
            // Only the first failing item is focused. If its package is a valid number, the
            // quantity must be the missing field. Example: package "3" with a blank quantity
            // focuses QUANTITY; a blank package focuses PACKAGE whatever the quantity holds.
            val firstErrorField =
                if (!firstErrorItem.packageeView.isNullOrBlank() && firstErrorItem.packageeView?.toIntOrNull() != null) {
                    FocusField.QUANTITY
                } else {
                    FocusField.PACKAGE
                }
            val firstErrorItemCode = "${firstErrorItem.productCode}-${firstErrorItem.barcode}"

            setState(
                ShowInputEmptyDialogStateUpdate(
                    erroredItemCodes,
                    firstErrorItemCode,
                    firstErrorField
                )
            )
            // Stops here so the status check and the send are skipped while any item is
            // incomplete.
            return@launch
        }

        // The device's ANDROID_ID serves as the device name. The time is an ISO offset string with
        // a +03:00 offset.
        val deviceName = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val currentDate = Instant.now()
            .atZone(ZoneId.of("GMT+3"))
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        // checkSendStatus runs checkCurrentList again and then the inventory status check.
        // SendInventoryAction runs as its result callback.
        checkSendStatus(currentState.storeCode, SendInventoryAction(this@AsdosInventoryRegisterViewModel, deviceName, currentDate))

    }

    // 0: unchanged, 1: changed from the original values, 2: unchanged and checked
    private fun AsdosLiveInventoryGetInventoryProductsItem.updateUpdateStatus(): Int {
        // Despite their names, each flag is true when the view still equals its original string. A
        // null view against "5" counts as a change. Example: location unchanged, quantity "5" vs
        // "5", package "2" vs "2" gives 2 if checked and 0 if not; any single difference gives 1
        // whatever isChecked holds.
        val isLocationChange = this.locationView == this.orginalLocationView
        val isQuantityChange = this.quantityView == this.orginalQuantityView
        val isPackageChange = this.packageeView == this.orginalPackageeView
        if (isLocationChange && isQuantityChange && isPackageChange) {
            return if (isChecked) 2 else 0
        }
        return 1
    }

    /**
     * Passes the code to ProductItemStateUpdate, which makes the state change.
     */
    fun getProductItem(code: String) {
        setState(ProductItemStateUpdate(code))
    }

    fun hideModal() {
        setState(HideModalStateUpdate)
    }

    /**
     * Both players are released here, so nothing may call playSoundEffect after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        soundEffectRight.release()
        soundEffectError.release()
    }
}
