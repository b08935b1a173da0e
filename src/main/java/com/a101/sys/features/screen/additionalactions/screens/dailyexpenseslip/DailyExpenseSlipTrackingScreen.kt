/*
 * Builds a Compose screen that shows a fixed header card and a list of tappable report rows, and
 * sends the tapped row's id to the view model. DailyExpenseSlipTrackingScreen creates four
 * ReportsPageData entries and places them in A101SosScaffold. It hands them to Content, which
 * draws ContentTop and then a LazyColumn. Each entry passes through ActiveReactiveControlRowItem
 * into ActiveReactiveControlItem, whose click handler carries the id back up to
 * viewModel.onNavigateReportDetail. ContentTop and StoreList take no parameters and show only
 * literal text, so neither depends on the view model or the list.
 */
package com.a101.sys.features.screen.additionalactions.screens.dailyexpenseslip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.overlineRegular

/**
 * Draws one row: an icon on the left, then a column holding the title string resource, the status
 * text and a 1dp light gray divider. A tap anywhere on the full-width row calls onClicked with
 * this row's id. When onClicked is null, as in the preview, the row still takes taps, but the call
 * is skipped through the safe-call operator and nothing happens.
 */
@Composable
fun ActiveReactiveControlItem(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    status: String?,
    id: Int,
    onClicked: ((Int) -> Unit)? = null,
) {
    Box {
        // clickable comes before padding in the modifier chain, so the 16dp side padding is inside
        // the tap area and the whole row width responds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClicked?.invoke(id) }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes accessibility services skip the icon, so the title
            // and status texts carry the row's meaning.
            Image(painterResource(id = icon), contentDescription = null)
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SosText(
                        text = stringResource(id = title),
                        modifier = Modifier.padding(12.dp, 4.dp),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null status is shown as an empty string, so the status line is still laid
                    // out with its padding and the rows keep the same structure.
                    SosText(
                        text = status ?: "",
                        modifier = Modifier.padding(12.dp, 4.dp),
                        color = colorResource(id = R.color.subTextColor),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.overlineRegular(),
                    )
                }
                // Divider line under the item
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 9.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.LightGray),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                }
            }
        }
    }
}

/**
 * Unpacks a ReportsPageData into ActiveReactiveControlItem by position: title, icon, status, id.
 * The constructor used by the screen takes id first, so ReportsPageData(1, R.string.test2,
 * R.drawable.ic_printed_label, status) becomes a row with id 1 and title test2. Tapping that row
 * calls onClicked(1).
 */
@Composable
fun ActiveReactiveControlRowItem(
    reportsPageData: ReportsPageData,
    onClicked: (Int) -> Unit,
) {
    ActiveReactiveControlItem(
        reportsPageData.title,
        reportsPageData.icon,
        reportsPageData.status,
        reportsPageData.id,
        onClicked,
    )
}

/**
 * Emits ContentTop and a Box as two siblings without a wrapping container. How the header and the
 * list stack therefore depends on the layout of the slot that calls this function.
 */
@Composable
private fun Content(
    pageData: List<ReportsPageData>?,
    onRowItemClick: (Int) -> Unit,
) {
    ContentTop()
    Box {
        Column {
            Box(modifier = Modifier.fillMaxWidth())
            // PaddingValues here means start 8dp, top 16dp, end 8dp and bottom 16dp.
            // spacedBy(8.dp) puts gaps only between rows, so four rows get three 8dp gaps.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null pageData becomes an empty list, so the LazyColumn shows no rows. The
                // items have no keys, so each row's identity follows its position in the list.
                items(pageData ?: emptyList()) { item ->
                    ActiveReactiveControlRowItem(item, onRowItemClick)
                }
            }
        }
    }
}

/**
 * Draws the header: a row with two small texts spread apart, then a 130dp-high bordered card with
 * a centered label and an amount under it. Every string is a literal, so the header shows the same
 * values whatever the list or view model hold.
 */
@Composable
internal fun ContentTop() {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // SpaceAround gives the two columns equal space on both sides, so the left and right
            // texts sit apart rather than side by side.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(verticalArrangement = Arrangement.Center) {
                    SosText(
                        "Bölge Kodu: 9903",
                        Modifier.padding(12.dp, 4.dp),
                        style = MaterialTheme.typography.subtitle1.merge(
                            TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
                        )
                    )
                }
                Column(verticalArrangement = Arrangement.Center) {
                    SosText(
                        "Son güncelleme: 27.02.2023 • 11:30:22",
                        Modifier.padding(12.dp, 4.dp),
                        style = MaterialTheme.typography.subtitle1.merge(
                            TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal)
                        )
                    )
                }
            }
            Row {
                Box {
                    // Modifier order decides the card's frame. The outer top 4dp and bottom 12dp
                    // padding come first, then the full width, then 16dp side padding. The border
                    // is drawn after these, so it is inset 16dp from each edge and wraps the 130dp
                    // height with 14dp rounded corners.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 12.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(130.dp)
                            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // fillMaxWidth together with TextAlign.Center centers the text
                                // across the card's width instead of letting the text box shrink
                                // to its content.
                                SosText(
                                    "Toplam İade Tutarı",
                                    Modifier
                                        .padding(12.dp, 4.dp)
                                        .fillMaxWidth(),
                                    color = MaterialTheme.colors.onSurface,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.button.merge(
                                        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal)
                                    )
                                )
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp)
                            ) {
                                SosText(
                                    "₺614,55",
                                    Modifier
                                        .padding(12.dp, 4.dp)
                                        .fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.h4.merge(
                                        TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Medium)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry composable for the screen. It builds four rows with ids 0 to 3 and alternates two icons
 * with two status texts. It wires a row tap to viewModel.onNavigateReportDetail and the back arrow
 * to navigateToBack.
 */
@Composable
fun DailyExpenseSlipTrackingScreen(
    viewModel: UnprintedLabelViewModel,
    navigateToBack: () -> Unit,
) {
    // rememberScaffoldState keeps the scaffold state across recompositions and passes it to
    // A101SosScaffold.
    val scaffoldState = rememberScaffoldState()
    val uiState by viewModel.uiState.collectAsState()
    // The ArrayList is not wrapped in remember, so every recomposition of this function builds the
    // four entries again from the literals below.
    val list = ArrayList<ReportsPageData>()
    list.add(
        ReportsPageData(
            0,
            R.string.test1,
            R.drawable.ic_active_reactive_control_no,
            "Giriş Yapılmadı"
        )
    )
    list.add(
        ReportsPageData(
            1,
            R.string.test2,
            R.drawable.ic_printed_label,
            "Giriş Yapıldı"
        )
    )
    list.add(
        ReportsPageData(
            2,
            R.string.test3,
            R.drawable.ic_active_reactive_control_no,
            "Giriş Yapılmadı"
        )
    )
    // This row uses id 3, so clicking it passes its own id to onNavigateReportDetail; ids are not
    // checked for uniqueness anywhere here.
    list.add(
        ReportsPageData(
            3,
            R.string.test4,
            R.drawable.ic_printed_label,
            "Giriş Yapıldı"
        )
    )
    // The content slot forwards each tapped id unchanged. Tapping the third row, for example,
    // calls onNavigateReportDetail(2), because that entry was built with id 2.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.additional_daily_expense_track),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack { navigateToBack() }
                },
                elevation = 0.dp,
            )
        },
        content = {
            Content(list) { viewModel.onNavigateReportDetail(it) }
        }
    )
}

/**
 * Preview of a single row inside A101SOSTheme. onClicked keeps its null default, so taps in the
 * preview have no effect.
 */
@Composable
@Preview
private fun ReportsRowItemPreview() {
    A101SOSTheme {
        ActiveReactiveControlItem(
            title = R.string.test1,
            icon = R.drawable.ic_printed_label,
            status = "Giriş Yapıldı",
            id = 0,
        )
    }
}

/**
 * Draws a store card: a store line, then a 130dp bordered box holding a product line, a price, a
 * separator and two detail texts, and then a total line under the box. All values are literals and
 * the function takes no parameters.
 */
@Composable
internal fun StoreList() {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    SosText(
                        "S001 - Sample Street, Example City",
                        Modifier.padding(12.dp, 4.dp),
                        style = MaterialTheme.typography.subtitle1.merge(
                            TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
                        )
                    )
                }
            }
            Row {
                Box {
                    // Unlike the ContentTop card, this box has only a 4dp top padding and no
                    // bottom padding. The gap below it comes from the 24dp vertical padding of the
                    // total row that follows.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(130.dp)
                            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                SosText(
                                    "11000678 - Domates Salkım 1 kg",
                                    Modifier
                                        .padding(12.dp, 4.dp)
                                        .fillMaxWidth(),
                                    color = MaterialTheme.colors.onSurface,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.button.merge(
                                        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
                                    )
                                )
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp)
                            ) {
                                SosText(
                                    "₺18,9",
                                    Modifier
                                        .padding(12.dp, 4.dp)
                                        .fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.h4.merge(
                                        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)
                                    )
                                )
                            }
                            // Separator line between price and details
                            Row(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(colorResource(id = R.color.unprintedLine)),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                            }
                            // SpaceBetween pushes the two detail columns to opposite ends, inside
                            // 20dp start and end margins that match the separator above.
                            Row(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(verticalArrangement = Arrangement.Center) {
                                    SosText(
                                        "İade Miktarı: 2 Adet",
                                        style = MaterialTheme.typography.subtitle1.merge(
                                            TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
                                        )
                                    )
                                }
                                Column(verticalArrangement = Arrangement.Center) {
                                    SosText(
                                        "Satış Tutarı: ₺25,8",
                                        style = MaterialTheme.typography.subtitle1.merge(
                                            TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // padding(16.dp, 24.dp) means 16dp horizontal and 24dp vertical, which spaces the
            // total line away from the card above.
            Row(
                modifier = Modifier
                    .padding(16.dp, 24.dp)
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // No textAlign is set here and the column fills the width, so the total is
                    // drawn at the start edge rather than centered like the card's texts.
                    SosText(
                        "Toplam İade: ₺31,8",
                        style = MaterialTheme.typography.subtitle1.merge(
                            TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)
                        )
                    )
                }
            }
        }
    }
}
