/*
 * Back action for the documents screen; calls navigateUp on the controller.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class DocumentsNavigateBack(private val navController: NavHostController): () -> Unit {
  override fun invoke() {
    navController.navigateUp()
  }
}
