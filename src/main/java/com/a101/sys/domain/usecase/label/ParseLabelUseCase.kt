/*
 * Splits a label QR string on hyphens and builds a Label from its parts, reading the third part as
 * a German-format number.
 */
package com.a101.sys.domain.usecase.label

import com.a101.sys.features.screen.labelcontrol.camera.Label
import com.a101.sys.utils.extensions.orZero
import java.text.NumberFormat
import java.util.Locale

class ParseLabelUseCase {
    private val decimalFormat: NumberFormat = NumberFormat.getInstance(Locale.GERMAN)

    operator fun invoke(qrCode: String): Label {
        // At least three hyphen-separated parts are needed or the indexing below throws; a fourth
        // part becomes campaignId, and any further parts are ignored.
        val data = qrCode.split("-")
        val label = data[0]
        val productCode = data[1]
        val batchCode = data[2]
        val productType = if (data.size > 3) data[3] else null
        // German format uses a comma as decimal separator, so "12,5" parses to 12.5; a parse
        // exception is logged and yields NaN.
        val grossWeight = try {
            decimalFormat.parse(batchCode)?.toDouble().orZero()
        } catch (exception: Exception) {
            exception.printStackTrace()
            Double.NaN
        }
        return Label(
            rawValue = qrCode,
            storeCode = label,
            barcode = productCode,
            price = grossWeight,
            campaignId = productType
        )
    }
}
