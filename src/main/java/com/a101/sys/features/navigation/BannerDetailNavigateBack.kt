package com.a101.sys.features.navigation

import Z2.H_2

/**
 * Back action for the banner detail screen, tied to the controller passed in.
 */
internal class BannerDetailNavigateBack(private val navController: H_2): () -> Unit {
  override fun invoke() {
    navController.r()
  }
}
