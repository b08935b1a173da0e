package com.a101.sys.features.navigation

import Z2.H_2

/**
 * Back action for the documents screen, tied to the controller passed in.
 */
internal class DocumentsNavigateBack(private val navController: H_2): () -> Unit {
  override fun invoke() {
    navController.r()
  }
}
