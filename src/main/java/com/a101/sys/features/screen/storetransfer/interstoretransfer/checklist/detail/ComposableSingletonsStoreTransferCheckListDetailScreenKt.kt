/*
 * Keeps two composable lambdas as single shared instances for the check-list detail screen, so
 * every use passes the same object instead of building a new lambda.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

object ComposableSingletonsStoreTransferCheckListDetailScreenKt {
   // Empty sheet content for the modal bottom sheet layout
   internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {}

   // Back arrow icon
   internal val `lambda-2`: @Composable () -> Unit = {
      Image(painter = painterResource(id = R.drawable.ic_arrow_left_black), contentDescription = null)
   }
}
