/*
 * Renders one ExpenseItem on a white background with fixed sample texts. allMainGroups,
 * selectableSubGroups, allKdvs and allPaymentMethods are all empty lists.
 */
package com.a101.sys.features.screen.additionalactions.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.collections.emptyList

@Composable
internal fun ExpenseItemPreview() {
    run {
        // background comes before padding, so the white fill also covers the 30.dp padding band
        // above and below the item.
        Box(
            modifier = Modifier
                .background(Color.White)
                .padding(vertical = 30.dp)
        ) {
            // onEvent is IgnoreRowEvent, so every row event raised in the preview is discarded.
            ExpenseItem(
                allMainGroups = emptyList(),
                selectableSubGroups = emptyList(),
                allKdvs = emptyList(),
                saticiAdi = "Ahmet",
                fisNo = "Fis123123",
                aciklama = "Ahmetden aldim",
                tutar = "123.00",
                masrafGrubuTitle = "Ulasim",
                masrafTipiTitle = "Taksi",
                kdvOraniTitle = "%18",
                odemeTuruTitle = "Kredi Karti",
                tarihFormatted = "03 Mayis 2023",
                fisGorseliFileName = "asdas.jpeg",
                allPaymentMethods = emptyList(),
                onEvent = IgnoreRowEvent
            )
        }
    }
}
