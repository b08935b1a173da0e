package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Same edit icon as the other question items, shared as one top-level instance.
 */
private val selectionItemLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = "Add Description",
        modifier = Modifier.size(20.dp)
    )
}

/**
 * Camera icon, tinted by the caller's content color.
 */
private val selectionItemLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_camera),
        contentDescription = "Add Image",
        modifier = Modifier.size(20.dp)
    )
}
