package com.a101.sys.features.navigation

import androidx.navigation.NavOptionsBuilder

// Clears the whole back stack when navigating to the login screen.
internal val LoginNavOptions: NavOptionsBuilder.() -> Unit =
    {
        popUpTo(0) {
            // Inclusive, so nothing from before the login screen stays beneath it.
            inclusive = true
        }
    }
