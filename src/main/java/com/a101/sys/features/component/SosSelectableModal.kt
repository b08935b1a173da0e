/*
 * Builds a bottom-sheet style modal card with a title and up to two tappable option rows. The card
 * is a full-width white column with only its top corners rounded, topped by a centred gray divider
 * handle. Each option row appears only when its label is non-null, and may carry an optional
 * drawable icon before the label. Tapping anywhere on a row calls that row's callback, and the
 * modal keeps no state of its own.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.body1Medium

/**
 * Design-time preview showing the modal in the app theme with both option rows filled in and no-op
 * callbacks.
 */
@Suppress("FunctionName", "ktlint:function-naming")
@Preview(showBackground = false)
@Composable
private fun Preview(
) {
    A101SOSTheme() {
        SosSelectableModal(
            "Silme İşlemini Onaylıyor musunuz?",
            "Yakla",
            "Sil",
            {},
            {}
        )
    }
}

@Composable
fun SosSelectableModal(
    title: String,
    firstTitle: String?,
    secondTitle: String?,
    onFirstClicked: () -> Unit,
    onSecondClicked: () -> Unit,
    firstIcon: Int? = null,
    secondIcon: Int? = null,
) {

    // The clip comes before the background, so the white fill takes the rounded top-corner shape.
    // The horizontal padding insets every child, including the handle.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(color = Color.White, shape = RectangleShape)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The handle overrides the column's Start alignment so it sits centred, while the title
        // and rows stay left-aligned.
        Image(
            painter = painterResource(id = R.drawable.ic_divider_gray),
            "",
            modifier = Modifier
                .padding(top = 10.dp)
                .align(
                    Alignment.CenterHorizontally
                )
        )
        SosText(
            text = title,
            modifier = Modifier
                .padding(top = 24.dp),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1Medium(),
        )

        // The first row, with its trailing divider, is drawn only when firstTitle is non-null. An
        // empty string still draws a row with blank text.
        firstTitle?.let {
            Row(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .clickable(onClick = { onFirstClicked() }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                firstIcon?.let {
                    Image(
                        painter = painterResource(id = it),
                        "",
                        modifier = Modifier
                            .padding(end = 12.dp)
                    )
                }
                SosText(
                    text = firstTitle,
                    modifier = Modifier,
                    color = SosColors.veryDarkGray,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2,
                )
            }
            // This divider sits inside the same let block, so it disappears whenever the first row
            // is absent.
            SosDivider(
                modifier = Modifier.padding(
                    top = 12.dp
                )
            )
        }
        // The second row carries a fixed 37dp bottom padding, which also serves as the bottom
        // margin of the modal.
        secondTitle?.let {
            Row(
                modifier = Modifier
                    .padding(top = (firstTitle ?: "").let {
                        // The top gap depends on whether firstTitle has text. If firstTitle is
                        // null, the elvis turns it into "", which gives 30dp, the same gap the
                        // first row uses under the title. "Sil" gives 12dp below the divider, and
                        // "" also gives 30dp even though an empty first row is drawn.
                        if (it.isNotEmpty()) 12.dp else 30.dp
                    }, bottom = 37.dp)
                    .clickable(onClick = { onSecondClicked() }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                secondIcon?.let {
                    Image(
                        painter = painterResource(id = it),
                        "",
                        modifier = Modifier
                            .padding(end = 12.dp)
                    )
                }
                SosText(
                    text = secondTitle,
                    modifier = Modifier,
                    color = SosColors.veryDarkGray,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}
