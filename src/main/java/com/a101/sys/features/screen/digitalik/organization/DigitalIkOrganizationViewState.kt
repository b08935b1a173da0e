/*
 * Immutable snapshot that the view model copies on each change; the organization, sub-organization
 * and filter result stay null until set.
 */
package com.a101.sys.features.screen.digitalik.organization

import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse
import com.a101.sys.data.model.digitalik.Subordinates

data class DigitalIkOrganizationViewState(
    val isLoading: Boolean,
    val organizationData: DigitalIkOrganizationResponse? = null,
    val subOrganizationData: DigitalIkOrganizationResponse? = null,
    val filteredData: List<Subordinates?>? = null
)
