package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Built once at file load; accessibility services read contentDescription aloud.
 */
private val imageItemLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = "Add Description",
        modifier = Modifier.size(20.dp)
    )
}
