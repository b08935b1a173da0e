/*
 * Builds a full-screen empty-state layout: an image, a centered title, a description and an
 * optional full-width button, stacked in a vertically centered column on a white background.
 * SosEmptyScreenBody is the only public entry point. It passes the caller's textColor to both
 * title and description, and forwards onClick to the private Button helper only when
 * isVisibleButton is true. Each private helper wraps one piece with fixed top spacing, and the
 * previews render those pieces one at a time.
 */
package com.a101.sys.features.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R.drawable
import com.a101.sys.R.string
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
fun SosEmptyScreenBody(
    @DrawableRes imageRes: Int,
    title: String,
    descText: String,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    buttonText: String = "",
    onClick: () -> Unit = {},
    isVisibleButton: Boolean = true,
) {

    // The outer column only supplies the white background and the 20dp side margins; all content
    // sits in the weighted inner column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the only weighted child, so it takes the whole remaining height whatever the
        // weight value. Its Center arrangement then places the group in the middle of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(2.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosImage(
                image = imageRes
            )
            TitleText(
                title = title,
                textColor = textColor
            )
            DescriptionText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                descText = descText, color = textColor
            )

            // With the defaults, the button is shown with an empty label and a no-op click, so
            // callers that want it must pass both buttonText and onClick.
            if (isVisibleButton) {
                Button(buttonText = buttonText, onClick = onClick)
            }
        }
    }
}

@Composable
private fun SosImage(@DrawableRes image: Int) {
    Box(contentAlignment = Alignment.Center) {
        // A null contentDescription marks the image as decorative to accessibility services.
        Image(painter = painterResource(image), contentDescription = null)
    }

}

@Composable
private fun TitleText(
    title: String,
    textColor: Color
) {
    // The 12dp top padding separates the title from the image.
    SosText(
        title, modifier = Modifier
            .padding(top = 12.dp),
        color = textColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall,
    )
}

@Composable
private fun DescriptionText(
    modifier: Modifier,
    descText: String,
    color: Color
) {
    // Passes maxLines = 3 to SosText, so description length is bounded by that limit rather than
    // by the screen.
    SosText(
        descText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
        color = color,
        maxLines = 3
    )
}

@Composable
private fun Button(onClick: () -> Unit, buttonText: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 45.dp), contentAlignment = Alignment.Center
    ) {
        // The container uses the theme's primary color while the label is fixed white, so the two
        // only contrast if primary is dark enough.
        SosButton(
            Modifier.fillMaxWidth(),
            text = buttonText,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            textColor = Color.White,
            shape = MaterialTheme.shapes.small

        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BodyPreview() {
    A101SOSTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun ImagePreview() {
    SosImage(image = drawable.ic_notice)
}

@Preview(showBackground = true)
@Composable
private fun TitleTextPreview() {
    // Without an enclosing A101SOSTheme, MaterialTheme falls back to the default Material color
    // scheme in this preview.
    TitleText(title = "Duyuru", textColor = MaterialTheme.colorScheme.primary)
}

@Preview(showBackground = true)
@Composable
private fun DescriptionTextPreview() {
    DescriptionText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        descText = stringResource(string.modal_button_text),
        color = MaterialTheme.colorScheme.primary
    )
}

@Preview(showBackground = true)
@Composable
private fun ButtonPreview() {
    Button(onClick = {}, buttonText = stringResource(string.modal_button_text))
}
