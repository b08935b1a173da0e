/*
 * Renders the ic_add_black drawable as a Material Icon with a null contentDescription, so
 * accessibility services treat it as decorative.
 */
package com.a101.sys.features.screen.workorders

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
fun WorkOrdersAddIcon(){
    Icon(painter = painterResource(R.drawable.ic_add_black), contentDescription = null, modifier = Modifier)
}
