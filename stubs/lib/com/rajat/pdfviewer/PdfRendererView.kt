// Stand-in for the PDF viewer library com.rajat.pdfviewer (JitPack only): a view that draws the pages of a PDF file with Android's PdfRenderer, one under the other.
package com.rajat.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

class PdfRendererView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** Shows every page of the file. */
    fun initWithFile(file: File) {
        removeAllViews()
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            for (index in 0 until renderer.pageCount) {
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    addView(ImageView(context).apply { setImageBitmap(bitmap) })
                }
            }
        }
    }

    /** Downloads the file into the cache, then shows it. */
    fun initWithUrl(url: String, lifecycleCoroutineScope: LifecycleCoroutineScope, lifecycle: Lifecycle) {
        lifecycleCoroutineScope.launch {
            val file = withContext(Dispatchers.IO) {
                File(context.cacheDir, "pdf_" + url.hashCode() + ".pdf").also { f -> URL(url).openStream().use { input -> f.outputStream().use { input.copyTo(it) } } }
            }
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) initWithFile(file)
        }
    }
}
