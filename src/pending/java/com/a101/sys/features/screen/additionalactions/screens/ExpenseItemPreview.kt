package com.a101.sys.features.screen.additionalactions.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.collections.emptyList

/**
 * Preview with fixed sample text. The empty lists leave every picker with no choices.
 */
internal object ExpenseItemPreview : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        Box(
            modifier = Modifier
                .background(Color.White)
                .padding(vertical = 30.dp)
        ) {
            ExpenseItem(
                mainGroups = emptyList(),
                subGroups = emptyList(),
                kdvList = emptyList(),
                sellerName = "Ahmet",
                faturaNo = "Fis123123",
                description = "Ahmetden aldim",
                price = "123.00",
                selectedMainGroup = "Ulasim",
                selectedSubGroup = "Taksi",
                selectedTax = "%18",
                payMethod = "Kredi Karti",
                selectedDate = "03 Mayis 2023",
                uploadName = "asdas.jpeg",
                allPayMethods = emptyList(),
                onEvent = IgnoreRowEvent
            )
        }
    }
}
