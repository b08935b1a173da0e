/*
 * Renders a detail sheet for one Employee. A shaded header shows a modal handle, a profile circle,
 * the full name and the title. Below it, labelled rows for phone, e-mail, working duration and
 * sub-organization count are separated by dividers. EmployeeInfoScreen only forwards its arguments
 * to the private Content, which does all of the layout. User actions leave through two callbacks:
 * the phone icon sends the phone number to onPhoneClick, and the sub-organization row sends
 * employee.id to navigateToSubOrganization. Nothing is remembered between compositions; every
 * value is read from the Employee each time.
 */
package com.a101.sys.features.screen.organizationlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.ProfileSize
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosModalHandle
import com.a101.sys.features.component.SosProfileCircle
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.ui.theme.lightBackground

/**
 * Builds the whole sheet from the employee's fields and keeps no state of its own. Most nullable
 * text fields fall back to an empty string, but the phone value is handled differently.
 */
@Composable
private fun Content(
    employee: Employee,
    navigateToSubOrganization: (String) -> Unit,
    onPhoneClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header column gets lightBackground so it stands apart from the white outer column.
        // Its contents are centred horizontally, while the detail rows below are start-aligned.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.lightBackground())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosModalHandle(modifier = Modifier.padding(top = 10.dp))
            Spacer(modifier = Modifier.height(12.dp))
            // Null name or lastName is passed as an empty string, so the profile circle always
            // receives non-null text.
            SosProfileCircle(
                modifier = Modifier,
                size = ProfileSize.SMALL2,
                name = employee.name ?: "",
                lastName = employee.lastName ?: "",
            )
            Spacer(modifier = Modifier.height(6.dp))
            // Both parts are joined with a space even when one is missing. For example, name "Ali"
            // with a null lastName gives "Ali " with a trailing space, and both null gives a
            // single space.
            val fullName = "${employee.name ?: ""} ${employee.lastName ?: ""}"
            SosText(
                text = fullName,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.height(4.dp))

            SosText(
                text = employee.organizationalTitle ?: "",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween with fillMaxWidth pushes the phone icon to the right edge, with the
            // label and number on the left.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosText(
                        text = "Telefon Numarası",
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // When phoneNumber is null, no value line is drawn and only the label shows.
                    // When it is an empty string, "-" is shown. E-mail and working duration
                    // instead show an empty string for null.
                    employee.phoneNumber?.let {
                        SosText(
                            text = it.ifEmpty { "-" },
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
                // The icon is always drawn and clickable. On tap, a null number does nothing. An
                // empty string is still passed to onPhoneClick, because only null is filtered out.
                // With contentDescription set to null, the icon has no spoken label.
                Image(
                    painter = painterResource(id = R.drawable.ic_phone_circle_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = {
                            employee.phoneNumber.let { it?.let { phoneNumber -> onPhoneClick(phoneNumber) } }
                        })
                )
            }
            // The divider is inset 16dp on each side to line up with the row content.
            SosDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            )
            // This row has no fillMaxWidth and no click handler, so it only wraps its text.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosText(
                        text = "E-Posta",
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // A null email is shown as empty text under the label, not hidden.
                    SosText(
                        text = employee.email ?: "",
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            SosDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            )
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosText(
                        text = "Calışma Süresi",
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // workingDuration is shown exactly as stored, with no formatting here.
                    SosText(
                        text = employee.workingDuration ?: "",
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            SosDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            )
            // fillMaxWidth plus clickable placed before padding makes the whole row width,
            // including the padding, a tap target. The tap sends employee.id and is enabled
            // whatever the sub-organization count is, including 0.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = {
                        navigateToSubOrganization(
                            employee.id
                        )
                    })
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosText(
                        text = stringResource(R.string.sub_organization),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The count is turned into text with a suffix; for example, 3 gives "3 Kişi"
                    // and 0 gives "0 Kişi".
                    SosText(
                        text = employee.subOrgCount.toString() + " Kişi",
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body2
                    )
                }
                // The arrow image has no click handler of its own; taps on it are handled by the
                // enclosing row.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                    contentDescription = "Navigate to sub organization",
                    modifier = Modifier
                )
            }
        }
        // A fixed 50dp white gap ends the sheet below the last row.
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * This is the public entry point. It passes data and both callbacks unchanged to Content.
 */
@Composable
fun EmployeeInfoScreen(
    data: Employee,
    navigateToSubOrganization: (String) -> Unit,
    onPhoneClick: (String) -> Unit
) {
    Content(
        employee = data,
        navigateToSubOrganization = navigateToSubOrganization,
        onPhoneClick = onPhoneClick
    )
}
