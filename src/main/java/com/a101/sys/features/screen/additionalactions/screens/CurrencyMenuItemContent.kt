/*
 * Renders one currency menu entry as a single text, symbol then name; e.g. symbol "€" and name
 * "EUR" give "€ - EUR".
 */
package com.a101.sys.features.screen.additionalactions.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text

@Composable
internal fun RowScope.CurrencyMenuItemContent(currency: Currency) {
    run {
        Text(text = "${currency.symbol} - ${currency.name}")
    }
}
