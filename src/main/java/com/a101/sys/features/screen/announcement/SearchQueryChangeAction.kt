/*
 * Forwards each search query string unchanged to the view model's onSearchQueryChange.
 */
package com.a101.sys.features.screen.announcement

class SearchQueryChangeAction(
    private val viewModel: AnnouncementCreateViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onSearchQueryChange(value)
    }
}
