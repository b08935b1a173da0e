/*
 * Builds a profile panel as one centered white column: a handle, an avatar circle, the user's full
 * name and title, two tappable menu rows, a logout button and a version label. All user data comes
 * from the view model's uiState flow, which is collected as Compose state, so every new emission
 * recomposes the panel. Navigation and logout are handed back to the caller through callbacks. The
 * contact row calls Utility directly with the current context. ProfileListItem draws each menu
 * row, and SosBadge draws the optional count bubble that a row can show.
 */
package com.a101.sys.features.screen.profile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.ProfileSize
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosModalHandle
import com.a101.sys.features.component.SosProfileCircle
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.Utility
import org.koin.androidx.compose.koinViewModel

/**
 * Stateless apart from what it reads from viewModel; the caller decides what happens on
 * notifications and logout and sizes the panel through modifier.
 */
@Composable
fun ProfileScreen(
    viewModel: UserProfileViewModel,
    modifier: Modifier,
    navigateToNotifications: () -> Unit,
    onLogout: () -> Unit,
) {
    // Delegated property, so each read of viewState returns the latest collected value, and click
    // lambdas built during a recomposition see the state from that recomposition.
    val viewState by viewModel.uiState.collectAsState()
    // Read here because LocalContext is a composition local and cannot be read inside the
    // non-composable onClick lambda below.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(10.dp))

        SosModalHandle(Modifier)

        Spacer(modifier = Modifier.height(32.dp))

        SosProfileCircle(
            Modifier,
            size = ProfileSize.BIG,
            name = viewState.name,
            lastName = viewState.lastName
        )

        Spacer(modifier = Modifier.height(16.dp))
        // Joined with a single space, so a name of "Ana" and an empty last name show as "Ana ".
        SosText(
            text = "${viewState.name} ${viewState.lastName}",
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.height(4.dp))

        SosText(
            text = viewState.title,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.height(22.dp))

        SosDivider(modifier = Modifier.padding(horizontal = 16.dp))

        // No badgeText is passed, so this row never shows a badge.
        ProfileListItem(
            modifier = Modifier,
            title = R.string.profile_modal_notifications,
            icon = R.drawable.ic_notification_big,
            onClick = { navigateToNotifications() }
        )

        SosDivider(modifier = Modifier.padding(horizontal = 16.dp))

        // Uses nameAndLastName from the state rather than the string built above; the mail screen
        // receives whatever the view model puts there.
        ProfileListItem(
            modifier = Modifier,
            title = R.string.profile_modal_contact_us,
            icon = R.drawable.ic_mail_edit,
            onClick = {
                Utility.navigateToMailForContactUs(
                    context,
                    viewState.nameAndLastName
                )
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Padding comes after fillMaxWidth and height, so the 50dp tall, full-width slot is
        // measured first and the button surface is then inset 16dp on each side.
        SosButton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(50.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.profile_logout),
            onClick = { onLogout() },
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            textColor = MaterialTheme.colorScheme.error,
            textStyle = MaterialTheme.typography.bodyMedium,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.error)
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Fixed literal in code; it changes only when edited here.
        SosText(
            text = "v2.1.53",
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.height(50.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * One full-width row made of an icon, a localized title from the string resource id, and a badge
 * only when badgeText is non-null.
 */
@Composable
fun ProfileListItem(
    modifier: Modifier,
    title: Int,
    @DrawableRes icon: Int,
    badgeText: String? = null,
    onClick: () -> Unit
) {
    // clickable sits before padding, so the whole padded row, not just the icon and text, reacts
    // to taps.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
        )

        Spacer(modifier = modifier.width(12.dp))

        SosText(
            text = stringResource(id = title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface
        )

        // A null badgeText skips both the gap and the badge, so rows without a badge take no extra
        // width.
        if (badgeText != null) {
            Spacer(modifier = modifier.width(5.dp))
            SosBadge(modifier = Modifier, badgeText = badgeText)
        }
    }
}


/**
 * Fixed 18dp circle filled with the theme's error color, with the text centered in white; the
 * circle does not grow to fit longer text.
 */
@Composable
fun SosBadge(
    modifier: Modifier,
    badgeText: String
) {
    Box(
        modifier = modifier
            .size(18.dp)
            .background(
                color = MaterialTheme.colorScheme.error,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        SosText(
            text = badgeText,
            style = MaterialTheme.typography.labelLarge,
            color = Color.White
        )
    }
}

/**
 * Preview resolves the view model through Koin and passes no-op callbacks, so rendering needs a
 * Koin setup that can supply UserProfileViewModel.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun PreviewProfileScreen() {
    A101SOSTheme {
        ProfileScreen(
            viewModel = koinViewModel(),
            modifier = Modifier,
            navigateToNotifications = {
                // Do nothing
            },
            onLogout = {
                // Do nothing
            }
        )
    }
}
