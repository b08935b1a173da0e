/*
 * Forwards the raw value of each detected barcode to the view model's barcodeCheck, and skips
 * barcodes whose raw value is null.
 */
package com.a101.sys.features.screen.showprice

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeCheckCallback(
    private val viewModel: ShowPriceViewModel
) : Function1<List<Barcode>, Unit> {

    override fun invoke(barcodes: List<Barcode>) {
        barcodes.forEach {
            it.rawValue?.let {
                viewModel.barcodeCheck(it)
            }
        }
    }
}
