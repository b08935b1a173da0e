/*
 * Keeps three composable lambdas as fixed object properties, so each call site reuses one
 * instance: a back-arrow image, a padded grey list divider, and a preview of the employee info
 * screen.
 */
package com.a101.sys.features.screen.organizationlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.screen.storedetail.Employee

internal object ComposableSingletonsOrganizationListScreenKt {
  val lambda1: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_arrow_left_black), contentDescription = null)
  }

  /**
   * Runs as a lazy list item body; the padding leaves 16 dp on both sides and 8 dp above, with no
   * bottom gap.
   */
  val lambda2: @Composable LazyItemScope.() -> Unit = {
    Divider(
      modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
      color = Color(0xFFE5E7E9)
    )
  }

  // Sample employee used for previewing the info screen
  val lambda3: @Composable () -> Unit = {
    EmployeeInfoScreen(
      Employee("1", "Jane", "Doe", "Android Developer", "123123", null, "asdasf"),
      {},
      {}
    )
  }
}
