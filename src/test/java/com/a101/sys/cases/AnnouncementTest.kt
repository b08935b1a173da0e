package com.a101.sys.cases

import com.a101.sys.A101SosApp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.screen.announcement.AnnouncementCreateUpEvent
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel
import com.a101.sys.features.screen.announcement.AnnouncementListScreen
import com.a101.sys.features.screen.announcement.AnnouncementListViewModel
import com.a101.sys.features.screen.announcement.AnnouncementModalState
import com.a101.sys.features.ui.theme.A101SOSTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J51 read announcements (tabs, detail); J52 publish one to the people of a title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class AnnouncementTest {
    @get:Rule val compose = createComposeRule()
    private val g = CasesGraph()

    @Before fun signIn() = g.signIn()

    @After fun close() = g.close()

    @Test fun tabsListAnnouncementsForAndByTheUserAndAClickOpensTheDetail() {
        val vm = g.get<AnnouncementListViewModel>()
        var opened: String? = null
        compose.setContent { A101SOSTheme { AnnouncementListScreen(vm, {}, {}, { opened = it }, {}, {}, null) } }
        // A creator (announcement_create_new) sees "by me" first: only a3 is Mehmet's own.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Hijyen denetimi")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Yaz kampanyası başlıyor").assertDoesNotExist()
        compose.onNodeWithText("ASSIGNED_TO_ME").performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Yaz kampanyası başlıyor")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Envanter sayımı").assertExists().performClick()
        compose.waitUntil(15_000) { opened != null }
        assertEquals("a2", opened)

        g.args = mapOf("announcementId" to opened)
        val detail = g.get<AnnouncementDetailViewModel>()
        g.waitUntil("the detail") { detail.uiState.value.title.isNotEmpty() }
        assertEquals("Ay sonu sayımı cumartesi yapılacak.", detail.uiState.value.description)
        assertEquals(listOf("Mehmet"), detail.uiState.value.responsiblePeople.map { it.name })
    }

    @Test fun anAnnouncementIsPublishedToTheChosenPeopleOfATitle() {
        val vm = g.get<AnnouncementCreateViewModel>()
        g.waitUntil("the titles") { vm.uiState.value.responsibleTitleOptions.isNotEmpty() }
        vm.onEvent(AnnouncementCreateUpEvent.OnTitleTextChange("Yeni fiyatlar"))
        vm.onEvent(AnnouncementCreateUpEvent.OnDescriptionTextChange("Etiketler pazartesi değişecek."))
        vm.onStartDateSelect("01.06.2025")
        vm.onEndDateSelect("07.06.2025")
        assertFalse(vm.uiState.value.isSaveButtonEnabled) // no title and people yet
        vm.onResponsibleTitleSelect(vm.uiState.value.responsibleTitleOptions.first { it.role == Role.MS })
        vm.onEvent(AnnouncementCreateUpEvent.OnResponsiblePeopleClick)
        // The people sheet pages the title's people in (the same presenter the sheet uses).
        var people: List<SorumluKisi> = emptyList()
        compose.setContent { people = vm.uiState.collectAsState().value.sorumluKisiFlow?.collectAsLazyPagingItems()?.itemSnapshotList?.items.orEmpty() }
        g.waitUntil("the people") { compose.waitForIdle(); people.size == 2 }
        assertEquals(listOf("Ayşe Yılmaz", "Zeynep Ak"), people.map { "${it.firstName} ${it.lastName}" })
        vm.onSelectPerson(people[1])
        vm.onPeopleSaveClicked()
        assertTrue(vm.uiState.value.isSaveButtonEnabled)
        vm.onEvent(AnnouncementCreateUpEvent.OnSaveClick)
        g.waitUntil("the save") { vm.uiState.value.modalState == AnnouncementModalState.SAVED_SUCCESSFULLY }
        val saved = g.server.state.getAsJsonObject("cases").getAsJsonArray("announcements").last().asJsonObject
        assertEquals("Yeni fiyatlar", saved.get("title").asString)
        assertEquals(listOf("u7"), saved.getAsJsonArray("assigneeIds").map { it.asString })
    }
}
