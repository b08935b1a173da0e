/*
 * Renders a store's organization as one scrolling list with up to five sections, in a fixed order:
 * sales manager, regional manager, store manager, store manager assistant and store staff. Each
 * section appears only when its argument is non-null. A section is a pinned header from
 * OrganizationListHeader followed by OrganizationItem rows. Every row passes the person's raw
 * phone number to the caller's onPhoneClick and receives both phone-visibility flags unchanged, so
 * the caller alone decides what a tap does and which numbers are shown.
 */
package com.a101.sys.features.screen.storedetail.pager.organization

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.Employee

/**
 * The opt-in is required because stickyHeader is an experimental foundation API. Each section
 * header stays pinned at the top while that section's rows scroll beneath it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrganizationContainer(
    regionalManager: Employee?,
    salesManager : Employee?,
    storeManager : Employee?,
    storeManagerAssistant: Employee?,
    storeStaffList: List<Employee>?,
    onPhoneClick: (String?) -> Unit,
    onBuddyStoresClick: (Int) -> Unit,
    isPhoneVisible:Boolean,
    isSubOrgPhoneVisible:Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
            LazyColumn {
                // A null employee removes the whole section, including its header, row and spacer,
                // rather than showing an empty placeholder. The same rule applies to the three
                // single-person sections below.
                if (salesManager != null) {
                    stickyHeader {
                        OrganizationListHeader(stringResource(R.string.sales_manager))
                    }
                    // A missing first or last name becomes an empty string, so the row shows a
                    // blank instead of the text "null".
                    item {
                        OrganizationItem(
                            salesManager.name ?: "",
                            salesManager.lastName ?: "",
                            onPhoneClick = { onPhoneClick(salesManager.phoneNumber) },
                            // the sales manager row uses its own sub-organization flag
                            isSubOrganization = salesManager.isSubOrganization,
                            isPhoneVisible = isPhoneVisible,
                            isSubOrgPhoneVisible = isSubOrgPhoneVisible
                        )
                    }
                    // The 16dp gap is its own list item, so it scrolls with the section and
                    // separates it from the next section's header.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                if (regionalManager != null) {
                    stickyHeader {
                        OrganizationListHeader(stringResource(R.string.regional_manager))
                    }
                    item {
                        // This is the only row that receives onBuddyStoresClick and the trailing
                        // true argument. Its other arguments are positional, so their order must
                        // match OrganizationItem's parameter list.
                        OrganizationItem(
                            regionalManager.name ?: "",
                            regionalManager.lastName ?: "",
                            onPhoneClick = { onPhoneClick(regionalManager.phoneNumber) },
                            onBuddyStoresClick = {regionalManager.sapRegister?.let { onBuddyStoresClick(it.toInt()) }},
                            regionalManager.isSubOrganization,
                            isPhoneVisible,
                            isSubOrgPhoneVisible,
                            true
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                if (storeManager != null) {
                    stickyHeader {
                        OrganizationListHeader(stringResource(R.string.store_manager))
                    }
                    item {
                        OrganizationItem(
                            storeManager.name ?: "",
                            storeManager.lastName ?: "",
                            onPhoneClick = { onPhoneClick(storeManager.phoneNumber) },
                            isSubOrganization = storeManager.isSubOrganization,
                            isPhoneVisible = isPhoneVisible,
                            isSubOrgPhoneVisible = isSubOrgPhoneVisible
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                if (storeManagerAssistant != null) {
                    stickyHeader {
                        OrganizationListHeader(stringResource(R.string.store_manager_assistant))
                    }
                    item {
                        OrganizationItem(
                            storeManagerAssistant.name ?: "",
                            storeManagerAssistant.lastName ?: "",
                            onPhoneClick = { onPhoneClick(storeManagerAssistant.phoneNumber) },
                            isSubOrganization = storeManagerAssistant.isSubOrganization,
                            isPhoneVisible = isPhoneVisible,
                            isSubOrgPhoneVisible = isSubOrgPhoneVisible
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                // Only null hides the staff section. An empty list still shows the "store staff"
                // header with no rows beneath it. Unlike the sections above, this last section
                // adds no spacer after it.
                if (storeStaffList != null) {
                    stickyHeader {
                        OrganizationListHeader(stringResource(R.string.store_staff))
                    }
                    // Every staff row uses its own sub-organization flag.
                    items(storeStaffList) {
                        // Rows are identified only by their position in the list, with no key. If
                        // the caller reorders storeStaffList, each row's state follows the
                        // position rather than the employee.
                        OrganizationItem(
                            it.name ?: "",
                            it.lastName ?: "",
                            onPhoneClick = { onPhoneClick(it.phoneNumber) },
                            isSubOrganization = it.isSubOrganization,
                            isPhoneVisible = isPhoneVisible,
                            isSubOrgPhoneVisible = isSubOrgPhoneVisible
                        )
                    }
                }
            }
        }
}

/**
 * Draws one section title in a fixed grey at 12sp. It is indented 16dp on the start side, with
 * 16dp of space above and 8dp below.
 */
@Composable
fun OrganizationListHeader(text: String) {
    // The opaque theme background hides rows as they scroll under a pinned header. Without it, row
    // content would show through the title text.
    SosText(
        text,
        Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        color = Color(0XFF8D939C),
        fontSize = 12.sp
    )
}
