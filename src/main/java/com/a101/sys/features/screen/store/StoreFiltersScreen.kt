/*
 * Builds a modal store-filter form in Jetpack Compose that reads a view-state flow from
 * StoreFiltersViewModel and sends each user edit back to it through a matching view-model call.
 * StoreFiltersScreen collects the state, hands slices of it to stateless section composables, and
 * wires each section's callbacks to the view model, so selections live in the view model and the
 * sections only render them. Locally remembered state is limited to dropdown open flags and the
 * slider's displayed range. The region, city and county pickers form a chain: city stays disabled
 * until a region is selected, and county until a city is. The bottom button hands the view model's
 * applied filters to the caller and then closes the modal.
 */
package com.a101.sys.features.screen.store

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.store.City
import com.a101.sys.data.model.store.County
import com.a101.sys.data.model.store.Region
import com.a101.sys.data.model.store.SafeBoxBrand
import com.a101.sys.data.model.store.StoreType
import com.a101.sys.domain.datastate.store.AppliedStoreFilters
import com.a101.sys.domain.datastate.store.StoreFiltersViewState
import com.a101.sys.domain.datastate.store.StoreStatusTab
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import kotlin.math.roundToInt

/**
 * Root of the filter modal; it holds no selection state of its own. It re-renders whenever
 * viewModel.uiState emits, and every control reads from that single viewState snapshot.
 */
@Composable
fun StoreFiltersScreen(viewModel: StoreFiltersViewModel, onClose: () -> Unit, onApplyFilters: (AppliedStoreFilters) -> Unit) {
    // collectAsState subscribes for as long as this composable is in the composition, and the `by`
    // delegate makes each read of viewState track recomposition.
    val viewState by viewModel.uiState.collectAsState()
    SosModalBase {
        // A Box lets the apply button be stacked over the scrolling column and pinned to the
        // bottom edge instead of scrolling with the content.
        Box(modifier = Modifier.fillMaxSize()) {
            // The 80dp bottom padding reserves room under the scroll area so the last section is
            // not hidden behind the overlaid button.
            Column(modifier = Modifier.fillMaxSize().padding(bottom = 80.dp)) {
                // Header
                FilterHeader(onClose = onClose, onClearAll = { viewModel.clearAllFilters() })

                // Scrollable Content
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                ) {
                    // Uniform 16dp gaps separate the sections; only the final spacer differs,
                    // giving extra room at the end of the scroll.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Region Selection
                    RegionSection(
                        regions = viewState.regions,
                        selectedRegion = viewState.selectedRegion,
                        onRegionSelected = { region -> viewModel.onRegionSelected(region) },
                    )

                    // regionSelected is derived from whether the view state holds a region, and it
                    // gates the city picker inside LocationSection.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Location Section (City and County)
                    LocationSection(
                        cities = viewState.cities,
                        counties = viewState.counties,
                        selectedCity = viewState.selectedCity,
                        selectedCounty = viewState.selectedCounty,
                        onCitySelected = { city -> viewModel.onCitySelected(city) },
                        onCountySelected = { county -> viewModel.onCountySelected(county) },
                        regionSelected = viewState.selectedRegion != null,
                    )

                    // onTypeToggled passes only the type's Int value, matching selectedTypes, a
                    // Set<Int>.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Store Type Section
                    StoreTypeSection(
                        storeTypes = viewState.storeTypes,
                        selectedTypes = viewState.selectedStoreTypes,
                        currentTab = viewState.storeStatusTab,
                        onTabChanged = { tab -> viewModel.onStoreStatusTabChanged(tab) },
                        onTypeToggled = { type -> viewModel.onStoreTypeToggled(type.value) },
                    )

                    // The section receives both the full bounds and the current selection; the
                    // bounds become the slider's valueRange.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Square Meters Section
                    SquareMetersSection(
                        minValue = viewState.squareMetersMin,
                        maxValue = viewState.squareMetersMax,
                        selectedMin = viewState.selectedSquareMetersMin,
                        selectedMax = viewState.selectedSquareMetersMax,
                        onRangeChanged = { min, max -> viewModel.onSquareMetersRangeChanged(min, max) },
                    )

                    // Brand selections are keyed by the brand's value string, not by the
                    // SafeBoxBrand object.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Safe Box Brand Section
                    SafeBoxBrandSection(
                        brands = viewState.safeBoxBrands,
                        selectedBrands = viewState.selectedSafeBoxBrands,
                        onBrandToggled = { brand -> viewModel.onSafeBoxBrandToggled(brand) },
                    )

                    // Segments are plain strings, so each string is both the label and the
                    // selection key.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Store Segment Section
                    StoreSegmentSection(
                        segments = viewState.storeSegments,
                        selectedSegments = viewState.selectedStoreSegments,
                        onSegmentToggled = { segment -> viewModel.onStoreSegmentToggled(segment) },
                    )

                    // The 24dp tail spacer, together with the column's bottom padding, keeps the
                    // last checkbox clear of the button.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // The click calls applyFilters first and delivers its result before onClose runs, so
            // the caller has the filters in hand before the modal is dismissed.
            SosButton(
                text = stringResource(R.string.filtrele),
                onClick = {
                    onApplyFilters(viewModel.applyFilters())
                    onClose()
                },
                textColor = Color.White,
                shape = MaterialTheme.shapes.medium,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp),
            )
        }
    }
}

/**
 * Title row with two text actions. "Temizle" calls the clear-all callback and the other closes the
 * modal; neither applies filters.
 */
@Composable
private fun FilterHeader(onClose: () -> Unit, onClearAll: () -> Unit) {
    // SpaceBetween pushes the title to the start and the action pair to the end of the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SosText(
            text = stringResource(R.string.store_filter_title),
            color = SosColors.BLACK,
            style = MaterialTheme.typography.h6,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SosText(
                text = "Temizle",
                modifier = Modifier.clickable(onClick = onClearAll),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body1,
            )
            SosText(
                text = stringResource(R.string.kapat),
                modifier = Modifier.clickable(onClick = onClose),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * Two chained dropdowns. The city menu opens only when a region is selected, and the county menu
 * only when a city is selected. Both menus list whatever the view state supplies, so filtering
 * cities by region and counties by city is up to the view model.
 */
@Composable
private fun LocationSection(
    cities: List<City>,
    counties: List<County>,
    selectedCity: City?,
    selectedCounty: County?,
    onCitySelected: (City) -> Unit,
    onCountySelected: (County) -> Unit,
    regionSelected: Boolean,
) {
    // Open flags are remembered per composition and are not part of the view state, so they reset
    // if this section leaves the composition.
    var cityExpanded by remember { mutableStateOf(false) }
    var countyExpanded by remember { mutableStateOf(false) }

    Column {
        SosText(
            text = stringResource(R.string.lokasyon),
            color = SosColors.descreaseGray,
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // City Dropdown
        Box {
            // The text falls back to a placeholder string resource while no city is chosen.
            DropdownField(
                value = selectedCity?.name ?: stringResource(R.string.il_sec),
                onClick = { if (regionSelected) cityExpanded = true },
                enabled = regionSelected,
            )
            // fillMaxWidth(0.9f) and the 300dp height cap keep a long city list scrollable inside
            // the menu rather than covering the screen.
            DropdownMenu(
                expanded = cityExpanded,
                onDismissRequest = { cityExpanded = false },
                modifier = Modifier.fillMaxWidth(0.9f).heightIn(max = 300.dp),
            ) {
                // Choosing an item reports the city first and then closes the menu; the field text
                // changes only after the view state returns with the new selectedCity.
                cities.forEach { city ->
                    DropdownMenuItem(
                        onClick = {
                            onCitySelected(city)
                            cityExpanded = false
                        },
                    ) {
                        // A null name renders as empty text rather than failing.
                        SosText(text = city.name ?: "")
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // County Dropdown
        Box {
            // Enabling depends on selectedCity, not on regionSelected, so the county field stays
            // disabled after a region is chosen until a city is also chosen.
            DropdownField(
                value = selectedCounty?.name ?: stringResource(R.string.ilce_sec),
                onClick = { if (selectedCity != null) countyExpanded = true },
                enabled = selectedCity != null,
            )
            DropdownMenu(
                expanded = countyExpanded,
                onDismissRequest = { countyExpanded = false },
                modifier = Modifier.fillMaxWidth(0.9f).heightIn(max = 300.dp),
            ) {
                // A county row closes the menu the same way as a city row; the choice is reflected
                // only through selectedCounty in the next state.
                counties.forEach { county ->
                    DropdownMenuItem(
                        onClick = {
                            onCountySelected(county)
                            countyExpanded = false
                        },
                    ) {
                        SosText(text = county.name ?: "")
                    }
                }
            }
        }
    }
}

/**
 * Single dropdown for the region, the head of the location chain. It is always enabled, since
 * DropdownField defaults enabled to true.
 */
@Composable
private fun RegionSection(
    regions: List<Region>,
    selectedRegion: Region?,
    onRegionSelected: (Region) -> Unit,
) {
    var regionExpanded by remember { mutableStateOf(false) }

    Column {
        SosText(
            text = stringResource(R.string.a101_region),
            color = SosColors.descreaseGray,
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Box {
            // A selected region is shown as code and name joined by " - " (for example code 3 and
            // name "Ege" give "3 - Ege"), while menu rows show the name alone.
            DropdownField(
                value = selectedRegion?.let { "${it.code} - ${it.name}" } ?: stringResource(R.string.region_select),
                onClick = { regionExpanded = true },
            )
            DropdownMenu(
                expanded = regionExpanded,
                onDismissRequest = { regionExpanded = false },
                modifier = Modifier.fillMaxWidth(0.9f).heightIn(max = 300.dp),
            ) {
                // Each row's color compares region with selectedRegion using ==, so the highlight
                // depends on Region's equality. A region object equal to the selection is
                // highlighted even if it is a different instance.
                regions.forEach { region ->
                    DropdownMenuItem(
                        onClick = {
                            onRegionSelected(region)
                            regionExpanded = false
                        },
                    ) {
                        // The currently selected region is highlighted
                        SosText(
                            text = region.name ?: "",
                            color = if (region == selectedRegion) MaterialTheme.colors.primary else SosColors.BLACK,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shared read-only field that looks like a select box. When disabled it shows lighter border,
 * background, text and icon, and clicking does nothing.
 */
@Composable
private fun DropdownField(value: String, onClick: () -> Unit, enabled: Boolean = true) {
    // Modifier order matters here: the border is drawn, then clipping to the same 4dp rounded
    // shape makes the RectangleShape background follow the corners. Clickable comes before
    // padding, so the whole box, padding included, is the touch target.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .border(
                1.dp,
                if (enabled) SosColors.darkGray else SosColors.lightGray,
                RoundedCornerShape(4.dp),
            ).clip(RoundedCornerShape(4.dp))
            .background(
                if (enabled) Color.White else SosColors.lightGray.copy(alpha = 0.3f),
                RectangleShape,
            ).clickable(enabled = enabled, onClick = onClick)
            .padding(12.dp),
    ) {
        // SpaceBetween keeps the value text at the start and the arrow icon at the end regardless
        // of text length.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SosText(
                text = value,
                color = if (enabled) SosColors.BLACK else SosColors.descreaseGray,
                style = MaterialTheme.typography.body2,
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_black),
                contentDescription = "dropdown",
                tint = if (enabled) SosColors.BLACK else SosColors.descreaseGray,
            )
        }
    }
}

/**
 * Checkbox grid of store types. A box is checked when the type's Int value is in selectedTypes,
 * and a tap reports the StoreType for the caller to toggle.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun StoreTypeSection(
    storeTypes: List<StoreType>,
    selectedTypes: Set<Int>,
    currentTab: StoreStatusTab,
    onTabChanged: (StoreStatusTab) -> Unit,
    onTypeToggled: (StoreType) -> Unit,
) {
    Column {
        SosText(
            text = stringResource(R.string.store_type),
            color = SosColors.descreaseGray,
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Spacer(modifier = Modifier.height(16.dp))

        // Store Type Checkboxes, two per row
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 2,
        ) {
            storeTypes.forEach { storeType ->
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checkbox's reported new state is ignored; the callback only signals a
                    // toggle, and the checked state is recomputed from selectedTypes on the next
                    // state.
                    SosCheckBox(
                        checked = storeType.value in selectedTypes,
                        onCheckedChange = { onTypeToggled(storeType) },
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // A null description renders as empty text beside the checkbox.
                    SosText(
                        text = storeType.description ?: "",
                        color = SosColors.BLACK,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }
    }
}

/**
 * Range slider for net square meters between minValue and maxValue, with the two current ends
 * shown above it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SquareMetersSection(
    minValue: Int,
    maxValue: Int,
    selectedMin: Int,
    selectedMax: Int,
    onRangeChanged: (Int, Int) -> Unit,
) {
    // Keying remember on selectedMin and selectedMax rebuilds the local range whenever the view
    // state's selection changes, for example after clear-all. Between those changes, the local
    // value drives the labels while dragging.
    var sliderRange by remember(selectedMin, selectedMax) {
        mutableStateOf(selectedMin.toFloat()..selectedMax.toFloat())
    }

    Column {
        SosText(
            text = stringResource(R.string.store_net_square_meters),
            color = SosColors.descreaseGray,
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Current Values Display
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, SosColors.darkGray, RoundedCornerShape(4.dp))
                    .padding(12.dp),
            ) {
                // The labels read the local sliderRange, not selectedMin/selectedMax, so they
                // update on every drag frame.
                SosText(
                    text = sliderRange.start.roundToInt().toString(),
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.body2,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, SosColors.darkGray, RoundedCornerShape(4.dp))
                    .padding(12.dp),
            ) {
                SosText(
                    text = sliderRange.endInclusive.roundToInt().toString(),
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.body2,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Range Slider
        RangeSlider(
            value = sliderRange,
            onValueChange = { newRange ->
                val newMin = newRange.start.roundToInt()
                val newMax = newRange.endInclusive.roundToInt()
                sliderRange = newMin.toFloat()..newMax.toFloat()
                onRangeChanged(newMin, newMax)
            },
            valueRange = minValue.toFloat()..maxValue.toFloat(),
            colors =
            SliderDefaults.colors(
                thumbColor = MaterialTheme.colors.primary,
                activeTrackColor = MaterialTheme.colors.primary,
                inactiveTrackColor = SosColors.lightGray,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Vertical list of brand checkboxes. Checked state and toggles both use brand.value, while
 * brand.text is only the label.
 */
@Composable
private fun SafeBoxBrandSection(brands: List<SafeBoxBrand>, selectedBrands: Set<String>, onBrandToggled: (String) -> Unit) {
    Column {
        SosText(
            text = stringResource(R.string.safe_box_brand),
            color = SosColors.descreaseGray,
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Each row is followed by a 4dp spacer, so an empty brand list leaves only the title and
        // the 8dp gap.
        brands.forEach { brand ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // As in the other sections, the new checked value from the checkbox is ignored and
                // only the brand's value is reported.
                SosCheckBox(
                    checked = brand.value in selectedBrands,
                    onCheckedChange = { onBrandToggled(brand.value) },
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A null text renders as empty text beside the checkbox.
                SosText(
                    text = brand.text ?: "",
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.body2,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Vertical list of segment checkboxes with the same layout as the brand list. Each segment string
 * is both its label and its key in selectedSegments.
 */
@Composable
private fun StoreSegmentSection(segments: List<String>, selectedSegments: Set<String>, onSegmentToggled: (String) -> Unit) {
    Column {
        SosText(
            text = stringResource(R.string.store_segment),
            color = SosColors.descreaseGray,
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Duplicate strings in segments would each render a row, and they would all share one
        // checked state since they match the same set entry.
        segments.forEach { segment ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping reports the segment string itself; the view model is left to add or
                // remove it from selectedSegments.
                SosCheckBox(
                    checked = segment in selectedSegments,
                    onCheckedChange = { onSegmentToggled(segment) },
                )
                Spacer(modifier = Modifier.width(8.dp))
                SosText(
                    text = segment,
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.body2,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
