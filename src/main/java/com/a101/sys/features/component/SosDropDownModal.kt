/*
 * Two Jetpack Compose bottom-sheet pickers, each laid out the same way: a white column clipped by
 * shapesOnlyTopRightAndTopLeft, a gray handle image, then a LazyColumn of tappable rows with
 * dividers between them. SosDropDownModal draws ready-made ModalListItem entries and reports the
 * tapped entry's id 500 ms later, from a coroutine in a remembered scope.
 * SosDropDownModalWithAdapter is generic: callers pass lambdas that give each item's text,
 * optional icon and selection, and it reports the item itself at once. Neither keeps selection
 * state, so a tap changes nothing on screen until the caller recomposes with new data.
 */
package com.a101.sys.features.component

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import androidx.compose.foundation.Image
import androidx.compose.runtime.rememberCoroutineScope
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reads each entry's title, isSelected flag and id; onClicked receives only the id.
 */
@Composable
fun SosDropDownModal(
    modalListItem: List<ModalListItem>,
    onClicked: (id: String) -> Unit,
){

    // The scope is tied to this composable, so if the modal leaves composition before the delay
    // ends, the launched job is cancelled and onClicked never runs.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(shape = shapesOnlyTopRightAndTopLeft)
            .background(
                color = ComposeColor.White
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The handle is centred on its own via align, overriding the column's Start alignment.
        Image(
            painter = painterResource(id = R.drawable.ic_divider_gray),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )
        LazyColumn(modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            // Items are looked up by index so the index can decide the divider below; no keys are
            // given, so rows are identified by position.
            items(modalListItem.size){ index ->

                val item = modalListItem[index]
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable {
                            // short delay before the click is reported
                            scope.launch {
                                // Every tap launches a separate job, so two taps give two
                                // onClicked calls, each 500 ms after its own tap.
                                delay(500)
                                onClicked(item.id)
                            }
                        }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = 16.dp)
                    ) {
                        // Selected entries take the theme's primary colour; others use
                        // SosColors.veryDarkGray.
                        SosText(
                            text = item.title,
                            modifier = Modifier,
                            color = if (item.isSelected) MaterialTheme.colors.primary else SosColors.veryDarkGray,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body2
                        )
                        if (item.isSelected){
                            // The Row has no weights, so the check sits directly after the title
                            // text rather than at the row's far end.
                            Image(
                                painter = painterResource(id = R.drawable.ic_check_blue) ,
                                contentDescription = "",
                            )
                        }
                    }
                }
                // A divider is drawn only between rows: with 3 items, indices 0 and 1 get one and
                // index 2 does not, and an empty list draws none.
                if (index < modalListItem.size-1){
                    // parseColor yields an Android ARGB int, which the Compose Color constructor
                    // converts.
                    Divider(color = ComposeColor(Color.parseColor("#EBEDEE")), thickness = 1.dp )
                }
            }

        }
    }
}
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun SosDropDownModalPreview() {
    A101SOSTheme() {
        // With an empty list the preview shows only the handle and the list padding.
        SosDropDownModal(modalListItem = listOf(), onClicked = {})
    }
}

/**
 * Because adapter is composable, it can read composition state such as string resources.
 * isSelected defaults to false for every item, so no check or highlight appears unless a predicate
 * is supplied.
 */
@Composable
fun <T> SosDropDownModalWithAdapter(
    items:List<T>,
    adapter: @Composable (T) -> String,
    iconAdapter: ((T) -> Int)? = null,
    onItemSelected: (T) -> Unit,
    isSelected: (T)->Boolean={
        false
    },
    dropdownTitle:String?= null
){

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(shape = shapesOnlyTopRightAndTopLeft)
            .background(
                color = ComposeColor.White
            ).padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_divider_gray),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )

        LazyColumn(modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            // The title is its own lazy item ahead of the rows and is not counted in index, so the
            // divider check against items.size stays correct.
            if (dropdownTitle!=null){
                item{
                    Row(modifier = Modifier.fillMaxWidth(1f)) {
                        SosText(text =dropdownTitle )
                    }
                }
            }
            items(items.size){ index->
                val item = items[index]
                // The predicate is evaluated once per item per composition and reused for both the
                // text colour and the check mark.
                val isItemSelected = isSelected(item)
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable {
                            // Unlike SosDropDownModal, the item is reported immediately, with no
                            // delay or coroutine.
                            onItemSelected(item)
                        }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ConstraintLayout {
                        // The three refs form a horizontal sequence of icon, then text, then
                        // check, each vertically centred on the parent.
                        val (icon, text,check) = createRefs()
                        // Without an iconAdapter, ic_check_blue is still loaded as the painter,
                        // but the Gone visibility below keeps it from showing or taking space.
                        Image(
                            painter = painterResource(id = if (iconAdapter != null) iconAdapter(item) else R.drawable.ic_check_blue),
                            contentDescription = "",
                            modifier = Modifier.constrainAs(icon){
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                // the icon only takes space when an icon adapter is given
                                visibility = if (iconAdapter == null) Visibility.Gone else Visibility.Visible
                            }
                        )
                        SosText(
                            text = adapter(item),
                            modifier = Modifier.constrainAs(text){
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The text starts 8 dp after the icon's end and is bounded by the
                                // parent's end.
                                start.linkTo(icon.end, margin = 8.dp)
                                end.linkTo(parent.end)
                            },
                            color = if (isItemSelected) MaterialTheme.colors.primary else SosColors.veryDarkGray,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body2
                        )
                        if (isItemSelected){
                            // The check is created only for selected items; its start follows the
                            // text's end, so it needs the text ref defined above.
                            Image(
                                painter = painterResource(id = R.drawable.ic_check_blue) ,
                                contentDescription = "",
                                modifier = Modifier
                                    .constrainAs(check){
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        end.linkTo(parent.end)
                                        start.linkTo(text.end, margin = 8.dp)
                                    }
                            )
                        }
                    }
                }
                // Same rule as the other picker: a divider follows every row except the last.
                if (index < items.size-1){
                    Divider(color = ComposeColor(Color.parseColor("#EBEDEE")), thickness = 1.dp )
                }
            }
        }
    }

}
