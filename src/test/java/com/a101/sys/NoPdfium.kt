package com.a101.sys

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/**
 * Test stand-in for the native PDF engine (pdfium, reached through the hidden `android.graphics.pdf.PdfProcessor`) that
 * `PdfRenderer` uses from SDK 35: Robolectric neither ships that library nor shadows PdfRenderer. `PdfRenderer` and its
 * pages run as they are; this reads the page objects of an uncompressed PDF (page count, MediaBox size in points) from
 * the descriptor and renders no content onto the pages. Used as `@Config(shadows = [NoPdfium::class])`; closing the
 * descriptor under Robolectric needs `--add-opens java.base/java.io=ALL-UNNAMED`.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class NoPdfium {
    private var pages: List<IntArray>? = null

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        val box = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)")
        val inherited = box.find(pdf)
        pages = Regex("obj\\s*<<(.*?)>>\\s*(stream|endobj)", RegexOption.DOT_MATCHES_ALL).findAll(pdf)
            .map { it.groupValues[1] }.filter { Regex("/Type\\s*/Page\\b").containsMatchIn(it) }
            .map { page -> (box.find(page) ?: inherited)!!.groupValues.drop(1).map { it.toDouble() }.let { (x0, y0, x1, y1) -> intArrayOf((x1 - x0).toInt(), (y1 - y0).toInt()) } }
            .toList().ifEmpty { throw java.io.IOException("file not in a supported PDF format") }
    }

    @Implementation fun getNumPages(): Int = pages!!.size
    @Implementation fun getPageWidth(index: Int): Int = pages!![index][0]
    @Implementation fun getPageHeight(index: Int): Int = pages!![index][1]
    @Implementation fun retainPage(index: Int) {}
    @Implementation fun releasePage(index: Int) {}
    @Implementation fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams, form: Boolean) {}
    @Implementation fun ensurePdfDestroyed() { pages = null }
}
