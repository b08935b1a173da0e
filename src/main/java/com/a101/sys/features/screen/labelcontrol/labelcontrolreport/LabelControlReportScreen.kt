/*
 * Renders a label-control report screen in Compose. LabelControlReportScreen collects the view
 * model's uiState as Compose state and hands each LabelControlReportViewState to Content, which
 * recomposes whenever a new state is emitted. Content reads the model's groups list once and uses
 * whether it is empty to choose between summary and per-group cards or an empty-state panel.
 * ContainerRow and ContainerInformation are shared building blocks. ContainerRow pairs a large
 * value with a caption beside a blue bar, and ContainerInformation pairs a tinted square icon with
 * a title and explanation taken from string resources. Back navigation is left to the caller
 * through navigateToBack.
 */
package com.a101.sys.features.screen.labelcontrol.labelcontrolreport

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolreport.LabelControlReportViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLabelContainer
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.labelcontrol.camera.component.SquareIconButton
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionLight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LabelControlReportScreen(
    viewModel: LabelControlReportViewModel,
    navigateToBack: () -> Unit
) {
    // The scaffold state is remembered so it survives recomposition and is passed to
    // A101SosScaffold.
    val scaffoldState: ScaffoldState = rememberScaffoldState()

    // collectAsState subscribes to uiState while the screen is in composition, and each new
    // emission recomposes the scaffold content with the latest value.
    val viewState by viewModel.uiState.collectAsState()

    val scope: CoroutineScope = rememberCoroutineScope()

    LaunchedEffect(viewModel) {
        launch { }
    }

    SosLoadingBar(
        isDisplayed = false
    )

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.label_control_report_1),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = { navigateToBack() }) {
                        // The arrow is tinted pureBlue through a color filter, and
                        // contentDescription is the label accessibility services read for the
                        // button.
                        Image(
                            imageVector = Icons.Filled.ArrowBack,
                            colorFilter = ColorFilter.tint(SosColors.pureBlue),
                            contentDescription = "Back"
                        )
                    }
                }
            )
        }
        ,
        content = {
            Content(
                viewState = viewState,
            )
        },
    )
}

/**
 * The scrolling column always places its cards in a fixed order: an intro info card, an optional
 * summary card, the groups card with its own info footer, then a closing info card.
 */
@Composable
private fun Content(viewState: LabelControlReportViewState) {
    // Order matters here: the first padding sits outside the white rounded background and leaves
    // an 8dp gap between cards. The second padding sits inside it and keeps content 24dp from the
    // card's left and right edges.
    val cardModifier = Modifier
        .padding(vertical = 8.dp)
        .background(
            SosColors.white,
            RoundedCornerShape(12.dp)
        )
        .padding(horizontal = 24.dp, vertical = 16.dp)
        .fillMaxWidth()

    // Holds the groups list, not a number, and is null when either model or groups is null. Every
    // later branch tests isNullOrEmpty, so null and empty render the same way.
    val labelControlCount = viewState.model?.groups
    // verticalScroll lets the column scroll once the stacked cards are taller than the available
    // height.
    Column(
        modifier = Modifier
            .background(SosColors.regularGray)
            .padding(horizontal = 16.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        ContainerInformation(
            iconRes = R.drawable.ic_clock_up,
            titleRes = R.string.label_control_report_2,
            explanationRes = R.string.label_control_report_3
        )
        // The summary card appears only when at least one group exists. With two groups it sits
        // above them, and with none it is skipped and the empty panel below carries the message.
        if (!labelControlCount.isNullOrEmpty()) {
            Row(
                cardModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both captions come from format resources filled with the model's totalLabelCount
                // and labelCheckTime.
                ContainerRow(
                    stringResource(
                        R.string.label_control_report_4,
                        viewState.model?.totalLabelCount.toString()
                    ),
                    stringResource(
                        R.string.label_control_report_12,
                        viewState.model?.labelCheckTime.toString()
                    )
                )
            }
        }
        // This card is always shown, and its contents switch between the group list and the empty
        // state.
        Row(
            cardModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (!labelControlCount.isNullOrEmpty()) {
                    // Each group adds a count row with its start–end time range, followed by a
                    // correct/incorrect pair. For example, three groups stack three count rows,
                    // each with its own pair.
                    labelControlCount.forEach {
                        ContainerRow(
                            it.labelCheckCount.toString(),
                            stringResource(
                                R.string.label_control_report_13,
                                it.labelCheckStartTime,
                                it.labelCheckEndTime
                            )
                        )
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Both containers take weight 0.5 with fill set to true, so the width
                            // left after the 15dp spacer is split evenly. A 300dp row gives each
                            // container (300 − 15) / 2 = 142.5dp.
                            SosLabelContainer(
                                modifier = Modifier.weight(0.5f, true),
                                isLabelCorrect = true,
                                value = it.labelCheckTrue.toString()
                            )
                            Spacer(modifier = Modifier.width(15.dp))
                            SosLabelContainer(
                                modifier = Modifier.weight(0.5f, true),
                                isLabelCorrect = false,
                                value = it.labelCheckFalse.toString()
                            )
                        }
                    }
                } else {
                    // The fixed 250dp height reserves room for the empty-state image and texts
                    // inside the card.
                    Row(
                        Modifier.height(250.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The empty panel uses its own image and two resource strings, and its
                        // button is switched off through isVisibleButton.
                        SosEmptyScreenBody(
                            imageRes = R.drawable.ic_clock_up_no_data,
                            title = stringResource(R.string.label_control_report_14),
                            descText = stringResource(R.string.label_control_report_15),
                            isVisibleButton = false
                        )
                    }
                }
                // The spacing, divider and info footer sit after the if/else, so they appear
                // whether or not groups exist.
                Spacer(modifier = Modifier.size(8.dp))
                SosDivider(Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.size(12.dp))
                // Passing a plain Modifier replaces ContainerInformation's default card styling.
                // As a result, this footer sits flush inside the enclosing card instead of forming
                // a nested white card.
                ContainerInformation(
                    iconRes = R.drawable.ic_tabber_info_gray,
                    titleRes = R.string.label_control_report_7,
                    explanationRes = R.string.label_control_report_8,
                    modifier = Modifier
                )
            }
        }
        // The final info card overrides the default regularGray icon background with the powerBI
        // color.
        ContainerInformation(
            iconRes = R.drawable.ic_tabber_powerbi_gray,
            iconColor = SosColors.powerBI,
            titleRes = R.string.label_control_report_10,
            explanationRes = R.string.label_control_report_11,
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Lays out a 4x28dp accent bar, then bigText at 32sp, then lightText in secondary gray caption
 * style, all centered vertically in one row.
 */
@Composable
private fun ContainerRow(bigText: String, lightText: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Divider is given a fixed size and a rounded blue background so it serves as a short
        // vertical accent bar.
        Divider(
            modifier = Modifier
                .width(4.dp)
                .height(28.dp)
                .background(
                    SosColors.pureBlue,
                    RoundedCornerShape(12.dp)
                )
        )
        Spacer(modifier = Modifier.size(8.dp))
        SosText(
            text = bigText,
            color = SosColors.BLACK,
            fontSize = 32.sp
        )
        Spacer(modifier = Modifier.size(6.dp))
        SosText(
            text = lightText,
            color = SosColors.secondaryGray,
            style = MaterialTheme.typography.captionLight(),
        )
    }
}

/**
 * A null modifier selects the default white card styling. Any non-null modifier replaces that
 * styling entirely and is not combined with it.
 */
@Composable
private fun ContainerInformation(
    iconRes: Int,
    iconColor: Color = SosColors.regularGray,
    titleRes: Int,
    explanationRes: Int,
    modifier: Modifier? = null
) {
    // Because of the elvis choice, even an empty Modifier drops both paddings and the white
    // background.
    Row(
        modifier = modifier ?: Modifier
            .padding(vertical = 8.dp)
            .background(
                Color.White,
                RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon button gets an empty click handler, so tapping it starts no action from this
        // screen.
        SquareIconButton(iconRes = iconRes, backgroundColor = iconColor) {}
        // The argument-less padding() adds nothing, so the 8dp start inset is the only gap between
        // icon and text.
        Column(
            modifier = Modifier
                .padding()
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 14sp black title sits above a 12sp dark gray explanation, and both are resolved
            // from resource IDs during composition.
            SosText(
                text = stringResource(titleRes),
                color = SosColors.BLACK,
                fontSize = 14.sp
            )
            SosText(
                text = stringResource(explanationRes),
                color = SosColors.darkGray,
                fontSize = 12.sp,
                style = MaterialTheme.typography.captionLight()
            )
        }
    }
}
