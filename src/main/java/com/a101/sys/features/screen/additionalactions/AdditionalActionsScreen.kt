/*
 * Shows a screen of additional-action rows taken from the view model's reportsPageData and sends
 * each row click to a navigation callback or to RefundActivity. The click value comes from
 * ReportsRowItem and is mapped by a fixed table of 0 to 6. A LaunchedEffect also starts
 * RefundActivity automatically when the view model holds a preselected payback id. Content only
 * draws the rows and passes clicks back up, so all routing happens in AdditionalProcessScreen.
 */
package com.a101.sys.features.screen.additionalactions

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.refund.RefundActivity
import com.a101.sys.features.screen.reports.ReportsRowItem

/**
 * Reads its state from viewModel.uiState and owns no routing state; a click value outside 0 to 6,
 * including null, matches no branch of the when and does nothing.
 */
@Composable
fun AdditionalProcessScreen(
    viewModel: AdditionalActionsViewModel,
    navigateToBack: () -> Unit,
    navigateToNext: () -> Unit,
    navigateActiveReactiveControl: () -> Unit,
    navigateCustomerFeedBack : () -> Unit,
    navigateToMasrafGirisi: () -> Unit,
    navigateToDailyExpenseTrack: () -> Unit,
    navigateToPartialInventoryApproval: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // The by delegate reads the latest collected value, so each new uiState emission recomposes
    // the screen and can restart the LaunchedEffect below.
    val viewState by viewModel.uiState.collectAsState()

    val context = LocalContext.current

    // Keyed on reportsPageData, the effect runs again whenever the list instance changes, for
    // example from null to loaded, so the automatic launch waits until data arrives.
    LaunchedEffect(key1 = viewState.reportsPageData) {
        if (viewModel.preSelectedPaybackId.isNotEmpty()){
            // Launches only when the list holds an item whose id is 0; a null list gives null
            // here, so nothing starts. For example, ids [0, 3] launch RefundActivity, while [3, 5]
            // or null do not.
            if (viewState.reportsPageData?.firstOrNull { reportsPageData ->  reportsPageData.id == 0 } != null) {
                val intent = Intent(context, RefundActivity::class.java).also {
                    // The "targetId" extra carries the preselected payback id into RefundActivity.
                    it.putExtra("targetId", viewModel.preSelectedPaybackId)
                }
                context.startActivity(intent)
            }
        }
    }
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.additional_header),
                navigationIcon = {
                    SosNavigateBack {
                        navigateToBack()
                    }
                }
            )
        },
        content = {
            Content(list = viewState.reportsPageData) { position ->
                when (position) {
                    // A manual click on 0 starts RefundActivity without the "targetId" extra,
                    // unlike the automatic launch above.
                    0 -> {
                        val intent = Intent(context, RefundActivity::class.java)
                        context.startActivity(intent)
                    }

                    1 -> {
                        navigateToMasrafGirisi()
                    }

                    2 -> {
                        navigateToPartialInventoryApproval()
                    }

                    3 -> {
                        navigateToNext()
                    }

                    4 -> {
                        navigateActiveReactiveControl()
                    }

                    5 -> {
                        navigateToDailyExpenseTrack()
                    }

                    6 -> {
                        navigateCustomerFeedBack()
                    }
                }
            }
        }
    )
}

/**
 * Draws the rows as given and forwards each row's click value unchanged to onRowItemClick.
 */
@Composable
private fun Content(
    list: List<ReportsPageData>?,
    onRowItemClick: (position: Int?) -> Unit
){
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
            ,verticalArrangement = Arrangement.Top
            ,horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.fillMaxWidth())
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 16.dp, horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null list becomes an empty list, so the screen shows no rows instead of
                // failing.
                items(list ?: emptyList()) { data ->
                    ReportsRowItem(
                        reportsPageData = data,
                        onClicked = onRowItemClick
                    )

                }
            }
        }
    }
}
