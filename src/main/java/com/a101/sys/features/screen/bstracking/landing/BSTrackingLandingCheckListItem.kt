/*
 * Renders one row of a lazy list of form categories. The composable runs as an extension on
 * LazyItemScope, looks up the payload at the given index and, when it is non-null, shows a
 * checkbox and the form title. Selection state lives in each payload's isSelected flag. This class
 * only reports taps through onFormSelected, so the caller must update that flag and cause a
 * recomposition for the checkbox to change.
 */
package com.a101.sys.features.screen.bstracking.landing

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount

// Content of one entry in the form check list: a checkbox followed by the form title.
class BSTrackingLandingCheckListItem(
    private val items: List<GetFormCategoriesResponse.Payload?>,
    private val onFormSelected: (GetFormCategoriesResponse.Payload?) -> Unit,
) {
    @SuppressLint("SuspiciousIndentation")
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Direct indexing throws if index is outside items, so the caller must use items.size as
        // the list's item count.
        val item = items[index]
        // A null entry draws no row, but the trailing spacer below is still emitted for it.
        item?.let {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The new checked value is ignored. The tap hands the whole payload to onFormSelected,
            // and the box shows whatever isSelected holds on the next recomposition.
            SosCheckBox(
                checked = item.isSelected,
                onCheckedChange = {
                    onFormSelected.invoke(item)
                },
                modifier = Modifier.size(24.dp),
                enabled = true
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A missing title is shown as empty text rather than skipping the row.
            SosText(
                text = item.title ?: "",
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount().merge(
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            )

            }
        }
        // This sits outside the let block, so every index, null or not, gets this gap. With no
        // size of its own, padding of 8dp on each side gives it 16dp.
        Spacer(modifier = Modifier.padding(8.dp))
    }
}
