package com.a101.sys.cases

import com.a101.sys.A101SosApp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatInitialData
import com.a101.sys.features.screen.casereport.CaseReportScreen
import com.a101.sys.features.screen.casereport.CaseReportViewModel
import com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel
import com.a101.sys.features.ui.theme.A101SOSTheme
import io.socket.client.IO
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** J53 case lists, close and delete; J54 a new case at a store; J55 the live case chat over the stub socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class CaseReportTest {
    @get:Rule val compose = createComposeRule()
    private val g = CasesGraph()

    @Before fun signIn() = g.signIn()

    @After fun close() = g.close()

    private fun isDone(id: String) = g.server.find("caseReports", "id", id).get("isDone").asBoolean

    @Test fun activeAndCompletedTabsListTheUsersStoreCasesAndACaseCanBeClosed() {
        val vm = g.get<CaseReportViewModel>()
        compose.setContent { A101SOSTheme { CaseReportScreen(vm, {}, {}, {}, unauthorized = {}, forbidden = {}) } }
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("S1001 - Kadıköy Merkez")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("S1002 - Üsküdar Çarşı").assertDoesNotExist()
        compose.onNodeWithText("Case report done cases").performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("S1002 - Üsküdar Çarşı")).fetchSemanticsNodes().isNotEmpty() }

        // Closing 501 (a user with case_complete) moves it to the completed list on the server.
        vm.selectedCaseReportId("501", false, "Ayşe Yılmaz")
        vm.completeCaseReport()
        compose.waitUntil(15_000) { isDone("501") }
        assertFalse(vm.uiState.value.isEqualCreatorName)
    }

    @Test fun deletingACaseRemovesItAndAnErrorShowsTheServersMessage() {
        val vm = g.get<CaseReportViewModel>()
        vm.selectedCaseReportId("502", true, "Mehmet Kaya")
        vm.deleteCaseReport()
        g.waitUntil("the delete") { vm.uiState.value.isSuccess }
        assertTrue(g.server.select("caseReports") { it.get("id").asString == "502" }.isEmpty())
        assertEquals(null, vm.uiState.value.id)
        // Closing a case that is no longer there: the 404 text reaches the error sheet.
        vm.selectedCaseReportId("502", true, "")
        vm.completeCaseReport()
        g.waitUntil("the error") { vm.uiState.value.isError }
        assertEquals("Kayıt bulunamadı.", vm.uiState.value.errorMessage?.message)
    }

    @Test fun aNewCaseNeedsStoreTextAndPhotoAndIsCreatedAtTheStore() { // needs-store
        val vm = g.get<com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel>()
        val events = g.events(vm)
        vm.selectedStoreItem("S1003 - Ataşehir Bulvar")
        vm.explanationText("Kasa bandı çalışmıyor")
        assertTrue(vm.uiState.value.isButtonEnable)
        val photo = File(g.ctx.cacheDir, "kasa.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.onUpdateImageData(photo.path)
        vm.addCaseReport()
        g.waitUntil("the new case") { events.isNotEmpty() }
        assertEquals(listOf(com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewEvent.AddCaseReportSuccess), events)
        val created = g.server.first("caseReports") { it.get("storeCode").asString == "S1003" }
        assertEquals("Kasa bandı çalışmıyor", created.get("description").asString)
        assertEquals(1, created.getAsJsonArray("imageUrls").size())
    }

    @Test fun chatShowsTheHistoryAndLiveMessagesBothWays() {
        g.args = mapOf("chatId" to "501")
        val vm = g.get<CaseReportChatViewModel>()
        g.waitUntil("the history and the detail") { vm.uiState.value.caseReportChatData?.size == 1 && vm.uiState.value.caseReportDetail != null }
        assertEquals("Teknik servis çağrıldı.", vm.uiState.value.caseReportChatData!![0].message)
        assertEquals("Kadıköy Merkez", vm.uiState.value.caseReportDetail!!.storeName)

        // Ayşe (u1) joins the same case from another client and writes; Mehmet's chat shows it live.
        val other = otherUser()
        other.emit("joinRoom", JSONObject(mapOf("caseReportId" to "501")))
        other.emit("roomMessage", JSONObject(mapOf("message" to "Parça yarın geliyor")))
        g.waitUntil("the live message") { vm.uiState.value.caseReportChatData?.size == 2 }
        val live = vm.uiState.value.caseReportChatData!!.last()
        assertEquals("Ayşe Yılmaz", live.chatUserName)
        assertEquals(false, live.isOwnerSendMessage)

        // Mehmet's own message goes to the server and into the case's history.
        vm.chatMessageValueChange("Teşekkürler")
        vm.sendMessage()
        g.waitUntil("the stored message") { g.server.find("caseReports", "id", "501").getAsJsonArray("messages").size() == 3 }
        assertEquals("", vm.uiState.value.chatMessage)
        other.disconnect()
    }

    @Test fun aPhotoFromTheCameraIsUploadedAndSentAsAMessage() {
        g.args = mapOf("chatId" to "501")
        val vm = g.get<CaseReportChatViewModel>()
        g.waitUntil("the history") { vm.uiState.value.caseReportChatData?.size == 1 }
        val photo = File(g.ctx.cacheDir, "raf.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.onTriggerEvent(com.a101.sys.features.screen.casereportchat.CaseReportChatViewEvent.AddSelectedCameraImage(
            CaseReportChatInitialData("501", "Raf fotoğrafı", photo.path)))
        g.waitUntil("the photo message") { g.server.find("caseReports", "id", "501").getAsJsonArray("messages").size() == 2 }
        val stored = g.server.find("caseReports", "id", "501").getAsJsonArray("messages")[1].asJsonObject
        assertEquals("media/raf.jpg", stored.getAsJsonArray("imageUrls")[0].asString)
    }

    /** A second chat client: Ayşe (u1) signs in on another phone with the OTP step and opens the socket as the app does. */
    private fun otherUser(): io.socket.client.Socket {
        val base = System.getProperty("a101.baseUrl")
        fun post(path: String, json: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(base + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        post("auth/login", """{"uuid":"other-phone","phone":"05321112233","TCLastFour":"1234"}""")
        val otp = stubserver.StubServer.lastOtp("05321112233")
        val token = JSONObject(post("auth/otp-verify", """{"phone":"05321112233","otpCode":"$otp"}""")).getJSONObject("payload").getString("accessToken")
        val options = IO.Options().apply { transports = arrayOf("websocket"); path = "/casereportchat/socket.io"; query = "token=Bearer $token"; forceNew = true }
        return IO.socket(System.getProperty("a101.socketUrl"), options).connect()
    }
}
