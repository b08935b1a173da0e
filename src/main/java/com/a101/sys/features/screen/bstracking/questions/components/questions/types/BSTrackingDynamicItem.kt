/*
 * Holds two composable icon lambdas, an edit icon and a camera icon, each 20 dp, that only code in
 * this file can reference.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Kept as a value so it can be passed as slot content; the description labels it for screen
 * readers.
 */
private val dynamicItemAddDescriptionIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = "Add Description",
        modifier = Modifier.size(20.dp)
    )
}

/**
 * Built like the edit icon, but draws the camera drawable.
 */
private val dynamicItemAddImageIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_camera),
        contentDescription = "Add Image",
        modifier = Modifier.size(20.dp)
    )
}
