package com.a101.sys.visit

import com.a101.sys.A101SosApp
import android.Manifest
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenDialogState
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewEvent
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel
import com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel
import com.a101.sys.features.screen.bstracking.questions.BSTrackingModalState
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel
import com.a101.sys.features.screen.bstracking.target.TargetStoreViewEvent
import com.a101.sys.features.screen.bstracking.target.TargetStoreViewModel
import com.a101.sys.features.screen.locationcheck.LocationCheckMainDialogState
import com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel
import com.a101.sys.home.HomeGraph
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionsScreen
import com.a101.sys.features.ui.theme.A101SOSTheme
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J42-J45 through their view models, wired as the component wires them, against the stub server (seed "visit", "stores"):
 * the main screen's counters, a target form's stores and assigning one, the GPS check-in at a store, and filling
 * and sending a visit checklist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class VisitJobsTest {
    private val g = HomeGraph()
    @get:Rule val compose = createComposeRule()

    @After fun close() = g.close()

    /** Signs u2 in; the device at (lat, lng) (the a101.location setting) with location allowed. */
    private fun signedInAt(lat: Double, lng: Double) {
        g.signIn("05324445566", "5678")
        System.setProperty("a101.location", "$lat,$lng")
        shadowOf(g.ctx as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun args(vararg pairs: Pair<String, String>) = g.bind(SavedStateHandle::class.java, SavedStateHandle(mapOf(*pairs)))

    @Test fun j42_mainCardsCountMyAndMySubordinatesAssignments() {
        signedInAt(40.987, 29.027)
        val vm = g.get<BSTrackingMainViewModel>()
        vm.getNotificationsCount()
        g.waitUntil("cards") { vm.currentState.notificationsCount.isNotEmpty() }
        // u2's own 4 (3 normal + 1 target) and subordinate u1's 1
        assertEquals(
            listOf("Toplam" to 5, "Devam Eden" to 2, "Tamamlanan" to 2, "İptal Edilen" to 1),
            vm.currentState.notificationsCount.map { it.title to it.value }
        )
    }

    @Test fun j42_subordinatesOfARoleAreListedToPickWhoseVisitsToSee() {
        signedInAt(40.987, 29.027)
        args("storeCode" to "70") // the role code of the chosen card
        val vm = g.get<BSTrackingMainUserListViewModel>()
        g.waitUntil("people") { vm.currentState.data.isNotEmpty() || vm.currentState.hasNetworkError }
        assertEquals("Mağaza Sorumluları", vm.currentState.selectedItemName)
        assertEquals(listOf("Ayşe Yılmaz", "Zeynep Ak"), vm.currentState.data.map { it.firstName + " " + it.lastName })
    }

    @Test fun j42_landingListsTodaysVisitsMineOrASubordinatesAndCancelsOne() {
        signedInAt(40.987, 29.027)
        args("userId" to "null") // the main screen opens the landing with the literal "null" for oneself
        val vm = g.get<BSTrackingLandingViewModel>()
        vm.getTodayData(1)
        g.waitUntil("today") { !vm.currentState.todayData.isNullOrEmpty() }
        assertEquals(listOf("as1" to "Kadıköy Merkez"), vm.currentState.todayData!!.map { it.id to it.storeName })
        assertEquals(false, vm.currentState.hasNextPage)

        vm.cancelAssignment("as1")
        g.waitUntil("cancelled") { vm.currentState.cancelAssignmentResponse != null }
        assertEquals("Ziyaret iptal edildi.", vm.currentState.cancelAssignmentResponse!!.payload)
        vm.getTodayData(1)
        g.waitUntil("today again") { vm.currentState.todayData.isNullOrEmpty() }

        args("userId" to "u1")
        val sub = g.get<BSTrackingLandingViewModel>()
        sub.getTodayData(1)
        g.waitUntil("subordinate's today") { !sub.currentState.todayData.isNullOrEmpty() }
        assertEquals(listOf("as5"), sub.currentState.todayData!!.map { it.id })
    }

    @Test fun j43_targetFormStoresNearestFirstAndAssigningOneOnlyOnce() {
        signedInAt(41.023, 29.015) // at S1002
        args("formId" to "tf1", "formTitle" to "Hedef Mağaza Formu")
        val vm = g.get<TargetStoreViewModel>()
        val events = g.events(vm)
        g.waitUntil("stores") { vm.currentState.stores.isNotEmpty() }
        assertEquals(listOf("S1002", "S1001", "S1003"), vm.currentState.stores.map { it.storeCode })
        assertEquals(listOf(false, false, true), vm.currentState.stores.map { it.completed })
        vm.onSearchQueryChange("kadıköy")
        assertEquals(listOf("S1001"), vm.currentState.filteredStores.map { it.storeCode })

        vm.onStoreClick("S1002", "Üsküdar Çarşı")
        g.waitUntil("assigned") { TargetStoreViewEvent.NavigateBack in events }
        vm.onStoreClick("S1002", "Üsküdar Çarşı")
        g.waitUntil("refused") { events.any { it is TargetStoreViewEvent.ShowError } }
        assertEquals(TargetStoreViewEvent.ShowError("Bu form bu mağaza için zaten size atanmış."), events.last())
        assertEquals("Bu form bu mağaza için zaten size atanmış.", vm.currentState.errorMessage)
    }

    private fun checkIn(lat: Double, lng: Double): LocationCheckMainViewModel {
        signedInAt(lat, lng)
        args("storeId" to "as1", "storeCode" to "S1001 : Kadıköy Merkez", "latitude" to "40.987", "longitude" to "29.027")
        val vm = g.get<LocationCheckMainViewModel>()
        assertEquals("Mağaza Kodu: S1001", vm.currentState.tvStatus)
        vm.checkLocation()
        g.waitUntil("location checked") { vm.currentState.myLocation != null && !vm.currentState.isLoading && vm.currentState.tvStatus != "Mağaza Kodu: S1001" }
        return vm
    }

    @Test fun j44_checkInAtTheStoreByGpsIsConfirmed() {
        val vm = checkIn(40.987, 29.027)
        assertEquals(true, vm.currentState.isFront)
        assertEquals("Kadıköy Merkez", vm.currentState.tvStatus)
        assertEquals("40.987-29.027", vm.currentState.myLocation)
        vm.confirmLocation()
        g.waitUntil("confirmed") { vm.currentState.locationCheckMainDialogState != LocationCheckMainDialogState.NONE }
        assertEquals(LocationCheckMainDialogState.SENDED, vm.currentState.locationCheckMainDialogState)
        assertEquals("Konum Onaylandı", vm.currentState.title)
        assertEquals("Kadıköy Merkez konumu onaylandı.", vm.currentState.payload)
    }

    @Test fun j44_awayFromTheStoreTheCheckFailsAndTheConfirmationWaits() {
        val vm = checkIn(41.023, 29.015) // at S1002, about 4 km from S1001
        assertFalse(vm.currentState.isFront)
        assertEquals("Mağaza konumunda değilsiniz", vm.currentState.tvStatus)
        vm.confirmLocation()
        g.waitUntil("sent for approval") { vm.currentState.locationCheckMainDialogState != LocationCheckMainDialogState.NONE }
        assertEquals(LocationCheckMainDialogState.WAITING, vm.currentState.locationCheckMainDialogState)
        assertEquals("Onay Bekleniyor", vm.currentState.title)
    }

    @Test fun j45_visitChecklistLoadsAndIsSentOnceTheRequiredQuestionsAreAnswered() {
        signedInAt(40.987, 29.027)
        args("id" to "as1", "location" to "st1", "title" to "Mağaza Ziyaret Formu", "isSurveyRequired" to "false")
        val vm = g.get<BSTrackingQuestionViewModel>()
        val events = g.events(vm)
        g.waitUntil("questions") { vm.currentState.questions != null }
        assertEquals(listOf("Mağaza girişi temiz mi? Açıklayın.", "Raflar dolu mu?", "Ek not"), vm.currentState.questions!!.map { it?.title })

        // a required question left empty: nothing is sent
        vm.onTriggerEvent(BSTrackingQuestionViewEvent.OnValueChange("vq1", "Temiz"))
        vm.onTriggerEvent(BSTrackingQuestionViewEvent.OnSendClick)
        g.waitUntil("refused") { BSTrackingQuestionViewEvent.AllQuestionMustAnswered in events }

        vm.onTriggerEvent(BSTrackingQuestionViewEvent.OnValueChange("vq2", "true"))
        vm.onTriggerEvent(BSTrackingQuestionViewEvent.OnSendClick)
        g.waitUntil("sent") { vm.currentState.notificationTitle != null && !vm.currentState.isLoading }
        assertEquals("Cevaplarınız gönderildi", vm.currentState.notificationTitle)
        assertEquals(BSTrackingModalState.SEND_SUCCESSFULLY, vm.currentState.bottomModalState)
        assertEquals(BSTrackingQuestionViewEvent.ShowModal, events.last())
        val stored = g.server.state.getAsJsonObject("visit").getAsJsonArray("assignments")[0].asJsonObject
        assertEquals("completed", stored.get("status").asString)
        assertEquals("Temiz", stored.getAsJsonObject("answers").get("vq1").asString)
    }

    @Test fun j45_theChecklistScreenShowsTheNumberedQuestions() {
        signedInAt(40.987, 29.027)
        args("id" to "as1", "location" to "st1", "title" to "Mağaza Ziyaret Formu", "isSurveyRequired" to "false")
        val vm = g.get<BSTrackingQuestionViewModel>()
        compose.setContent { A101SOSTheme { BSTrackingQuestionsScreen(vm, {}, {}, { _, _, _, _ -> }, { _, _ -> }, {}, {}, {}) } }
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("2. Raflar dolu mu?", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, compose.onAllNodes(hasText("1. Mağaza girişi temiz mi? Açıklayın.", substring = true)).fetchSemanticsNodes().size)
    }

    /** The store's QR: "storeCode-dd.MM.yyyy HH:mm:ss" (local time), as printed at the store. */
    private fun storeQr(code: String, minutesAgo: Long) = code + "-" +
        java.time.LocalDateTime.now().minusMinutes(minutesAgo).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"))

    private fun qrScreen(): BSTrackingQrScreenViewModel {
        com.jakewharton.threetenabp.AndroidThreeTen.init(g.ctx) // as A101SosApp does at start (store QR times are org.threeten.bp)
        args("storeId" to "as1", "storeCode" to "S1001 : Kadıköy Merkez", "qrLocation" to "Giriş")
        return g.get<BSTrackingQrScreenViewModel>()
    }

    @Test fun j44_checkInByTheStoresQrOpensTheChecklistOnce() {
        val vm = qrScreen()
        val events = g.events(vm)
        vm.onQrDetected(storeQr("S1001", 0))
        vm.onQrDetected(storeQr("S1001", 0))
        g.waitUntil("next screen") { events.isNotEmpty() }
        g.waitUntil("both read") { vm.currentState.qrStoreCode == "S1001" }
        assertEquals(listOf("as1"), events.filterIsInstance<BSTrackingQrScreenViewEvent.NavigateToNextScreen>().map { it.data })
        assertEquals("Giriş", vm.currentState.qrLocation)
    }

    @Test fun j44_anotherStoresOrAnExpiredQrIsRefused() {
        val vm = qrScreen()
        val events = g.events(vm)
        vm.onQrDetected(storeQr("S1002", 0))
        g.waitUntil("refused") { vm.currentState.storeQrReadDialogState != BSTrackingQrScreenDialogState.NONE }
        assertEquals(BSTrackingQrScreenDialogState.STORE_CODE_NOT_MATCH, vm.currentState.storeQrReadDialogState)
        // printed more than the 10 valid minutes ago (the code adds 3 hours to the printed local time)
        vm.onQrDetected(storeQr("S1001", 3 * 60 + 11))
        g.waitUntil("expired") { vm.currentState.storeQrReadDialogState == BSTrackingQrScreenDialogState.QR_TIMESTAMP_EXPIRED }
        vm.onDialogOkClick()
        g.waitUntil("exit") { BSTrackingQrScreenViewEvent.ExitScreen in events }
        assertEquals(0, events.count { it is BSTrackingQrScreenViewEvent.NavigateToNextScreen })
    }
}
