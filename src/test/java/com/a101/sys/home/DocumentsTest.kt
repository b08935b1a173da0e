package com.a101.sys.home

import com.a101.sys.A101SosApp
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.a101.sys.domain.usecase.documents.DocType
import com.a101.sys.domain.usecase.documents.Document
import com.a101.sys.features.screen.documents.DocumentsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** J12: the documents library: folders, a folder's content, the PDF opened in the viewer, an image preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DocumentsTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    private fun rows(vm: DocumentsViewModel) = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<Document>() {
            override fun areItemsTheSame(a: Document, b: Document) = a.id == b.id
            override fun areContentsTheSame(a: Document, b: Document) = a == b
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }
    ).also { differ ->
        vm.viewModelScope.launch { vm.uiState.collectLatest { s -> s.documentFlow?.collectLatest { differ.submitData(it) } } }
    }

    @Test fun browseFolderOpenPdfAndPreviewImage() {
        g.signIn("05321112233", "1234")
        val vm = g.get<DocumentsViewModel>()
        val differ = rows(vm)
        g.waitUntil("the root folder") { differ.itemCount == 3 }
        val root = differ.snapshot().items
        assertEquals(listOf(DocType.FOLDER, DocType.PDF, DocType.IMAGE), root.map { it.docType })

        vm.onDocumentClicked(root[0])
        g.waitUntil("the folder's content") { differ.snapshot().items.map { it.name } == listOf("Açılış kontrol listesi.pdf") }
        assertEquals("Mağaza Prosedürleri", vm.uiState.value.breadCrumbDeque.last().name)

        vm.onDocumentClicked(differ.snapshot().items[0])
        g.waitUntil("the PDF viewer") { vm.uiState.value.showPdf }
        assertEquals("Açılış kontrol listesi.pdf", vm.uiState.value.pdfDocumentName)
        val file = File(android.net.Uri.parse(vm.uiState.value.pdfUrl).path!!)
        assertTrue(file.readText().startsWith("%PDF"))

        vm.dismissImagePreview()
        vm.onNavigateUpDirectory()
        g.waitUntil("the root again") { differ.itemCount == 3 && differ.snapshot().items[0].docType == DocType.FOLDER }
        vm.onDocumentClicked(differ.snapshot().items[2])
        assertTrue(vm.uiState.value.showImagePreview)
        assertEquals("media/raf-duzeni.png", vm.uiState.value.previewImageUrl)
    }
}
