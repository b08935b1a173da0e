/*
 * Gives a lookup by index that returns null for every form in the list.
 */
package com.a101.sys.features.screen.bstracking.components

import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse

internal class AvailableJobsItemsIndexedType(
    private val items: List<BSTrackingLandingMyFormsResponse.Payload.Item.Form>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // This read still throws IndexOutOfBoundsException for an index outside the list, so a bad
        // index fails here.
        items[index]
        // Items carry no content type.
        return null
    }

}
