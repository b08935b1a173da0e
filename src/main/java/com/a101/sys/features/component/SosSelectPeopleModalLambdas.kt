/*
 * Two composable lambdas for the people-selection modal: a check icon for animated-visibility
 * content and a preview sample that renders SosSelectPeopleModal with three employees.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.screen.storedetail.Employee

/**
 * The AnimatedVisibilityScope receiver means it can only be passed where animated-visibility
 * content is expected; the 8.dp end padding leaves space after the check.
 */
internal val `sosSelectPeopleModalCheckIcon`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_check_blue),
        contentDescription = "",
        modifier = Modifier.padding(end = 8.dp)
    )
}

// Sample data shown in the modal preview
internal val `sosSelectPeopleModalSample` = @Composable {
    // Arguments are passed by position: a bare Modifier, an empty lambda and a list of three
    // Employee values whose last two fields are empty strings.
    SosSelectPeopleModal(
        Modifier,
        {},
        listOf(
            Employee("1", "Selin", "Arslan", "", ""),
            Employee("", "Murat", "Koc", "", ""),
            Employee("", "Ece", "Tan", "", "")
        )
    )
}
