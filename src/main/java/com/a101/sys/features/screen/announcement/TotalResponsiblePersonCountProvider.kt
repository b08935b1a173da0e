/*
 * Reads the view model's responsible person count again on every call, so callers always get its
 * current value.
 */
package com.a101.sys.features.screen.announcement

class TotalResponsiblePersonCountProvider(
    private val viewModel: AnnouncementCreateViewModel
) : () -> Int {
    override fun invoke(): Int = viewModel.totalResponsiblePersonCount
}
