package com.a101.sys.cases

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.screen.announcement.AnnouncementCreateUpEvent
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel
import com.a101.sys.features.screen.announcement.AnnouncementModalState
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J51 the dashboard's announcement card opens that announcement; J52 publish one to the people of a title (Mehmet, u2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class AnnouncementTest {
    @get:Rule val app = AppRun()

    @Test fun theTappedAnnouncementCardOpensThatAnnouncement() {
        app.signIn()
        app.waitFor("Yaz kampanyası başlıyor") // the dashboard's announcement card, and its button
        app.compose.onAllNodes(hasContentDescription("Localized description"))[0].performClick()
        app.waitUntil("the detail") { app.route() == "announcementDetail/{announcementId}" }
        val detail = app.vm<AnnouncementDetailViewModel>()
        app.waitUntil("the announcement") { detail.uiState.value.title.isNotEmpty() }
        assertEquals("Yaz kampanyası başlıyor", detail.uiState.value.title)
        assertEquals("Dondurma reyonu 1 Haziran'da yenilenecek.", detail.uiState.value.description)
    }

    @Test fun anAnnouncementIsPublishedToTheChosenPeopleOfATitle() {
        app.signIn()
        app.waitFor("Yaz kampanyası başlıyor")
        app.vm<DashboardViewModel>().createAnnouncementClick() // the dashboard's create button
        app.waitUntil("the create screen") { app.route() == "announcementCreate" }
        val vm = app.vm<AnnouncementCreateViewModel>()
        app.waitUntil("the titles") { vm.uiState.value.responsibleTitleOptions.isNotEmpty() }
        vm.onEvent(AnnouncementCreateUpEvent.OnTitleTextChange("Yeni fiyatlar"))
        vm.onEvent(AnnouncementCreateUpEvent.OnDescriptionTextChange("Etiketler pazartesi değişecek."))
        vm.onStartDateSelect("01.06.2025")
        vm.onEndDateSelect("07.06.2025")
        assertFalse(vm.uiState.value.isSaveButtonEnabled) // no people yet
        vm.onResponsibleTitleSelect(vm.uiState.value.responsibleTitleOptions.first { it.role == Role.MS })
        vm.onEvent(AnnouncementCreateUpEvent.OnResponsiblePeopleClick)
        app.waitFor("Zeynep Ak", substring = true) // the people sheet pages the title's people in
        app.tap("Zeynep Ak", substring = true)
        vm.onPeopleSaveClicked()
        assertTrue(vm.uiState.value.isSaveButtonEnabled)
        vm.onEvent(AnnouncementCreateUpEvent.OnSaveClick)
        app.waitUntil("the save") { vm.uiState.value.modalState == AnnouncementModalState.SAVED_SUCCESSFULLY }
        val saved = app.server.state.getAsJsonObject("cases").getAsJsonArray("announcements").last().asJsonObject
        assertEquals("Yeni fiyatlar", saved.get("title").asString)
        assertEquals(listOf("u7"), saved.getAsJsonArray("assigneeIds").map { it.asString })
    }
}
