/*
 * Turns a list of form types into lazy-list rows. Invoking it with a LazyListScope adds one
 * FormListItem per form type, and clicking a row passes that type's id to onSelect. Dividers sit
 * only between rows.
 */
package com.a101.sys.features.screen.visitation.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.usecase.visitation.FormType
import com.a101.sys.features.component.SosDivider

/** Lists the form types in FormSelectModal, with a divider between consecutive items. */
internal class FormSelectModalLambda(
    private val formTypes: List<FormType>,
    private val onSelect: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // itemsIndexed supplies each row's position, which lets the last row be recognised.
        scope.itemsIndexed(formTypes) { index, formType ->
            val onItemClick = remember(onSelect, formType) { { onSelect(formType.id) } }
            FormListItem(type = formType.title, onClick = onItemClick)
            // With three types, lastIndex is 2, so dividers follow rows 0 and 1 only. An empty
            // list adds no rows at all.
            if (index < formTypes.lastIndex) {
                SosDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
            }
        }
    }
}
