package com.a101.sys.labelaudit

import com.a101.sys.A101SosApp
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.features.screen.audit.AuditRoute
import com.a101.sys.features.screen.audit.AuditViewModel
import com.a101.sys.features.screen.btsaudit.audit.BtsAuditFormScreen
import com.a101.sys.features.screen.catomaudit.audit.CatomAuditFormScreen
import com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditRoute
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import com.a101.sys.features.ui.theme.A101SOSTheme
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The audit form screens (J37, J38, J39, J40) drawn from their view models: questions shown, a tap answers one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class AuditScreensTest {
    @get:Rule val compose = createComposeRule()
    private val g = LabelAuditGraph().apply { signIn() }

    @After fun close() = g.close()

    private inline fun <reified T : Any> form(type: Int, crossinline questions: (T) -> List<AuditQuestion>): T {
        val vm = g.get<T>("storeCode" to "S1001", "storeName" to "Kadıköy Merkez", "type" to type, "auditId" to 0, "hasOngoingAudit" to false)
        g.waitUntil("the questions of form $type") { questions(vm).isNotEmpty() }
        return vm
    }

    @Test fun theStoreAuditFormShowsItsQuestionsAndYesAnswersTheFirst() {
        val vm = form<AuditViewModel>(1) { it.uiState.value.questions }
        compose.setContent {
            A101SOSTheme { AuditRoute(model = vm, onReloadData = { _, _ -> }, onCameraClick = {}, onUnauthorizedAccess = {}, onForbiddenAccess = {}) }
        }
        compose.onNodeWithText("Raf etiketleri güncel mi?", substring = true).assertExists()
        compose.onNodeWithText("Tam Yağlı Süt 1 L", substring = true).assertExists()
        compose.onAllNodesWithText("Evet")[0].performClick()
        g.waitUntil("the tapped answer") {
            (vm.uiState.value.questions.first { it.id == 101 } as AuditQuestion.SingleChoiceQuestion).answer == 1
        }
    }

    @Test fun theOhsFormShowsItsTabsAndASuitableTapAnswersTheDocumentQuestion() {
        val vm = form<IsgAuditViewModel>(2) { it.uiState.value.questions }
        compose.setContent {
            A101SOSTheme { IsgAuditRoute(model = vm, navigateBack = {}, navigateToCameraScreen = {}, onUnauthorizedAccess = {}, onForbiddenAccess = {}) }
        }
        compose.onNodeWithText("Yangın tüpünün fotoğrafı", substring = true).assertExists()
        compose.onNodeWithText("Dokümanlar").performClick()
        compose.onNodeWithText("İSG eğitim belgeleri asılı mı?", substring = true).assertExists()
        compose.onAllNodesWithText("Uygun")[0].performClick()
        g.waitUntil("the tapped answer") {
            (vm.uiState.value.questions.first { it.id == 202 } as AuditQuestion.SingleChoiceQuestion).answer == 1
        }
    }

    @Test fun theBtsFormShowsItsQuestionsAndYesAnswersTheMaintenanceQuestion() {
        val vm = form<IsgAuditViewModel>(5) { it.uiState.value.questions }
        compose.setContent {
            A101SOSTheme { BtsAuditFormScreen(model = vm, navigateBack = {}, navigateToCameraScreen = {}, onUnauthorizedAccess = {}, onForbiddenAccess = {}) }
        }
        compose.onNodeWithText("Son bakım tarihi", substring = true).assertExists()
        compose.onNodeWithText("Jeneratör bakımı yapıldı mı?", substring = true).assertExists()
        compose.onAllNodesWithText("Evet")[0].performClick()
        g.waitUntil("the tapped answer") { (vm.uiState.value.questions.first { it.id == 501 } as AuditQuestion.SingleChoiceQuestion).answer == 1 }
    }

    @Test fun theCatomFormShowsItsQuestionsAndYesAnswersTheFirst() {
        val vm = form<CatomAuditViewModel>(8) { it.uiState.value.questions }
        compose.setContent {
            CatomAuditFormScreen(model = vm, navigateBack = {}, navigateToCameraScreen = {}, onUnauthorizedAccess = {}, onForbiddenAccess = {})
        }
        compose.onNodeWithText("Soğuk oda ısısı", substring = true).assertExists()
        compose.onAllNodesWithText("Evet")[0].performClick()
        g.waitUntil("the tapped answer") { (vm.uiState.value.questions.first { it.id == 801 } as AuditQuestion.SingleChoiceQuestion).answer == 1 }
    }
}
