/*
 * Draws the job-tracking landing lists: a horizontal, paged row of store cards, each with a
 * vertical list of its forms, and a separate row of non-periodic form cards. AvailableJobsContent
 * draws nothing until the view state holds a paged flow. AvailableJobs then turns that flow into
 * LazyPagingItems and hands each store to AvailableJobsItem, which lists its forms through
 * AvailableJobsStoreItem. A form's add icon reports only the form id, and the store card adds its
 * store code and register before calling the outer onAddClicked. Status ids drive the icon, the
 * status text, the colour and iconTestTag through the same groups of statuses.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingEnum
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount

@Composable
fun AvailableJobs(
    onAddClicked: (String, String, String) -> Unit,
    viewState: BSTrackingLandingViewState,
    onFilterClicked: () -> Unit,
    onFilterReset: () -> Unit
) {
    // The safe cast yields null when pagedFlow is null or is not a Flow, and then every null check
    // below leaves the row empty. Only the Flow type is checked at run time; the element type is
    // not. collectAsLazyPagingItems keeps the paged items in Compose state, so this composable
    // redraws as pages load.
    val lazyPagingItems: LazyPagingItems<BSTrackingLandingMyFormsResponse.Payload.Item>? =
        (viewState.pagedFlow as? Flow<PagingData<BSTrackingLandingMyFormsResponse.Payload.Item>>)?.collectAsLazyPagingItems()


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The store cards scroll sideways inside a row of fixed 400 dp height.
        LazyRow(Modifier.fillMaxWidth().height(400.dp)) {

            item {
            }


            // The count falls back to 0 when lazyPagingItems is null, so the non-null assertions
            // inside are only reached when it exists. Reading an index from LazyPagingItems also
            // tells the pager which item is on screen, which lets it request the next page. A null
            // readOnly compares unequal to true and so counts as editable.
            items((lazyPagingItems?.itemCount ?: 0)) { position ->
                AvailableJobsItem(data = lazyPagingItems!![position]!!, onAddClicked, lazyPagingItems[position]?.readOnly == true)
                Spacer(modifier = Modifier.size(8.dp))
            }



            if (lazyPagingItems != null) {
                // when takes the first true branch, so a refresh in progress wins over an append
                // that is loading or has failed.
                when {
                    lazyPagingItems.loadState.refresh is LoadState.Loading -> {
                        item {
                        }
                    }
                    lazyPagingItems.loadState.append is LoadState.Loading -> {
                        item {
                        }
                    }

                    lazyPagingItems.loadState.append is LoadState.Error -> {
                        item {
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }

}


@Composable
fun AvailableJobsContent(
    isContentVisible: Boolean,
    viewState: BSTrackingLandingViewState,
    onAddClicked: (String, String, String) -> Unit,
    isLoading: Boolean,
    onFilterClicked: () -> Unit,
    onFilterReset: () -> Unit
) {
    AnimatedVisibility(visible = isContentVisible) {
        // The content animates each time isLoading flips, but the lambda ignores that state and
        // draws the same list.
        AnimatedContent(targetState = isLoading, label = "") { _ ->
            viewState.pagedFlow?.let {
                AvailableJobs(
                    onAddClicked = onAddClicked,
                    viewState,
                    onFilterClicked,
                    onFilterReset
                )
            }
        }
    }
}


@Composable
fun AvailableJobsItem(
    data: BSTrackingLandingMyFormsResponse.Payload.Item,
    onAddClicked: (String, String, String) -> Unit,
    isReadOnly:Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null isBuddy counts as false, so the store icon is the default.
        val painter = if (data.isBuddy ==true)
            painterResource(id = R.drawable.ic_sip_buddy) else painterResource(
            id = R.drawable.ic_bs_tracking_store
        )

        Row(
            Modifier.fillMaxWidth().padding(6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painter,
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))



            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // A buddy store gets a suffix and blue text. For example, store code A12 becomes
                // "A12 - Buddy Mağaza". Other stores show the bare code in black.
                SosText(
                    text =  data.storeCode + if (data.isBuddy == true) " - Buddy Mağaza" else "",
                    color = if (data.isBuddy == true) SosColors.pureBlue else SosColors.BLACK,
                    style = MaterialTheme.typography.bsTrackingCount().merge(
                        TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                    )
                )

                SosText(
                    text = data.storeName.toString(),
                    modifier = Modifier.width(150.dp),
                    style = MaterialTheme.typography.bsTrackingCount().merge(
                        TextStyle(
                            fontWeight = FontWeight.Normal,
                            fontSize = 12.sp
                        )
                    )

                )


            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Each store's forms scroll vertically in a list of fixed 480 dp height, nested inside the
        // horizontal row.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(480.dp)
        ) {
            // A null forms list draws no rows. The child's one-argument callback is widened here
            // into the three-argument one. For example, form id 7 in store A12 with a null
            // transSapRegister calls onAddClicked("7", "A12", "").
            itemsIndexed(data.forms ?: emptyList()) { _, item ->
                AvailableJobsStoreItem(item = item, onAddClicked = { id ->
                    onAddClicked(
                        id,
                        data.storeCode.orEmpty(),
                        data.transSapRegister?.toString().orEmpty()
                    )
                }, isReadOnly)
            }

        }

    }
}


@Composable
fun AvailableJobsStoreItem(
    item: BSTrackingLandingMyFormsResponse.Payload.Item.Form?,
    onAddClicked: (String) -> Unit,
    readOnly:Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp))
    ) {
        // A fixed 200 dp width sets the width of each form card.
        Row(
            modifier = Modifier
                .width(200.dp)
                .background(SosColors.unRead, RoundedCornerShape(12.dp)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(modifier = Modifier.padding(8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title and the icon split the row 8 to 2 by weight. When the icon is
                    // hidden, the title is the only weighted child and takes the whole row.
                    SosText(
                        text = item?.title.toString(),
                        modifier = Modifier.weight(8f),
                        style = MaterialTheme.typography.bsTrackingCount().merge(
                            TextStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 14.sp
                            )
                        )
                    )
                    // A null status falls through to else and shows the done icon. These groups
                    // match the statusText groups and iconTestTag, so a change to one should be
                    // made in all three.
                    val icon =
                        when (item?.status) {
                            BSTrackingLandingEnum.NOT_ASSIGNED.id,BSTrackingLandingEnum.MISSED.id,BSTrackingLandingEnum.CANCELED.id ->
                                painterResource(id = R.drawable.ic_bs_tracking_add)
                            BSTrackingLandingEnum.ONGOING.id,BSTrackingLandingEnum.WAITING.id ->
                                painterResource(id = R.drawable.ic_bs_tracking_clock)
                            else ->
                                painterResource(id = R.drawable.ic_bstracking_ok)
                        }
                    // A null status is passed to iconTestTag as 0.
                    val iconTag = iconTestTag(item?.status ?: 0)
                    // In read-only mode the icon is not drawn at all, so the form has no click
                    // target and no test tag.
                    if (!readOnly) {
                        Image(
                            painter = icon,
                            contentDescription = null,
                            modifier = Modifier
                                .weight(2f)
                                .clickable {
                                    // Only forms that can still be added react to clicks
                                    if (item != null && item.status == BSTrackingLandingEnum.NOT_ASSIGNED.id) {
                                        // Only these three statuses forward the form id. An icon
                                        // shown for any other status ignores clicks.
                                        onAddClicked(item.id.toString())
                                    } else if (item != null && item.status == BSTrackingLandingEnum.MISSED.id) {
                                        onAddClicked(item.id.toString())
                                    } else if (item != null && item.status == BSTrackingLandingEnum.CANCELED.id) {
                                        onAddClicked(item.id.toString())
                                    }
                                }
                                .semantics {
                                    // The same string is used as the test tag and as the content
                                    // description, so tests can find the icon by either one.
                                    testTag = iconTag
                                    contentDescription = iconTag
                                }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The countdown shows for the add-able statuses. For example, remainingDays 3
                // gives "3 gün kaldı". A null or unmatched status reads as done.
                val statusText = when (item?.status) {
                    BSTrackingLandingEnum.NOT_ASSIGNED.id,BSTrackingLandingEnum.MISSED.id,BSTrackingLandingEnum.CANCELED.id ->
                        "${item?.remainingDays} gün kaldı"
                    BSTrackingLandingEnum.ONGOING.id,BSTrackingLandingEnum.WAITING.id -> "Bugüne planladın"
                    else -> "Tamamladın"
                }
                // A completed form is green even if its alert is set. A red colour needs alert to
                // be exactly true, so a null alert gives gray.
                val statusColor = if (item?.status == BSTrackingLandingEnum.COMPLETED.id) {
                    SosColors.limeGreen
                } else if (item?.alert == true) {
                    SosColors.red
                } else {
                    SosColors.secondaryGray
                }
                SosText(
                    text = statusText,
                    color = statusColor,
                    style = MaterialTheme.typography.bsTrackingCount().merge(
                        TextStyle(
                            fontWeight = FontWeight.Normal,
                            fontSize = 12.sp
                        )
                    )
                )
            }
        }
    }
}


@Composable
fun NonPeriodicForms(
    nonPeriodicForms: BSTrackingNonPeriodicForms?, onAddClicked: (String) -> Unit,
    selectStore: (String) -> Unit
) {
    // A null payload or item list draws an empty row. A card whose storeBased is true goes to
    // store selection. A card whose storeBased is false or null goes straight to onAddClicked with
    // the id.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(), content = {
            itemsIndexed(nonPeriodicForms?.payload?.items ?: emptyList()) { _, item ->
                NonPeriodicFormsItems(item) { id, storeBased ->
                    if (storeBased == true) selectStore(id) else onAddClicked(id)
                }
            }
        })
}

@Composable
fun NonPeriodicFormsItems(
    item: BSTrackingNonPeriodicForms.Payload.Item?,
    onAddClicked: (String, Boolean?) -> Unit
) {
    // The first padding, applied before the border, is the outer margin between cards. The second
    // padding, applied after the border, insets the content. Together with the fixed 140 by 170 dp
    // size, this keeps the cards uniform.
    Column(
        modifier = Modifier
            .width(140.dp)
            .height(170.dp)
            .padding(8.dp)
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bs_tracking_clock),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A 16 sp line height times 3 gives 48 sp. Taking .value and calling .dp turns this into a
        // 48 dp minimum height, so the reserved space does not grow with the user's font scale.
        // Text beyond maxLines 2 is cut off with an ellipsis.
        val lineHeight = 16.sp
        SosText(
            text = item?.title.toString(),
            // Reserve room for three lines so the cards keep the same height
            modifier = Modifier.heightIn(min = (lineHeight * 3).value.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bsTrackingCount().merge(
                TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp
                )
            ),
            lineHeight = lineHeight,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(8.dp))
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_nonform),
            contentDescription = null,
            modifier = Modifier.clickable {
                // With a null item, the id string becomes "null" and storeBased is null, so the
                // click routes to onAddClicked.
                onAddClicked(item?.id.toString(), item?.storeBased)
            }
        )
    }
}

/**
 * Maps a status id to the test tag of the icon that AvailableJobsStoreItem draws for it. For
 * example, the ONGOING id gives "icon_clock", and any id outside the listed ones, including 0 when
 * it matches none of them, gives "icon_ok". The branches compare by equality against each enum's
 * id, in order.
 */
fun iconTestTag(status: Int): String =
    when (status) {
        BSTrackingLandingEnum.NOT_ASSIGNED.id,
        BSTrackingLandingEnum.MISSED.id,
        BSTrackingLandingEnum.CANCELED.id -> "icon_add"
        BSTrackingLandingEnum.ONGOING.id,
        BSTrackingLandingEnum.WAITING.id -> "icon_clock"
        else -> "icon_ok"
    }
