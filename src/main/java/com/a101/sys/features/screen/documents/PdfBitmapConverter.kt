/*
 * Renders each page of a PDF at a content URI into a scaled bitmap on the IO dispatcher and
 * returns the bitmaps in page order. One async job is started per page, but all of them lock the
 * same renderer, so pages are drawn one after another. The renderer is closed under that lock once
 * the pages finish or the call fails.
 */
package com.a101.sys.features.screen.documents

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class PdfBitmapConverter(private val context: Context) {

    suspend fun pdfToBitmaps(uri: Uri, scale: Int = 4): List<Bitmap> = withContext(Dispatchers.IO) {
        val bitmaps = mutableListOf<Bitmap>()

        // A null descriptor returns an empty list instead of throwing.
        val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return@withContext emptyList()

        fileDescriptor.use { pfd ->
            val renderer = PdfRenderer(pfd)

            // Closed under the pages' lock: a page being rendered when the caller goes (and this job is
            // cancelled) is finished before the renderer closes, and no page is opened after that.
            try { renderer.let { rend ->
                val pageCount = rend.pageCount

                val deferredPages = (0 until pageCount).map { index ->
                    async {
                        // PdfRenderer allows only one open page at a time
                        synchronized(rend) {
                            // Checked inside the lock, so a job cancelled while waiting opens no
                            // page.
                            ensureActive()
                            rend.openPage(index).use { page ->
                                val targetWidth = page.width * scale
                                // With scale 4, a 612x792 page becomes 2448x3168, about 31 MB at 4
                                // bytes per pixel.
                                val targetHeight = page.height * scale

                                val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

                                val canvas = Canvas(bitmap)
                                // Rendering leaves unfilled areas untouched, so they would
                                // otherwise stay transparent.
                                canvas.drawColor(Color.WHITE)

                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                                bitmap
                            }
                        }
                    }
                }

                // Results keep the job order, so entry i is page i; one failed page fails the
                // whole call.
                bitmaps.addAll(deferredPages.awaitAll())
            } } finally { synchronized(renderer) { renderer.close() } }
        }

        bitmaps
    }
}
