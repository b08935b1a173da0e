/*
 * Starts the back camera for QR reading once the camera provider is ready. start() waits on the
 * provider future on the main thread, puts a preview on previewView, runs QRCodeAnalyzer in an
 * image analysis, and binds both to lifecycleOwner. Decoded text goes to onQrDecoded and setup
 * failures go to onError; the decoded flag is the only state kept across frames.
 */
package com.a101.sys.utils.qrcode

import android.content.Context
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.a101.sys.domain.usecase.label.QRCodeAnalyzer

/**
 * The camera reader QrScanner builds (written from that caller): start() binds a preview and the app's QR
 * analyzer to the lifecycle; unless continuous, only the first decoded value is reported.
 */
class QrCodeReader(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val onQrDecoded: (String) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val continuous: Boolean,
) {
    /**
     * It is never reset, so calling start() again on a non-continuous reader reports nothing new.
     */
    private var decoded = false

    fun start() {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                // Only the newest frame waits for analysis, so slow decoding skips frames instead
                // of queuing them.
                val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                analysis.setAnalyzer(
                    ContextCompat.getMainExecutor(context),
                    QRCodeAnalyzer(Rect(), Size(previewView.width, previewView.height)) { qr ->
                        if (continuous || !decoded) {
                            decoded = true
                            onQrDecoded(qr)
                        }
                    }
                )
                // Clears use cases left by an earlier start(), so a repeat call does not bind a
                // second preview and analysis.
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                onError(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }
}
