/*
 * Renders a list screen from a view model's state and sends navigation out through two callbacks.
 * The public composable collects the view model's state flow and passes each snapshot to a private
 * overload. That overload wraps the content in a scaffold whose top bar has a back arrow. Content
 * lays out a lazy list: a clickable header, then one clickable row per item, with each numeric
 * status turned into a label.
 */
package com.a101.sys.features.screen.specto.spectolist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.specto.spectolist.components.SpectoListItemView
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.extensions.orZero

@Composable
fun SpectoScreen(
    viewModel: SpectoViewModel,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit
) {
    // collectAsState subscribes to uiState and triggers recomposition on every new emission; the
    // delegate reads the latest value.
    val state by viewModel.uiState.collectAsState()
    // Passing a plain state snapshot to the private overload keeps the layout free of the view
    // model, which lets the preview supply a bare SpectoViewState.
    SpectoScreen(state, navToBack, navToNext)
}

@Composable
private fun SpectoScreen(
    state: SpectoViewState,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit
) {
    // Remembered so the scaffold's drawer and snackbar state survive recomposition instead of
    // being recreated on every frame.
    val scaffoldState = rememberScaffoldState()

    A101SosScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.spectro_1),
                backgroundColor = MaterialTheme.colors.lightBackground(),
                navigationIcon = { IconButton(onClick = { navToBack() }) { Icon(Icons.Filled.ArrowBack, null) } })
        }
    ) {
        Content(state, navToBack, navToNext)
    }
}

@Composable
private fun Content(
    state: SpectoViewState,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit
) {
    val greyTextColor = Color(0xFF8D939C)

    LazyColumn(modifier = Modifier.padding(horizontal = 10.dp)) {
        item {
            Spacer(modifier = Modifier.height(10.dp))
            // The header opens the SpectoDetailScreen route; a row opens it with the row's request
            // number.
            SosText(
                "Şikayetlerim",
                color = greyTextColor,
                style = MaterialTheme.typography.h5,
                fontSize = 12.sp,
                modifier = Modifier.clickable(
                    onClick = {
                        navToNext.invoke(com.a101.sys.features.navigation.NavScreen.SpectoDetailScreen.route)
                    }
                )
            )
            Spacer(modifier = Modifier.height(10.dp))
        }

        // Rows are emitted by count with no key, so Compose identifies them only by position in
        // itemList.
        items(state.itemList.size) { index ->
            val item = state.itemList[index]
            // orZero turns a null status into 0, so a missing status shows the code-0 label; any
            // code outside 0..4, e.g. 7, yields an empty subtitle.
            val subtitle = with(item.status.orZero()) {
                when (this) {
                    0 -> "Her hangi bir işlem yok"
                    1 -> "Beklemede"
                    2 -> "Üstlenildi"
                    3 -> "Cevaplandı"
                    4 -> "Reddedildi"
                    else -> ""
                }
            }

            // Appends the request number as a query, so requestNo 42 navigates to the detail route
            // followed by ?requestNo=42.
            Box(Modifier.clickable { navToNext("${com.a101.sys.features.navigation.NavScreen.SpectoDetailScreen.route}?requestNo=${item.requestNo}") }) {
            // type receives the same defaulted status as the subtitle, so the item view and its
            // label use the same code.
            SpectoListItemView(
                title = "#${item.requestNo} numaralı şikayet",
                description = subtitle,
                type = item.status.orZero(),
            )
            }
        }
    }
}

@Composable
@Preview
private fun SpectoScreenPreview() {
    // Uses default-constructed state and no-op callbacks, so the preview needs no view model.
    SpectoScreen(SpectoViewState(), {}, {_ ->})
}
