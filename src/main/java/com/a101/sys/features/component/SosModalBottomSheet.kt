/*
 * Builds two kinds of bottom-sheet content in Compose: a pick list with a clear action, and a
 * message sheet with an icon, text and one button. SosListModalBottomSheet draws a header and a
 * lazy list of ModalListItem rows. Each row reports its text through onItemClick and shows a check
 * icon when it matches filteredString. Both sheets share the same rounded top, white fill, side
 * padding and drag handle. No selection state is kept here: the caller owns filteredString and
 * decides what a row click or clear does.
 */
package com.a101.sys.features.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.subtitle2SemiBold

@Composable
fun ModalListItem(
    text: String?,
    isLastItem: Boolean,
    onItemClicked: (String) -> Unit,
    filteredString: String?,
) {

    // The whole row, divider gap included, is the click target. A row with null text still reacts
    // and reports an empty string.
    Column(Modifier.fillMaxWidth().clickable { onItemClicked(text ?: "") }) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Null text draws nothing on the left. The check, if shown, then sits at the start,
            // since SpaceBetween puts a lone child there.
            text?.let { SosText(text = it) }

            // Plain equality: when both values are null the check shows, and every duplicate of
            // the selected string in the list is checked too.
            if (text == filteredString) {
                Image(
                    painter = painterResource(R.drawable.ic_check_blue),
                    contentDescription = "check",
                    modifier = Modifier.padding(end = 16.dp)
                )
            }

        }
        // Dividers go only between rows, so the list ends without a trailing gap. For example,
        // with three items index 2 is last and gets none.
        if (!isLastItem) {
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
        }
    }
}

@PreviewScreenSize
@Composable
private fun Preview() {

    // The preview renders only the theme, with no content inside it.
    A101SOSTheme {

    }
}

@Composable
fun SosListModalBottomSheet(
    list: List<String>,
    filteredString: String?,
    onItemClick: (String) -> Unit,
    onClearClick: () -> Unit
) {

    // The two-argument RoundedCornerShape rounds only the top corners by 16dp and leaves the
    // bottom ones square. Clipping comes before background, so the white fill follows the rounded
    // shape.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp))
            .background(color = Color.White, shape = RectangleShape)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SosModalHandle(Modifier.padding(top = 10.dp))

        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = "Palet Numarası",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle2SemiBold().copy(
                    fontSize = 14.sp
                ),
                modifier = Modifier.padding(top = 16.dp)
            )

            // Clear only fires onClearClick. Resetting filteredString to remove the check is up to
            // the caller.
            SosText(
                text = stringResource(R.string.clear_button),
                modifier = Modifier.padding(top = 16.dp).clickable {
                    onClearClick()
                },
                color = SosColors.blue,
                style = MaterialTheme.typography.subtitle2SemiBold().copy(
                    fontSize = 14.sp
                ),
            )
        }

        // A spacer with only padding still acts as a 20dp vertical gap.
        Spacer(Modifier.padding(top = 20.dp))

        // fillMaxSize lets the list take the height left in the sheet, so long lists scroll inside
        // it.
        LazyColumn(
            Modifier.fillMaxSize()
        ){
            // The index is used only to tell the last row, so the divider logic depends on
            // list.size staying in step with the items shown.
            itemsIndexed(
                items = list
            ) { index, item ->
                ModalListItem(
                    text = item,
                    isLastItem = index == list.size - 1,
                    onItemClicked = { onItemClick(it) },
                    filteredString = filteredString
                )
            }
        }

    }

}

/**
 * A general message sheet. Unlike the list variant, it takes a caller modifier, so its width is
 * left to the caller.
 */
@Composable
fun SosModalBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String?,
    buttonText: String,
    @DrawableRes icon: Int,
    iconContentDescription: String = "",
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp, 16.dp))
            .background(color = Color.White, shape = RectangleShape)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SosModalHandle(Modifier.padding(top = 10.dp))
        Image(
            painter = painterResource(icon),
            contentDescription = iconContentDescription,
            modifier = Modifier.padding(top = 32.dp)
        )
        // A null title is left out entirely, while a null message below still takes its padding as
        // empty text.
        title?.let {
            SosText(
                text = it,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onSurface,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.subtitle1
            )
        }
        SosText(
            text = message.orEmpty(),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.body2
        )
        // The button spans the full width, and its 45dp bottom padding is the only space below the
        // content.
        SosButton(
            text = buttonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 45.dp),
            onClick = onClick,
            textColor = Color.White,
            shape = MaterialTheme.shapes.medium
        )
    }
}
