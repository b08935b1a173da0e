/*
 * Downloads a PDF from a URL into a fixed cache file and reports status to the viewer activity
 * through main-thread launches. run does the network and file I/O on the calling thread. Before
 * the download it posts j(true). On success it posts a step that gives the file to the
 * PdfRendererView's b with the listener's quality and then calls j(false). On any exception it
 * posts i() instead and returns without rendering. Each activity call is skipped when the view has
 * no status listener.
 */
package pdf.download

import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.PdfViewerActivity
import editing.ViewerStatusAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import loader.PdfDownloader
import render.RenderState
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class PdfDownloadCoroutine(
    private val downloader: PdfDownloader,
    private val url: String
) {
    fun run() {
        GlobalScope.launch(Dispatchers.Main) {
            val statusListener = ((downloader.listener as RenderState).owner as PdfRendererView).statusListener
            if (statusListener != null) {
                ((statusListener as ViewerStatusAdapter).activity as PdfViewerActivity).j(true)
            }
        }
        val context = ((downloader.listener as RenderState).owner as PdfRendererView).context
        val cacheDir = context.cacheDir
        // The file name never changes, so any earlier download is deleted and each run writes to
        // the same path.
        val file = File(cacheDir, "downloaded_pdf.pdf")
        if (file.exists()) {
            file.delete()
        }
        try {
            val pdfUrl = URL(url)
            val connection = pdfUrl.openConnection()
            connection.connect()
            // URLConnection reports -1 when the server sends no length, which turns off the
            // progress branch below.
            val contentLength = connection.contentLength
            // The stream is read from the same connection that gave the length.
            BufferedInputStream(connection.getInputStream(), 8192).use { input ->
                FileOutputStream(file).use { output ->
                    var downloaded = 0
                    while (true) {
                        val buffer = ByteArray(8192)
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        if (contentLength > 0) {
                            // The counter adds the buffer size, not the bytes read, so reads of
                            // 8192, 8192 and 100 bytes count as 24576.
                            downloaded += 8192
                            GlobalScope.launch(Dispatchers.Main) {
                                // The progress step only looks up the listener and reports nothing.
                                ((downloader.listener as RenderState).owner as PdfRendererView).statusListener
                            }
                        }
                        // Only the bytes actually read are written, so a short final read leaves
                        // no stale buffer data in the file.
                        output.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // After a failure the method returns, so the render step below is skipped and only i()
            // is reported.
            GlobalScope.launch(Dispatchers.Main) {
                val state = downloader.listener as RenderState
                e.printStackTrace()
                val statusListener = (state.owner as PdfRendererView).statusListener
                if (statusListener != null) {
                    ((statusListener as ViewerStatusAdapter).activity as PdfViewerActivity).i()
                }
            }
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val state = downloader.listener as RenderState
            val absolutePath = file.absolutePath
            val view = state.owner as PdfRendererView
            view.b(state.quality, File(absolutePath))
            val statusListener = view.statusListener
            if (statusListener != null) {
                ((statusListener as ViewerStatusAdapter).activity as PdfViewerActivity).j(false)
            }
        }
    }
}
