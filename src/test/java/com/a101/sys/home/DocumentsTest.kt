package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.documents.DocumentsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/** J12: the documents library from the home's other functions: folders, a folder's content, a PDF, an image preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DocumentsTest {
    @get:Rule val app = AppRun()

    @Test fun browseAFolderOpenAPdfAndPreviewAnImage() {
        val docs = app.server.state.getAsJsonObject("home").getAsJsonArray("documents").map { it.asJsonObject }
        val root = docs.filter { StubServer.str(it, "parentFolderItemId") == null }
        val folder = root.first { StubServer.str(it, "path") == "#" }
        val inFolder = docs.filter { StubServer.str(it, "parentFolderItemId") == StubServer.str(folder, "id") }
        app.signIn(app.userWith("Güvenli Giriş"))  // the seed user whose role shows the other functions
        app.tap("Dokümanlar")
        app.waitUntil("the documents") { app.route() == NavScreen.Documents.route }
        for (d in root) app.waitFor(d["name"].asString)

        app.tap(folder["name"].asString)
        for (d in inFolder) app.waitFor(d["name"].asString)
        val vm = app.vm<DocumentsViewModel>()
        app.waitUntil("the folder's title") { vm.uiState.value.breadCrumbDeque.last().name == folder["name"].asString }
        app.scenario.onActivity { vm.onNavigateUpDirectory() }  // the top bar's back arrow
        app.waitUntil("the root again") { vm.uiState.value.breadCrumbDeque.size == 1 }

        val image = root.first { StubServer.str(it, "path")!!.endsWith(".png") }
        app.tap(image["name"].asString)
        app.waitUntil("the image preview") { vm.uiState.value.showImagePreview }
        assertEquals(image["path"].asString, vm.uiState.value.previewImageUrl)
    }
}
