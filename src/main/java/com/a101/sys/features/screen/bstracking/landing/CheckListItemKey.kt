/*
 * Turns a key function over an index and a payload into a lookup by index alone.
 */
package com.a101.sys.features.screen.bstracking.landing

import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse

private class CheckListItemKey(private val items: List<GetFormCategoriesResponse.Payload>, private val key: (Int, GetFormCategoriesResponse.Payload) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside the items list throws here before key is called.
        return key(index, items[index])
    }
}
