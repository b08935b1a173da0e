/*
 * Returns null as the content type for every index; an out-of-range index throws.
 */
package com.a101.sys.features.screen.casereportchat

class CaseReportChatItemType(private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return when (items[index]) {
            else -> null
        }
    }
}
