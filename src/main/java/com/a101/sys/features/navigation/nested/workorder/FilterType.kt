/*
 * Two fixed filter choices, each pairing a numeric id, a string resource title and a text key.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.R

sealed class FilterType(val id: Int, val title: Int, val key: String) {
    object Free :
        FilterType(0, R.string.selectable_modal_filter_title, "Serbest")

    object Standard : FilterType(
        1,
        R.string.selectable_modal_filter_second_title,
        "Standart"
    )
}
