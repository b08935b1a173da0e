/*
 * Two composables draw person rows for an organization list, and neither keeps any state. Callers
 * pass names, visibility flags and click callbacks. OrganizationItem shows one person with a
 * profile circle, the full name, an optional accept icon and an optional phone icon.
 * OrganizationRowItem shows a gray title, then one row per name string with an initials circle, a
 * fixed subtitle and a phone icon, and ends with a divider.
 */
package com.a101.sys.features.screen.storedetail.pager.organization

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.ProfileSize
import com.a101.sys.features.component.SosProfileCircle
import com.a101.sys.features.component.SosText

/**
 * isSubOrganization selects which flag controls the phone icon, and both icons call the same
 * onPhoneClick. For example, with isSubOrganization = null, isPhoneVisible = true and
 * isSubOrgPhoneVisible = false, the phone icon is shown.
 */
@Composable
fun OrganizationItem(
    name: String,
    lastName: String,
    onPhoneClick: () -> Unit,
    onBuddyStoresClick: (() -> Unit)? = null,
    isSubOrganization: Boolean?,
    isPhoneVisible: Boolean,
    isSubOrgPhoneVisible: Boolean,
    isBuddyBs: Boolean = false,
) {

    // SpaceBetween puts the name block at the start and the last icon at the end. When both icons
    // are present, the accept icon sits between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        )
        {
            SosProfileCircle(
                Modifier,
                ProfileSize.SMALL,
                name,
                lastName
            )
            SosText(
                text = "$name $lastName",
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp
            )

        }
        // onBuddyStoresClick defaults to null. In that case the icon is still clickable, but a tap
        // invokes nothing.
        if (isBuddyBs) {
            Image(
                painterResource(R.drawable.ic_accept),
                null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = { onBuddyStoresClick?.invoke() }),
            )
        }
        // The explicit `== true` is needed because the flag is nullable. Both false and null take
        // the else branch and use isPhoneVisible.
        if (isSubOrganization == true) {
            if (isSubOrgPhoneVisible) {
                Image(
                    painterResource(R.drawable.ic_phone_circle_blue),
                    null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = { onPhoneClick() })
                )
            }

        } else {
            if (isPhoneVisible) {
                Image(
                    painterResource(R.drawable.ic_phone_circle_blue),
                    null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = { onPhoneClick() })
                )
            }
        }
    }
}

/**
 * An empty list draws only the title and the divider. Unlike OrganizationItem, this composable
 * takes no callbacks.
 */
@Composable
fun OrganizationRowItem(title: String, personal: List<String>) {

    SosText(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        color = Color(0xFF8D939C),
        fontSize = 12.sp
    )
    // Entries are split into words on spaces, and empty words are skipped. A one-word entry shows a
    // single initial.
    personal.forEach {
        // Each entry gets a full-width row: initials and name on the left, phone icon on the
        // right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        )
        {
            Row {
                // A fixed 50dp light circle with the initials centered inside it.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFF3F6FA)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Initials: first letter of the first two words of the name
                        val words = it.split(" ").filter { word -> word.isNotEmpty() }
                        // Example: "  Ab  Cd Ef" splits into ["Ab", "Cd", "Ef"], which gives "A"
                        // and "C", so the initials are "AC". An empty or all-space entry gives
                        // empty initials. take(1) keeps the letter's case as written; nothing is
                        // uppercased.
                        val beforeClip = words.getOrNull(0)?.take(1).orEmpty()
                        val afterClip = words.getOrNull(1)?.take(1).orEmpty()
                        val initilas = "$beforeClip$afterClip"
                        SosText(
                            text = initilas,
                            color = MaterialTheme.colors.onPrimary,
                            fontSize = 18.sp
                        )
                    }
                }
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    // The raw entry is shown, including any extra spaces the initials logic
                    // ignored.
                    SosText(
                        text = it,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = MaterialTheme.colors.primary,
                        fontSize = 14.sp
                    )

                    // Every entry gets this same subtitle, whatever the title or name.
                    SosText(
                        text = "Bölge Sorumlusu",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color(0xFF8D939C),
                        fontSize = 12.sp
                    )
                }
            }

            // This icon has no clickable modifier and a null content description, so it only
            // decorates the row.
            Image(painterResource(R.drawable.ic_phone_circle_blue), null)

        }

    }
    // The divider is drawn once, after all entries.
    Divider(
        modifier = Modifier.padding(top = 16.dp),
        color = Color(0xFFE5E7E9)
    )

}
