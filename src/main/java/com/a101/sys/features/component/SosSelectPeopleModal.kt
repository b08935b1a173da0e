/*
 * Shows a modal where the user picks employees from a list, filters it by name, and saves the
 * picked ones. SosSelectPeopleModal keeps three pieces of remembered state: the visible list, a
 * map from employee id to checked flag, and the search text. EmployeeItem rows and the select-all
 * toggle report changes back up, and the modal rebuilds the checked map each time. The save button
 * hands the checked employees from the full input list to onSaveOnClick.
 */
package com.a101.sys.features.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.captionMedium

@Composable
private fun EmployeeItem(employee: Employee, onSelected: (id: String) -> Unit, isSelected: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onSelected(employee.id)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Null name parts are passed as empty strings so the profile circle always gets
            // non-null text.
            SosProfileCircle(
                modifier = Modifier,
                size = ProfileSize.SMALL,
                name = employee.name ?: "",
                lastName = employee.lastName ?: "",
            )
            SosText(
                text = getFullName(employee),
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        AnimatedVisibility(isSelected) {
            Icon(Icons.Default.CheckCircle, contentDescription = null)
        }
    }
}

@Composable
private fun PeopleList(responsiblePeople: List<Employee>, checkedMap: Map<String, Boolean>, onSelected: (id: String) -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = 80.dp),
    ) {
        items(responsiblePeople) { employee ->
            EmployeeItem(employee, onSelected, checkedMap[employee.id] ?: false)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSelectPeopleModel() {
    A101SOSTheme {
        SosSelectPeopleModal(
            modifier = Modifier,
            onSaveOnClick = {},
            listOf(
                Employee(
                    id = "1",
                    lastName = "Doe",
                    name = "Jane", organizationalTitle = null, phoneNumber = null,
                ),
                Employee(
                    id = "1",
                    lastName = "Roe",
                    name = "John", organizationalTitle = null, phoneNumber = null,
                ),
            )
        )
    }
}

@Composable
fun SosSelectPeopleModal(modifier: Modifier, onSaveOnClick: (List<Employee>) -> Unit, responsiblePeople: List<Employee>) {
    val responsiblePeopleState = remember { mutableStateOf(responsiblePeople) }
    // Every employee starts unchecked, keyed by id. Employees sharing an id collapse into one map
    // entry, so toggling one of them also marks the other as checked.
    val checkedList: MutableState<Map<String, Boolean>> = remember { mutableStateOf(responsiblePeople.associate { Pair(it.id, false) }) }
    val searchText = remember { mutableStateOf("") }
    SosModalBase(
        content = {
            Box(modifier = modifier.fillMaxHeight(1f), contentAlignment = Alignment.Center) {
                Column(modifier = Modifier.fillMaxHeight(1f)) {
                    Column(modifier = Modifier) {
                        Row(
                            modifier = Modifier.fillMaxWidth(1F).padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            SosText(
                                text = stringResource(R.string.add_work_order_responsible_person_text),
                                modifier = Modifier.padding(start = 4.dp, top = 24.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.body1Medium(),
                            )
                            // isAllSelected is read here during composition, and the click lambda
                            // captures that value. The label and the action below therefore always
                            // match what is on screen.
                            val allSelected = isAllSelected(checkedList.value)
                            SosText(
                                text = if (allSelected) stringResource(R.string.all_deselected) else stringResource(R.string.all_selected),
                                modifier = Modifier.padding(start = 4.dp, top = 24.dp).clickable {
                                    // The map is copied, changed and reassigned instead of being
                                    // changed in place. Setting a new map on the MutableState is
                                    // what triggers recomposition of the label and the rows.
                                    val mapCopy = checkedList.value.toMutableMap()
                                    if (allSelected) {
                                        unselectAll(mapCopy)
                                    } else {
                                        selectAll(mapCopy)
                                    }
                                    checkedList.value = mapCopy
                                },
                                style = MaterialTheme.typography.captionMedium(),
                                color = MaterialTheme.colorScheme.primary,
                                textAlign = TextAlign.Start,
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        SosSearchBar(
                            Modifier.padding(horizontal = 16.dp),
                            value = searchText.value,
                            placeholder = stringResource(R.string.person_search),
                            onValueChange = {
                                searchText.value = it
                                if (it.length > 2) {
                                    responsiblePeopleState.value = search(responsiblePeople.toList(), it)
                                } else {
                                    responsiblePeopleState.value = responsiblePeople
                                }
                            },
                            onClear = {
                                searchText.value = ""
                                responsiblePeopleState.value = responsiblePeople
                            },
                        )
                    }
                    PeopleList(
                        responsiblePeopleState.value,
                        checkedList.value,
                    ) { id ->
                        val mapCopy = checkedList.value.toMutableMap()
                        val current = mapCopy[id]
                        // This flips the checked state: false becomes true and true becomes false.
                        // An id missing from the map (null) is stored as false.
                        mapCopy[id] = current == false
                        checkedList.value = mapCopy
                    }
                    // The weighted spacer takes up the leftover height in the column, which pushes
                    // the save button to the bottom of the modal.
                    Spacer(Modifier.weight(1f))
                    SosButton(
                        modifier = Modifier.fillMaxWidth(1f).padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                        text = stringResource(R.string.button_save),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                        onClick = {
                            onSaveOnClick(responsiblePeople.filter {
                                // Checked people from the full list are returned, including those
                                // currently hidden by the search.
                                checkedList.value[it.id] == true
                            })
                        },
                    )
                }
            }
        },
    )
}

private fun getFullName(employee: Employee): String {
    // A null part becomes empty, but the separating space is always kept, so name = null with
    // lastName "Doe" gives " Doe".
    return "${employee.name ?: ""} ${employee.lastName ?: ""}"
}

private fun isAllSelected(map: Map<String, Boolean>): Boolean {
    // The check is true when no value is false, so an empty map counts as all selected and the
    // toggle shows the deselect text.
    return !map.values.contains(false)
}

private fun selectAll(map: MutableMap<String, Boolean>): Unit {
    // Only values are written for keys that already exist, so the map's structure does not change
    // while its keys are being iterated.
    map.keys.forEach { key ->
        map[key] = true
    }
}

private fun unselectAll(map: MutableMap<String, Boolean>): Unit {
    // Does the same as selectAll but sets every existing entry to false.
    map.keys.forEach { key ->
        map[key] = false
    }
}

/**
 * The function searches for employees whose name or last name contains the given search text.
 */
private fun search(
    list: List<Employee>,
    searchText: String,
): List<Employee> {
    // The match is case-sensitive and looks for the text anywhere in the string, so "oe" matches
    // lastName "Doe" but "doe" does not. The last name is checked only when the name does not
    // match, and a null part never matches.
    return list.filter {
        if (it.name?.contains(searchText) == true) {
            true
        } else {
            it.lastName?.contains(searchText) == true
        }
    }
}
