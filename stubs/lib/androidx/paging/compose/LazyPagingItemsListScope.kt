// Stand-in for the LazyListScope.items / itemsIndexed overloads for LazyPagingItems that paging-compose 3.4.0 no longer has.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** One item per paged slot; a slot not loaded yet passes null to itemContent. */
fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit,
) {
    this.items(
        count = items.itemCount,
        key = items.itemKey(key),
        contentType = items.itemContentType(contentType),
    ) { index -> itemContent(items[index]) }
}

/** Like [items], with each slot's index. */
fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit,
) {
    this.items(
        count = items.itemCount,
        key = if (key == null) null else { index -> items.itemKey { key(index, it) }(index) },
        contentType = { index -> items.itemContentType { contentType(index, it) }(index) },
    ) { index -> itemContent(index, items[index]) }
}
