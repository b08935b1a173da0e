package com.a101.sys.cases

import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.screen.casereport.CaseReportViewModel
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewEvent
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel
import com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel
import io.socket.client.IO
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Case lists, close and delete; a new case at a store; the live case chat: Mehmet (u2) from the Vaka Bildirimi tile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class CaseReportTest {
    @get:Rule val app = AppRun()

    private fun case(id: String) = app.server.find("caseReports", "id", id)

    private fun openCases(): CaseReportViewModel {
        app.signIn()
        app.waitFor("Yaz kampanyası başlıyor") // the dashboard has loaded its cards
        app.tap("Vaka Bildirimi")
        app.waitFor("S1001 - Kadıköy Merkez")
        return app.vm()
    }

    /** The top bar's button at the right (add, menu): the top bar's clickable nodes right of its middle. */
    private fun tapTopBarAction() {
        val nodes = app.compose.onAllNodes(hasClickAction())
        nodes[nodes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top < 60 && it.value.boundsInRoot.left > 160 }.maxBy { it.value.boundsInRoot.left }.index].performClick()
        app.idle()
    }

    @Test fun activeAndCompletedTabsListTheUsersStoreCasesAndACaseCanBeClosed() {
        val vm = openCases()
        assertFalse(app.shows("S1002 - Üsküdar Çarşı")) // 503 at S1002 is done
        app.tap(app.text(R.string.case_report_done_cases))
        app.waitFor("S1002 - Üsküdar Çarşı")
        // Closing 501 (Mehmet has case_complete) moves it to the completed list on the server.
        vm.selectedCaseReportId("501", false, "Ayşe Yılmaz")
        vm.completeCaseReport()
        app.waitUntil("the close") { case("501")["isDone"].asBoolean }
        assertFalse(vm.uiState.value.isEqualCreatorName)
    }

    @Test fun aUserWithOneOpenCaseSeesItAndOpensItsChat() {
        app.signIn(app.server.find("users", "id", "u1")) // Ayşe: only 501, open
        app.tap("Vaka Bildirimi")
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("S1001 - Kadıköy Merkez")
        app.waitFor("Teknik servis çağrıldı.")
    }

    @Test fun deletingACaseRemovesItAndAnErrorShowsTheServersMessage() {
        val vm = openCases()
        vm.selectedCaseReportId("502", true, "Mehmet Kaya")
        vm.deleteCaseReport()
        app.waitUntil("the delete") { vm.uiState.value.isSuccess }
        assertTrue(app.server.select("caseReports") { it.get("id").asString == "502" }.isEmpty())
        // Closing a case that is no longer there: the 404 text reaches the error sheet.
        vm.selectedCaseReportId("502", true, "")
        vm.completeCaseReport()
        app.waitUntil("the error") { vm.uiState.value.isError }
        assertEquals("Kayıt bulunamadı.", vm.uiState.value.errorMessage?.message)
    }

    @Test fun aNewCaseWithStoreTextAndPhotoIsCreatedAtTheStore() {
        openCases()
        tapTopBarAction() // the add button
        app.waitUntil("the new case screen") { app.route() == "add_case_report" }
        val vm = app.vm<AddCaseReportViewModel>()
        val events = mutableListOf<AddCaseReportViewEvent>().also { list -> vm.viewModelScope.launch { vm.uiEvent.collect { list += it } } }
        vm.selectedStoreItem("S1003 - Ataşehir Bulvar")
        vm.explanationText("Kasa bandı çalışmıyor")
        assertFalse(vm.uiState.value.isButtonEnable) // no photo yet
        vm.onUpdateImageData(File(app.activity().cacheDir, "kasa.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        assertTrue(vm.uiState.value.isButtonEnable)
        vm.addCaseReport()
        app.waitUntil("the new case") { events.isNotEmpty() }
        assertEquals(listOf(AddCaseReportViewEvent.AddCaseReportSuccess), events)
        val created = app.server.first("caseReports") { it.get("storeCode").asString == "S1003" }
        assertEquals("Kasa bandı çalışmıyor", created.get("description").asString)
        assertEquals(1, created.getAsJsonArray("imageUrls").size())
    }

    @Test fun theChatShowsTheHistoryLiveMessagesBothWaysAndAPhotoMessage() {
        openCases()
        app.tap("S1001 - Kadıköy Merkez")
        app.waitFor("Teknik servis çağrıldı.")
        val vm = app.vm<CaseReportChatViewModel>()

        // Ayşe (u1) joins the same case from another phone and writes; Mehmet's chat shows it live.
        val other = otherUser()
        other.emit("joinRoom", JSONObject(mapOf("caseReportId" to "501")))
        other.emit("roomMessage", JSONObject(mapOf("message" to "Parça yarın geliyor")))
        app.waitFor("Parça yarın geliyor")
        assertEquals("Ayşe Yılmaz", vm.uiState.value.caseReportChatData!!.last().chatUserName)
        other.disconnect()

        // Mehmet's own message goes to the server and into the case's history, and his chat shows it as his.
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("Teşekkürler")
        app.tapBeside("Teşekkürler") // the send icon
        app.waitUntil("the stored message") { case("501").getAsJsonArray("messages").size() == 3 }
        app.waitUntil("his message") { vm.uiState.value.caseReportChatData!!.last().run { message == "Teşekkürler" && isOwnerSendMessage == true } }
        app.scrollTo("Teşekkürler") // at the list's end, where the chat scrolls

        // A photo from the gallery, with a message on the photo screen, reaches the chat.
        tapTopBarAction() // the menu opens the photo sheet
        app.tap("Gallery")
        // the picked image as a file path: the chat uploads the path it is handed (a content:// URI it does not convert)
        app.pick(Uri.parse(File(app.activity().cacheDir, "raf.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path))
        app.waitUntil("the photo screen") { app.route()!!.startsWith("case_report_camera_with_message") }
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("Raf fotoğrafı")
        val send = app.compose.onAllNodes(hasClickAction())
        send[send.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom + it.value.boundsInRoot.right }.index].performClick()
        app.waitUntil("the chat") { app.route() == "caseReportChat/{chatId}" }
        app.waitUntil("the photo message") { case("501").getAsJsonArray("messages").size() == 4 }
        assertEquals("media/raf.jpg", case("501").getAsJsonArray("messages")[3].asJsonObject.getAsJsonArray("imageUrls")[0].asString)
        app.waitUntil("his photo message") { vm.uiState.value.caseReportChatData!!.last().run { message == "Raf fotoğrafı" && isOwnerSendMessage == true } }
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
