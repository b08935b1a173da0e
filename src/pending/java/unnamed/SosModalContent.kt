/*
 * Lays out a full-size modal body: a header row holding a select-all bar, a search bar, an 8 dp
 * gap, the store list, and a save button pinned at the bottom centre. All data and callbacks come
 * from constructor fields. The header's click handler is a remembered ConditionalInvoke.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.store.StoreData

class SosModalContent(
    val modifier: Modifier,
    val onSelected: (StoreData) -> Unit,
    val onDismiss: () -> Unit,
    val onItemClick: (StoreData) -> Unit,
    val items: List<StoreData>,
    val secondaryItems: List<StoreData>,
    val itemLabel: (String) -> Unit,
    val title: String,
    val enabled: Boolean,
    val loading: Boolean,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onDetail: (List<StoreData>) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The Box lets saveButton draw over the bottom of the column, which fills the whole box,
        // so the button overlays the list's lower part.
        Box(
            modifier = modifier.fillMaxSize(1.0f)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(1.0f)
            ) {
                Column(
                    modifier = Modifier
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The bar's flag is enabled || loading. Its handler calls onCancel only
                        // when both are false and onConfirm otherwise, so enabled = false with
                        // loading = true still confirms.
                        selectAllBar(
                            enabled || loading,
                            remember(enabled, loading, onConfirm, onCancel) {
                                ConditionalInvoke(enabled, loading, onConfirm, onCancel)
                            }
                        )
                    }

                    searchBar(title, itemLabel)
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The last flag is always false here. The wrapping lambdas forward each clicked
                // StoreData to onSelected or onItemClick.
                storeListSection({ onSelected(it) }, onDismiss, { onItemClick(it) }, items, secondaryItems, false)
            }

            saveButton(
                Modifier.align(Alignment.BottomCenter),
                { onDetail(items) }
            )
        }
    }
}
