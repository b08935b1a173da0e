/*
 * Renders the footer row for one of today's tracking items in Compose, switching between a loading
 * animation and the item row as `loading` changes. The item's status decides the colour and which
 * trailing icon appears. The view state's user id decides whether the delete and play actions are
 * offered at all. Clicks are not handled here: the delete icon reports the item id through
 * onDeleteClicked, and the play icon packs the item's fields into a PlayButtonUIData for
 * onPlayButtonClicked. A null item still renders, with a fallback at each place the item is read.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.model.bstracking.PlayButtonUIData
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingEnum
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewState
import com.a101.sys.features.ui.theme.SosColors
import com.google.android.gms.maps.model.LatLng

@Composable
fun BottomButtonSecretToday(
    item: BSTrackingLandingTodayResponse.Payload.Item? = null,
    onDeleteClicked: (String) -> Unit,
    onPlayButtonClicked: (PlayButtonUIData) -> Unit,
    loading: Boolean = false,
    viewState: BSTrackingLandingViewState
) {
    // Completion is the single switch for the gray colour, the strike-through, hiding the delete
    // icon and showing the ok icon in place of play.
    val isComplete = item?.status == BSTrackingLandingEnum.COMPLETED.id
    val color = if (isComplete) SosColors.blueGray else SosColors.BLACK

    // Build the title part with a bold style, struck through once completed
    val titlePart = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = color,
                fontWeight = FontWeight.Bold,
                textDecoration = if (isComplete) TextDecoration.LineThrough else TextDecoration.None
            )
        ) {
            // Kotlin string templates print null as "null", so a missing item gives "null: null"
            // rather than an empty label; a title "Shelf" with store code "4512" gives "Shelf:
            // 4512".
            append("${item?.title}: ${item?.storeCode}")
        }
    }

    // The item row is composed only when loading is false, so neither delete nor play can be
    // clicked while the loading animation is showing.
    AnimatedContent(targetState = loading, label = "") { isLoading ->

        // If loading is true, show a loading animation, otherwise show the footer
        if (isLoading) {

            Column(
                modifier = Modifier.fillMaxSize(), // Fill available space
            ) {
                SosLoadingAnimation()
            }
        } else {
            // If not loading, display the footer with the buttons and text
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween, // Distribute space evenly between children
                verticalAlignment = Alignment.CenterVertically // Center the text vertically
            ) {

                // Weights 8 and 2 split the outer row's width 80/20 between the title and the
                // trailing icon; when no trailing icon is shown, this Row is the only weighted
                // child and takes the whole width.
                Row(
                    modifier = Modifier.weight(8f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Delete is offered only when the view state has no user id (null or blank);
                    // the same check gates the play icon below, so with a user id the row shows
                    // just the title and, if complete, the ok icon.
                    if (viewState.userId.isNullOrBlank()) {
                        AnimatedVisibility(visible = !isComplete) {
                            Image(
                                painter = painterResource(R.drawable.ic_bstracking_x),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable { onDeleteClicked(item?.id ?: "") }
                                    .semantics {
                                        // The tag and the description share one string so UI tests
                                        // can find the icon by either matcher; the Image's own
                                        // contentDescription is null, so this semantics entry is
                                        // the label accessibility services get.
                                        testTag = "icon_delete"
                                        contentDescription = "icon_delete"
                                    }
                            )
                        }
                    }

                    // The spacer stays even when the delete icon is absent or hidden, so the title
                    // is indented by 8dp in every case.
                    Spacer(modifier = Modifier.width(8.dp))

                    SosText(
                        text = titlePart.text,
                        color = color,
                    )
                }

                // The order of this chain matters: a completed item shows the ok icon whatever the
                // user id, and play appears only for an incomplete item with no user id.
                if (isComplete) {
                    Image(
                        painter = painterResource(R.drawable.ic_bstracking_ok),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(2f)
                            .semantics {
                                testTag = "icon_ok"
                                contentDescription = "icon_ok"
                            }
                    )
                } else if (viewState.userId.isNullOrBlank()) {
                    Image(
                        painter = painterResource(R.drawable.bs_tracking_play),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(2f)
                            .clickable {
                                // Missing fields fall back to an empty id and coordinates 0.0,
                                // 0.0. The store code leads the label ("storeCode : title"), as
                                // the QR and location checks read the code before the colon.
                                onPlayButtonClicked(
                                    PlayButtonUIData(
                                        item?.id ?: "",
                                        "${item?.storeCode} : ${item?.title}",
                                        item?.qrCodeRequired,
                                        item?.qrCodeLocation,
                                        item?.isSurveyRequired,
                                        LatLng(
                                            item?.latitude ?: 0.0,
                                            item?.longitude ?: 0.0
                                        ),
                                        item?.formRequiredType
                                    )
                                )
                            }
                            .semantics {
                                testTag = "icon_play"
                                contentDescription = "icon_play"
                            }
                    )
                }

            }
        }

    }
}
