/*
 * Composable content that draws SosNavigateBack and passes it a lambda that calls the given
 * onBackClicked.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.compose.runtime.Composable

import com.a101.sys.features.component.SosNavigateBack

class SosNavigateBackContent(
    private val onBackClicked: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SosNavigateBack { onBackClicked() }
    }

}
