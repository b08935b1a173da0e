package com.a101.sys.features.screen.additionalactions.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material.Text

/**
 * Dropdown row label: symbol, then name. With symbol "$" and name "USD" it shows "$ - USD".
 */
internal class CurrencyMenuItemContent(private val currency: Currency) :
    Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Text(text = "${currency.symbol} - ${currency.name}")
    }
}
