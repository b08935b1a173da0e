/*
 * Receives CameraX frames, runs ML Kit QR detection on each and passes detected codes' raw values
 * to onQrCodeScanned on the main thread. With requireTargetRect set, a code is reported only if
 * its bounding box, scaled from image to preview size and shifted by an offset, lies fully inside
 * targetRect. scaleFactor is written in analyze and read by the translate helpers from the success
 * listener. Each frame is closed once detection completes, or at once when it carries no image.
 */
package com.a101.sys.domain.usecase.label

import timber.log.Timber
import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.math.max

class QRCodeAnalyzer(
    private val targetRect: Rect,
    previewSize: Size,
    private val requireTargetRect: Boolean = false,
    private val onQrCodeScanned: (String) -> Unit
) : ImageAnalysis.Analyzer {

    private val previewWidth = previewSize.width.toFloat()
    private val previewHeight = previewSize.height.toFloat()
    /**
     * Preview pixels per image pixel for the latest frame; zero until a frame has been analysed.
     */
    private var scaleFactor = 0f

    private val scannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(
            Barcode.FORMAT_QR_CODE
        ).build()
    private val scanner = BarcodeScanning.getClient(scannerOptions)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage != null) {
            val imageWidth = image.width.toFloat()
            val imageHeight = image.height.toFloat()

            // The larger ratio scales the image to cover the preview in both directions; a 640x480
            // image on a 1080x1920 preview gives max(1.6875, 4.0) = 4.0.
            scaleFactor = max(previewWidth / imageWidth, previewHeight / imageHeight)
            val multiplier = 1.5f
            // Each offset is the scaled image's overflow beyond the preview divided by 1.5; in the
            // example, (480*4 - 1920)/1.5 = 0 vertically and (640*4 - 1080)/1.5 ≈ 986.7
            // horizontally.
            val offsetY = (imageHeight * scaleFactor - previewHeight).div(multiplier)
            val offsetX = (imageWidth * scaleFactor - previewWidth).div(multiplier)

            val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)

            // Success and failure listeners run on the main thread, so onQrCodeScanned is called
            // there; a null rawValue is passed on as an empty string.
            scanner.process(inputImage)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { barcodes ->
                    barcodes.forEach { barcode ->
                        if (requireTargetRect) {
                            barcode.boundingBox?.let { boundingBox ->
                                // Translate the bounding box
                                val translatedBox = translateRect(boundingBox)

                                // Adjust for the offset from scaling
                                translatedBox.offset(-offsetX, -offsetY)

                                // contains needs the whole box inside the target, so a box that
                                // only overlaps it is ignored, and a code without a bounding box
                                // is never reported in this mode.
                                if (RectF(targetRect).contains(translatedBox)) {
                                    Timber.tag("qr")
                                    Timber.d("QR in target")
                                    onQrCodeScanned(barcode.rawValue.orEmpty())
                                }
                            }
                        } else {
                            onQrCodeScanned(barcode.rawValue.orEmpty())
                        }
                    }
                }
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                    Timber.d("QR not detected")
                }
                .addOnCompleteListener {
                    // Closing in the complete listener releases the frame after success or failure
                    // alike, which lets CameraX deliver the next frame.
                    image.close()
                }
        } else {
            image.close()
        }
    }

    /**
     * Scales each edge by scaleFactor only; the caller subtracts the offset afterwards.
     */
    private fun translateRect(rect: Rect): RectF =
        RectF(
            translateX(rect.left.toFloat()),
            translateY(rect.top.toFloat()),
            translateX(rect.right.toFloat()),
            translateY(rect.bottom.toFloat())
        )

    private fun translateX(x: Float): Float = x * scaleFactor

    private fun translateY(y: Float): Float = y * scaleFactor

    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    override fun getTargetCoordinateSystem(): Int {
        return 0
    }

    override fun updateTransform(matrix: Matrix?) {
        // This method remains empty
    }
}
