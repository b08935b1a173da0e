package com.a101.sys.cases

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel
import com.a101.sys.features.screen.announcement.AnnouncementModalState
import com.a101.sys.features.screen.announcement.AnnouncementListViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The dashboard's announcement card opens that announcement, Back the list; its "+" publishes one to the people of a title (Mehmet, u2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class, qualifiers = "w360dp-h800dp") // a phone whose screen holds the whole create form
class AnnouncementTest {
    @get:Rule val app = AppRun()

    @Test fun theCardOpensItsAnnouncementAndBackTheListWhosePlusPublishesOneToTheChosenPeopleOfATitle() {
        app.signIn()
        app.waitFor("Yaz kampanyası başlıyor") // the dashboard's announcement card, and its button
        app.compose.onAllNodes(hasContentDescription("Localized description"))[0].performClick()
        app.waitUntil("the detail") { app.route() == "announcementDetail/{announcementId}" }
        val detail = app.vm<AnnouncementDetailViewModel>()
        app.waitUntil("the announcement") { detail.uiState.value.title.isNotEmpty() }
        assertEquals("Yaz kampanyası başlıyor", detail.uiState.value.title)
        assertEquals("Dondurma reyonu 1 Haziran'da yenilenecek.", detail.uiState.value.description)

        // Back reaches the list, which stays there (the card's id is used once), and its "+" opens the create screen
        app.back()
        app.waitUntil("the list and its +") { app.route() == NavScreen.Announcement.routeWithArgument && app.vm<AnnouncementListViewModel>().uiState.value.isCreateAnnouncementVisible }
        app.tapBeside(app.text(R.string.announcements))
        app.waitUntil("the create screen") { app.route() == "announcementCreate" }
        val vm = app.vm<AnnouncementCreateViewModel>()
        app.waitUntil("the titles") { vm.uiState.value.responsibleTitleOptions.isNotEmpty() }
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Yeni fiyatlar")
        fields[1].performTextInput("Etiketler pazartesi değişecek.")
        val start = LocalDate.now().plusDays(1)
        pickDate(R.string.start_date, start)
        pickDate(R.string.end_date, start.plusDays(6))
        assertFalse(vm.uiState.value.isSaveButtonEnabled) // no people yet
        app.tapBelow(app.text(R.string.responsible_title))
        app.tap(vm.uiState.value.responsibleTitleOptions.first { it.role == Role.MS }.displayName)
        app.tapBelow(app.text(R.string.responsible_people))
        app.waitFor("Zeynep Ak", substring = true) // the people sheet pages the title's people in
        app.tap("Zeynep Ak", substring = true)
        val save = app.compose.onAllNodesWithText(app.text(R.string.button_save))
        save.onLast().performClick() // the sheet's
        app.waitUntil("the people saved") { vm.uiState.value.isSaveButtonEnabled }
        save.onFirst().performClick() // the screen's
        app.waitUntil("the save") { vm.uiState.value.modalState == AnnouncementModalState.SAVED_SUCCESSFULLY }
        val saved = app.server.state.getAsJsonObject("cases").getAsJsonArray("announcements").last().asJsonObject
        assertEquals("Yeni fiyatlar", saved.get("title").asString)
        assertEquals(listOf("u7"), saved.getAsJsonArray("assigneeIds").map { it.asString })
        // the success sheet's OK, once the sheet is up, returns to the list, and there it stays
        app.waitUntil("the sheet up") { app.node(app.text(R.string.button_ok)).fetchSemanticsNode().let { it.boundsInRoot.height == it.size.height.toFloat() } }
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("the list") { app.route() == NavScreen.Announcement.routeWithArgument }
        repeat(20) { app.idle() }
        assertEquals(NavScreen.Announcement.routeWithArgument, app.route())
    }

    /** Taps the date field under [title] and confirms [date] in the picker it opens. */
    private fun pickDate(title: Int, date: LocalDate) {
        app.tapBelow(app.text(title))
        app.waitUntil("the date picker") { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }
}
