/*
 * Draws a rounded, bordered white card with the user's name and role from a nullable UserMeDomain,
 * a fixed description text, and a blue pill button at the bottom-right. Tapping the button calls
 * onPlayButtonClicked. The card keeps no state of its own and rebuilds its content from domain on
 * every recomposition.
 */
package com.a101.sys.features.screen.bstracking.main.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.reportHeader

/**
 * Kullanıcı bilgilerinin gösterildiği kart bileşeni.
 *
 * @param domain Kullanıcının rolünü ve adını içeren domain nesnesi.
 * @param onPlayButtonClicked Butona basıldığında tetiklenecek fonksiyon.
 */
@Composable
fun UserCard(
    domain: UserMeDomain?,
    onPlayButtonClicked: () -> Unit
) {
    // The color is fixed to black rather than taken from the theme, and it applies only to the
    // name and role lines.
    val textColor = Color.Black
    val typo = MaterialTheme.typography
    // Modifier order matters here. The first 16dp padding becomes the outer margin, the border and
    // the background share the same 12dp rounded shape, and the last 16dp padding insets the
    // content from the border.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .border(
                1.dp,
                SosColors.lightGray,
                RoundedCornerShape(12.dp)
            )
            .background(
                SosColors.white,
                RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bstracking_person),
                contentDescription = "Artist image",
                modifier = Modifier.size(48.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                // Both name parts fall back to empty through orEmpty. For example, firstname "Ali"
                // with a null lastname renders "Ali " with a trailing space, and a null domain
                // renders a single space.
                SosText(
                    text = "${domain?.firstname.orEmpty()} ${domain?.lastname.orEmpty()}",
                    color = textColor,
                    style = typo.reportHeader()
                )
                // The string template turns a null domain, role or roleName into the literal text
                // null.
                SosText(
                    text = "${domain?.role?.roleName}",
                    color = textColor,
                    fontSize = 12.sp,
                    style = typo.captionNormal()
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        SosText(
            text = stringResource(R.string.bstracking_card_desc),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp,
            style = typo.captionNormal()
        )
        // The button Row only wraps its content, so BottomEnd in a full-width Box pushes it
        // against the right edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomEnd
        ) {
            // The clickable modifier comes after the padding, so only the inner content area
            // responds to taps, not the 8dp and 4dp padding around it.
            Row(
                modifier = Modifier
                    .background(SosColors.pureBlue, RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .clickable { onPlayButtonClicked() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A SrcIn tint recolors the icon's opaque pixels white while keeping the
                // drawable's shape.
                Image(
                    painter = painterResource(R.drawable.ic_pencil),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color.White, BlendMode.SrcIn)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "İş Planla", color = Color.White, fontSize = 12.sp
                )
            }
        }
    }
}
