/*
 * Turns a key function of index and form into one that takes only an index, by fetching the form
 * at that index.
 */
package com.a101.sys.features.screen.bstracking.components

import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse

internal class AvailableJobsItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<BSTrackingLandingMyFormsResponse.Payload.Item.Form>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
