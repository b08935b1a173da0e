/*
 * Shows a case report chat entry's images as a centered horizontal row of clickable 60dp
 * thumbnails, optionally followed by a "+N" counter, and turns any tap into a navigation call. The
 * row reads imageList and moreImageCount from the view state. The tap handler instead reads
 * caseReportDetail's imageUrls, serializes them to JSON and passes that string to the
 * navigateToImageDetail callback.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import com.a101.sys.domain.datastate.casereportimagedetail.CaseReportChatImageInitialData
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars
import com.google.gson.Gson
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.clip

@Composable
fun LazyItemScope.CaseReportChatLazyItem(
    viewState: CaseReportChatViewState,
    navigateToImageDetail: (String) -> Unit
) = with(viewState) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        content = {
            imageList?.let { mList ->
                itemsIndexed(mList) { index, image ->
                    Spacer(modifier = Modifier.padding((if (index == 0) 0 else 8).dp))
                    // Each thumbnail follows a Spacer padded 0 for index 0 and 8dp on every side
                    // otherwise, so images after the first get a 16dp gap. The box is a fixed 60dp
                    // square clipped to the theme's small shape.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .clip(MaterialTheme.shapes.small)
                            .clickable {
                                // Every thumbnail passes the same whole view state and no index,
                                // so any tap sends the full URL list.
                                ImageDetailClick(
                                    viewState,
                                    navigateToImageDetail
                                )
                            }
                    ) {
                        SosNetworkImage(
                            Modifier.fillMaxSize(),
                            image,
                        )
                    }
                }
                // This sits inside the imageList let, so the counter only appears when imageList
                // is non-null. For example, moreImageCount 3 shows "+3" in a 60dp-high column that
                // matches the thumbnail height.
                moreImageCount?.let {
                    item {
                        Spacer(modifier = Modifier.padding(8.dp))
                        Column(
                            Modifier.height(60.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            SosText("+$it")
                        }
                    }
                }
            }
        }
    )
}

private fun ImageDetailClick(viewState: CaseReportChatViewState, navigateToImageDetail: (String) -> Unit) {
    // A null caseReportDetail or imageUrls gives a null list. A missing originalUrl becomes an
    // empty string before the slash replacement, so the list keeps one entry per URL.
    val imageList =
        viewState.caseReportDetail?.imageUrls?.map { data ->
            (
                data.originalUrl ?: ""
            ).replaceSlashesForTripleDollars()
        }
    val initialData = CaseReportChatImageInitialData(imageList)

    // A serialization exception is swallowed and yields an empty string, so navigation still
    // happens, just without the list.
    val initialDataString =
        try {
            Gson().toJson(initialData)
        } catch (e: Exception) {
            ""
        }

    navigateToImageDetail(initialDataString)
}
