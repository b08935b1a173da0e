/*
 * Holds a composable lambda that draws a dashboard row with an animated icon, a two-line text
 * block and a trailing arrow image. The lambda is built once as a field of a singleton object, so
 * every call site reuses the same instance instead of allocating a new one.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.body1Medium

object DashboardScreenComposableSingletons {
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth().padding(
            horizontal = 16.dp,
            vertical = 13.dp
    ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
            // Start arrangement packs the icon, spacer, text column and arrow against the leading
            // edge of the padded outer row.
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                    LiveGiroAnimationIcon()
                    Spacer(Modifier.width(12.dp))
                    // The weights split the inner row's width left after the icon and 12dp spacer
                    // in a ratio of 1.2 to 0.2. For example, 140dp remaining gives 120dp to the
                    // text and 20dp to the arrow.
                    Column(modifier = Modifier.weight(1.2f), horizontalAlignment =
                        Alignment.Start) {
                            // merge keeps body1Medium's other attributes and replaces only the
                            // font size with 12sp.
                            SosText("Canlı Ciro Raporu",
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.body1Medium().merge(TextStyle(fontSize = 12.sp))
                            )
                            Spacer(Modifier.height(8.dp))
                            SosText("Detaylı hemen kontrol edin!",
                                color = Color(0xFF788089),
                                style = MaterialTheme.typography.bodySmall
                            )
                    }
                    Image(painterResource(R.drawable.ic_dashboard_right_arrow_bg_white),
                        null, modifier = Modifier.size(20.dp).weight(0.2f), alignment =
                        Alignment.CenterEnd
                    )
            }
    }
  }
}
