/*
 * Function object that passes each chosen SorumluKisi directly to the view model's onSelectPerson.
 */
package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.usecase.user.SorumluKisi

class PersonSelectAction(
    private val viewModel: AnnouncementCreateViewModel
) : (SorumluKisi) -> Unit {
    override fun invoke(value: SorumluKisi) {
        viewModel.onSelectPerson(value)
    }
}
