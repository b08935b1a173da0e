/*
 * Keeps two composable lambdas as properties of a singleton object, so every access returns the
 * same lambda instance.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R

object VisitationCalendarScreenSingletons {
    internal val addIconLambda: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_add_black), contentDescription = "add visitation plan")
    }

    /**
     * Resolves the view model through Hilt when composed, and passes five no-op lambdas for the
     * remaining arguments.
     */
    internal val calendarScreenLambda: @Composable () -> Unit = {
        VisitationCalendarScreen(
            hiltViewModel(),
            {},
            {},
            {},
            {},
            {}
        )
    }
}
