package com.a101.sys.features.screen.bstracking.landing

import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse

// Items have no content type; the list lookup keeps the index bounds check.
private class CheckListNullKey(private val items: List<GetFormCategoriesResponse.Payload>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Every row gets null, whatever the index.
        return null
    }
}
