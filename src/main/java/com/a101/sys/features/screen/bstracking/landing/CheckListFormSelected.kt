/*
 * Adapts a form-selected callback to a Boolean-argument function by binding one form category
 * payload.
 */
package com.a101.sys.features.screen.bstracking.landing

import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse

private class CheckListFormSelected(
    private val onFormSelected: (String) -> Unit,
    private val data: GetFormCategoriesResponse.Payload
) : (Boolean) -> Unit {
    /**
     * The Boolean is ignored, and a null id is passed on as an empty string.
     */
    override fun invoke(filterByAssigned: Boolean) = onFormSelected(data.id.orEmpty())
}
