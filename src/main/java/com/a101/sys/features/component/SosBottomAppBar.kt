/*
 * Draws a white bottom bar, rounded at its top end and cut out for a circular button, holding a
 * navigation row with one Dashboard item. The item is highlighted when currentRoute equals the
 * Dashboard route. Tapping it navigates to Dashboard only when the app is not already there. The
 * item's icon and label slots are empty.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

@Composable
fun SosBottomAppBar(
    navController: NavController,
    currentRoute: String?
) {
    BottomAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topEnd = 15.dp)),
        backgroundColor = Color.White,
        cutoutShape = CircleShape,
        content = {
            BottomNavigation(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = Color.White,
                elevation = 0.dp
            ) {
                // Blue marks the selected item and gray the unselected one; both are passed below
                // as content colors.
                val selectedColor = Color(0xFF2573FA)
                val deselectedColor = Color(0xFF727272)
                BottomNavigationItem(
                    selected = currentRoute == NavScreen.Dashboard.route,
                    onClick = {
                        if (currentRoute != NavScreen.Dashboard.route) {
                            navController.navigate(NavScreen.Dashboard.route) {
                                // Popping up to Dashboard inclusively removes an existing
                                // Dashboard entry and everything above it, so the stack ends with
                                // a single Dashboard rather than a duplicate.
                                popUpTo(NavScreen.Dashboard.route) {
                                    inclusive = true
                                }
                            }
                        }

                    },
                    icon = {

                    },
                    label = {

                    },
                    alwaysShowLabel = true,
                    selectedContentColor = selectedColor,
                    unselectedContentColor = deselectedColor,

                    )
            }
        })
}
