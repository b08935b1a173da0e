/*
 * Renders a titled, scrollable list of sub-role entries and reports taps on them back to the
 * caller. SubOrganization draws a header row with a title and a help icon, then a LazyColumn that
 * hands each non-null payload to SubOrganizationItem. Each item chooses its background from its
 * active flag and its icon from its type code. A tap passes the flag and the code up through the
 * caller's onClick. Neither function holds state, so the caller decides what a tap changes.
 */
package com.a101.sys.features.screen.bstracking.main.components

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.roles.GetSubRolesResponse
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.reportHeader

@Composable
fun SubOrganization(
    list: List<GetSubRolesResponse.Payload?>?,
    onClick: (Boolean, Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = "Alt organizasyon",
                style = MaterialTheme.typography.reportHeader()
            )
            Image(
                painter = painterResource(R.drawable.ic_blue_question),
                contentDescription = ""
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        LazyColumn {
            // A null list renders no rows, and a null entry inside the list is skipped without
            // leaving a placeholder.
            items(list ?: emptyList()) { item ->
                item?.let { it ->
                    SubOrganizationItem(item = it, onClick = { isActive, typeCode -> onClick(isActive, typeCode) })
                }
            }
        }
    }
}

@Composable
fun SubOrganizationItem(
    item: GetSubRolesResponse.Payload,
    onClick: (Boolean, Int) -> Unit
) {
    // Only an explicit true gives white. False and null both give regular gray.
    val backgroundColor = if (item.isActive == true) SosColors.white else SosColors.regularGray
    // Codes 70 and 80 share the store-person icon and 90 gets the multi-person icon. Any other
    // code, null included, falls back to the plain store icon.
    val icon = when (item.typeCode) {
        70, 80 -> {
            R.drawable.ic_bstracking_store_person
        }

        90 -> {
            R.drawable.ic_bstracking_multi_person
        }

        else -> {
            R.drawable.ic_bstracking_store
        }
    }

    // The border and background are drawn before the inner 16dp padding, so the content sits inset
    // inside the rounded card. The clickable comes after that padding, so the tap area is the
    // inner padded region.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp))
            .background(backgroundColor, shape = RoundedCornerShape(12.dp))
            .padding(16.dp)
            .clickable { onClick(item.isActive ?: false, item.typeCode ?: 0) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = item.name.toString(),
            style = MaterialTheme.typography.reportHeader().copy(fontSize = 14.sp)
        )
    }
}
