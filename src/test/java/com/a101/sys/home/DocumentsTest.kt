package com.a101.sys.home

import android.app.DownloadManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.State
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.NoPdfium
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.documents.DocumentsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * The documents library from the home's other functions: folders, a folder's content, an image preview, a PDF in the
 * viewer (again from the app's files once saved) and its download.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class, shadows = [NoPdfium::class])
class DocumentsTest {
    @get:Rule val app = AppRun()

    @Test fun browseAFolderOpenAPdfAndPreviewAnImage() {
        val docs = app.server.state.getAsJsonObject("home").getAsJsonArray("documents").map { it.asJsonObject }
        val root = docs.filter { StubServer.str(it, "parentFolderItemId") == null }
        val folder = root.first { StubServer.str(it, "path") == "#" }
        val inFolder = docs.filter { StubServer.str(it, "parentFolderItemId") == StubServer.str(folder, "id") }
        val pdf = root.first { StubServer.str(it, "path")!!.endsWith(".pdf") }
        // another document in the folder with the PDF's name and type, but its own file and date
        val twin = pdf.deepCopy().apply { addProperty("id", "99"); addProperty("path", "media/ikinci.pdf"); addProperty("updatedAt", "2025-04-05T10:00:00"); add("parentFolderItemId", folder["id"]) }
        app.server.state.getAsJsonObject("home").getAsJsonArray("documents").add(twin)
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
        assertEquals(System.getProperty("a101.baseUrl") + image["path"].asString, vm.uiState.value.previewImageUrl)
        app.scenario.onActivity { vm.dismissImagePreview() }  // the preview's close

        app.tap(pdf["name"].asString)
        // the viewer shows each page of the served PDF (titled with the document's name), drawn at 4x its size in points
        fun pages() = app.remembered().filterIsInstance<State<*>>().map { it.value }.firstOrNull { (it as? List<*>)?.firstOrNull() is Bitmap } as List<Bitmap>?
        app.waitUntil("the PDF's pages") { vm.uiState.value.showPdf && pages() != null }
        val file = File(Uri.parse(vm.uiState.value.pdfUrl).path!!)
        assertTrue(file.readText().contains("/Title (\uFEFF${pdf["name"].asString})"))
        val boxes = Regex("/MediaBox \\[0 0 (\\d+) (\\d+)]").findAll(file.readText()).map { m -> m.groupValues.drop(1).map { 4 * it.toInt() } }
        assertEquals(boxes.toList(), pages()!!.map { listOf(it.width, it.height) })

        app.scenario.onActivity { vm.dismissImagePreview() }  // the viewer's dismissal
        app.tapBeside(pdf["name"].asString)  // the row's download button: the file in Downloads, the snackbar opens them
        app.waitFor("İndirme başladı.")
        app.compose.mainClock.advanceTimeBy(4_000)  // the snackbar's short duration
        app.waitFor("İndirme tamamlandı.")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertEquals(file.readText(), File(downloads, "${pdf["id"].asString}-${pdf["name"].asString}.PDF").readText())
        app.tap("Görüntüle")
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(ApplicationProvider.getApplicationContext<A101SosApp>()).nextStartedActivity.action)

        app.tap(folder["name"].asString)  // the twin's download is its own file, and the first one stays
        app.tapBeside(twin["name"].asString)
        app.waitFor("İndirme başladı.")
        app.compose.mainClock.advanceTimeBy(4_000)
        app.waitFor("İndirme tamamlandı.")
        assertTrue(File(downloads, "99-${pdf["name"].asString}.PDF").readText().contains("2025-04-05T10:00:00"))
        assertEquals(file.readText(), File(downloads, "${pdf["id"].asString}-${pdf["name"].asString}.PDF").readText())
        app.scenario.onActivity { vm.onNavigateUpDirectory() }
        app.waitUntil("the root again") { vm.uiState.value.breadCrumbDeque.size == 1 }
        app.waitFor(pdf["name"].asString)

        app.server.stop()  // opened again, the PDF comes from the app's files
        app.tap(pdf["name"].asString)
        app.waitUntil("the viewer again") { vm.uiState.value.showPdf }
    }
}
