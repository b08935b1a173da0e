/*
 * Shows a single-choice picker of regional managers inside a modal sheet, with a name search above
 * the list and a save button pinned to the bottom. Three remembered states work together: the
 * search text, the rows currently shown, and an id-to-ticked map over the full list. Typing
 * narrows the rows, tapping a row rewrites the map so at most one id stays ticked, and save hands
 * the ticked shown row to the caller.
 */
package com.a101.sys.features.screen.buddybs.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.ProfileSize
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosProfileCircle
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.buddybs.RegionalManagers
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.body1Medium

/**
 * The caller gets a manager only through onSaveOnClick, and only when a shown row is ticked;
 * selectedRegionalManagers only sets the starting tick.
 */
@Composable
fun BuddyBsSelectRegionalManagersModal(
    modifier: Modifier,
    onSaveOnClick: (RegionalManagers) -> Unit,
    regionalManagers: List<RegionalManagers>,
    selectedRegionalManagers: RegionalManagers? = null
) {
    // These are the rows shown after filtering. The remember call has no keys, so it holds the
    // first list across recompositions until search or clear replaces it.
    val regionalManagersState = remember {
        mutableStateOf(regionalManagers)
    }

    // Checked state is keyed by id over the full list, not the filtered rows, so a tick survives
    // filtering. It starts with the passed-in selection ticked, and a repeated id yields one shared entry.
    val checkedList = remember {
        mutableStateOf(regionalManagers.associate {
            it.id to (it.id == selectedRegionalManagers?.id)
        })
    }

    val searchText = remember {
        mutableStateOf("")
    }

    SosModalBase(
        content = {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            SosText(
                                text = stringResource(R.string.add_work_order_responsible_person_text),
                                modifier = Modifier.padding(start = 4.dp, top = 24.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.body1Medium()
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        SosSearchBar(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            value = searchText.value,
                            placeholder = stringResource(R.string.person_search),
                            onClear = {
                                searchText.value = ""
                                regionalManagersState.value = regionalManagers
                            },
                            onValueChange = {
                                searchText.value = it
                                regionalManagersState.value = if (it.length > 2) {
                                    regionalManagers.toList().search(it)
                                } else {
                                    regionalManagers
                                }
                            }
                        )
                    }
                    PeopleList(
                        regionalManagersState.value,
                        checkedList.value,
                        onSelected = { id ->
                            val map = checkedList.value.toMutableMap()
                            map.forEach { (key, _) ->
                                if (key == id) {
                                    map[id] = !map[id]!!
                                } else {
                                    map[key] = false
                                }
                            }
                            checkedList.value = map
                        }
                    )
                }
                // The button sits over the bottom of the list; the list's bottom padding leaves
                // room so its last row can still be reached.
                SosButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 24.dp
                        )
                        .align(Alignment.BottomCenter),
                    text = stringResource(R.string.button_save),
                    onClick = {
                        val selected = regionalManagersState.value.find { checkedList.value[it.id] == true }
                        if (selected != null) {
                            onSaveOnClick(selected)
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                )
            }
        }
    )
}

/**
 * Draws one row with the avatar, the name and a tick icon. Tapping anywhere in the row reports the
 * row's id.
 */
@Composable
private fun EmployeeItem(
    employee: RegionalManagers,
    onSelected: (String) -> Unit,
    isSelected: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelected(employee.id) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar gets the manager's name, or an empty string when the name is null.
            SosProfileCircle(
                Modifier,
                ProfileSize.SMALL,
                employee.name ?: "",
                ""
            )
            SosText(
                text = employee.name,
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The tick fades in and out instead of appearing at once when isSelected changes.
        AnimatedVisibility(visible = isSelected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkbox_selected),
                contentDescription = null
            )
        }
    }
}

/**
 * Renders the given rows by index and reads each row's tick from checkedMap.
 */
@Composable
private fun PeopleList(
    responsiblePeople: List<RegionalManagers>,
    checkedMap: Map<String, Boolean>,
    onSelected: (String) -> Unit
) {
    LazyColumn(contentPadding = PaddingValues(bottom = 80.dp)) {
        items(responsiblePeople.size) { index ->
            val ofData = responsiblePeople[index]
            EmployeeItem(
                employee = ofData,
                onSelected = onSelected,
                isSelected = checkedMap[ofData.id] ?: false
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSelectPeopleModel() {
    A101SOSTheme {
    }
}

/**
 * Joins first and last name with one space, so "Ayse" and "Kaya" give "Ayse Kaya".
 */
private fun getFullName(employee: Employee) =
    "${employee.name} ${employee.lastName}"

/**
 * True when no value is false, which includes an empty map.
 */
private fun isAllSelected(map: Map<String, Boolean>) =
    !map.values.contains(false)

/**
 * Keeps the original order and returns a new list, leaving the receiver unchanged.
 */
private fun List<RegionalManagers>.search(text: String): List<RegionalManagers> {
    val list = ArrayList<RegionalManagers>()
    forEach {
        // The match is a case-insensitive substring test on the name only.
        if (it.name.contains(text, true)) {
            list.add(it)
        }
    }
    return list
}

/**
 * Writes false for each existing key in place without adding or removing keys.
 */
private fun unselectAll(map: MutableMap<String, Boolean>) =
    map.keys.forEach { map[it] = false }

/**
 * Writes true for each existing key in place, the mirror of unselectAll.
 */
private fun selectAll(map: MutableMap<String, Boolean>) =
    map.keys.forEach { map[it] = true }
