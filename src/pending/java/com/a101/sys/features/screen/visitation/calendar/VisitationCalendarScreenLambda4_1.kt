package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

internal class VisitationCalendarScreenLambda4_1(
    private val navigateToBack: () -> Unit,
    private val viewModel: VisitationCalendarViewModel,
    viewStateDelegate: State<VisitationCalendarState>,
    private val navigateToCreateVisitation: () -> Unit
) : @Composable () -> Unit {
    /**
     * Delegated read: every access goes through State.value, so composition reruns when the state
     * changes.
     */
    private val viewState by viewStateDelegate

    @Composable
    override fun invoke() {
        SosTopAppBar(
            title = stringResource(R.string.visitation_plan),
            withElevation = false,
            leading = {
                SosNavigateBack(navigateToBack)
            },
            trailing = {
                val filterIconTint = if (viewState.hasFilter) {
                    // SrcIn keeps the icon's shape and alpha but takes the tint's color. It shows
                    // primary while a filter is active.
                    ColorFilter.tint(MaterialTheme.colors.primary, blendMode = BlendMode.SrcIn)
                } else {
                    // Without an active filter the icon falls back to onSurface, like the other
                    // bar icons.
                    ColorFilter.tint(MaterialTheme.colors.onSurface, blendMode = BlendMode.SrcIn)
                }

                IconButton(
                    onClick = viewModel::onFilterButtonClick
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = "filter",
                        colorFilter = filterIconTint
                    )
                }
                AnimatedVisibility(
                    visible = viewState.isCreateVisitationVisible
                ) {
                    // This button fades in and out with isCreateVisitationVisible instead of
                    // appearing abruptly.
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
}
