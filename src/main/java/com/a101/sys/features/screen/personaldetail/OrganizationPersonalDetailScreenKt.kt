/*
 * Shows the details of one selected person of an organization, read from the view model's uiState
 * flow. The top-level composable collects that state and puts the person's full name in the top
 * bar. Its back button calls navigateToBack, and it passes the state on to Content. Content draws
 * a tinted header with a round initials badge, the full name and the organizational title.
 * DetailContainer then lists phone, e-mail, working duration and sub-organization count, with
 * LineDivider between the rows. Every field is read through selectedPerson, which may be null.
 */
package com.a101.sys.features.screen.personaldetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTitleDescRow
import com.a101.sys.features.component.SosTopAppBar

@Composable
fun OrganizationPersonalDetailScreen(
    viewModel: OrganizationPersonalDetailViewModel,
    navigateToBack: () -> Unit
) {
    // collectAsState recomposes the screen each time the view model publishes a new state, for
    // example after setEmployeeData replaces selectedPerson.
    val viewState by viewModel.uiState.collectAsState()
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            SosTopAppBar(
                title = "${viewState.selectedPerson?.name} ${viewState.selectedPerson?.lastName}",
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = { navigateToBack() }) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }, content = {
            Content(viewState)
        })
}

@Composable
private fun Content(state: OrganizationViewState) {
    val selectedPerson = state.selectedPerson
    // The full name is built once and reused for the badge and the name line. The template always
    // puts one literal space between the two parts.
    val fullName = "${selectedPerson?.name} ${state.selectedPerson?.lastName}"
    Column(modifier = Modifier.fillMaxSize()) {
        // Padding comes before background, so the 16dp top and bottom margins stay outside the
        // tinted area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
                .background(Color(0xFFF3F6FA))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The badge is clipped to a circle before the white background is drawn, so the
                // background is round rather than square.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Initials: first letter of the first name and of the last name
                        val firstnameAndLastname = fullName.split(" ")
                        // fullName always contains a space, so split returns at least two pieces
                        // and index 1 always exists. For example, "Name Surname" gives "N" + "S" =
                        // "NS". take(1) on an empty piece adds nothing.
                        SosText(
                            text = firstnameAndLastname[0].take(1) + firstnameAndLastname[1].take(1),
                            fontSize = 18.sp,
                            color = MaterialTheme.colors.primary,
                        )
                    }
                }

                SosText(
                    text = fullName,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.button,
                    color = MaterialTheme.colors.onSurface
                )
                // If the person or the title is missing, orEmpty renders an empty line, so the
                // header layout stays the same.
                SosText(
                    text = state.selectedPerson?.organizationalTitle.orEmpty(),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.onSurface
                )
            }
        }
        // The detail rows sit below the header inside the same full-size column, with 16dp
        // horizontal padding.
        DetailContainer(state)
    }
}

@Composable
private fun DetailContainer(state: OrganizationViewState) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {

        // The first row has no top padding because the header box already leaves 16dp below it.
        // Each later row gets 16dp top padding to keep its distance from the divider above it.
        SosTitleDescRow(
            modifier = Modifier,
            title = "Telefon Numarası",
            description = state.selectedPerson?.phoneNumber.orEmpty()
        )

        LineDivider()

        SosTitleDescRow(
            modifier = Modifier.padding(top = 16.dp),
            title = "E-Posta",
            description = state.selectedPerson?.email.orEmpty()
        )

        LineDivider()

        SosTitleDescRow(
            modifier = Modifier.padding(top = 16.dp),
            title = "Çalışma Süresi",
            description = state.selectedPerson?.workingDuration.orEmpty(),
        )

        LineDivider()

        // SpaceBetween pushes the arrow image to the right end of the row, and CenterVertically
        // lines it up with the title and description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosTitleDescRow(
                modifier = Modifier,
                title = "Alt Organizasyon",
                description = state.selectedPerson?.subOrgCount.toString()
            )
            // The arrow is decorative, so it has no content description, and the row has no click
            // handler here.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun LineDivider() {
    // The second positional argument of Divider is its color. The 16dp top padding leaves a gap
    // between the row above and the line.
    Divider(
        Modifier.fillMaxWidth().padding(
            top = 16.dp
        ), Color(0xFFEBEDEE)
    )
}
