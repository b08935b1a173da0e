package com.a101.sys.features.screen.showprice

import barcode.ScannedBarcode

class BarcodeCheckCallback(
    private val viewModel: ShowPriceViewModel
) : Function1<List<ScannedBarcode>, Unit> {

    override fun invoke(barcodes: List<ScannedBarcode>) {
        barcodes.forEach {
            // Barcodes with no raw value are skipped; each other value is checked separately.
            it.source.rawValue()?.let {
                viewModel.barcodeCheck(it)
            }
        }
    }
}
