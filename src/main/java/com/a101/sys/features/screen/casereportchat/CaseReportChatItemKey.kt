/*
 * Builds each list key from an index and the item stored there.
 */
package com.a101.sys.features.screen.casereportchat

class CaseReportChatItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
