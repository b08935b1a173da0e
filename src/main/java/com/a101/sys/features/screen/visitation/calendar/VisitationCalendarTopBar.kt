/*
 * Builds the calendar's app bar from the view state: a back button calling navigateToBack, the
 * plan title, a filter icon whose tint follows viewState.hasFilter, and an add button that
 * animates in and out with isCreateVisitationVisible. The filter button only reports the click to
 * the view model, while the add button calls navigateToCreateVisitation directly.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.visitation.calendar.VisitationCalendarViewState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

/**
 * Top bar of the calendar: back, title, the filter (primary while a store filter is applied) and add.
 */
@Composable
internal fun VisitationCalendarTopBar(
    navigateToBack: () -> Unit,
    viewModel: VisitationCalendarViewModel,
    viewState: VisitationCalendarViewState,
    navigateToCreateVisitation: () -> Unit
) {
        SosTopAppBar(
            title = stringResource(R.string.visitation_plan),
            navigationIcon = {
                SosNavigateBack(navigateToBack)
            },
            actions = {
                val filterIconTint = if (viewState.hasFilter) {
                    // SrcIn keeps the drawable's shape but replaces its colors with the tint, so
                    // the whole icon turns primary while a filter is on.
                    ColorFilter.tint(MaterialTheme.colors.primary, blendMode = BlendMode.SrcIn)
                } else {
                    // Without a filter the icon takes the onSurface color, so the two states
                    // differ only in tint.
                    ColorFilter.tint(MaterialTheme.colors.onSurface, blendMode = BlendMode.SrcIn)
                }

                IconButton(
                    onClick = viewModel::onFilterButtonClick
                ) {
                    // An Image is drawn with the colorFilter computed above, whereas Icon would
                    // apply its own tint instead.
                    Image(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = "filter",
                        colorFilter = filterIconTint
                    )
                }
                AnimatedVisibility(
                    visible = viewState.isCreateVisitationVisible
                ) {
                    // Once hidden, the button leaves composition after its exit animation, so it
                    // takes no space and no clicks.
                    IconButton(
                        onClick = navigateToCreateVisitation
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.header_add),
                            contentDescription = ""
                        )
                    }
                }
            }
        )
    }
