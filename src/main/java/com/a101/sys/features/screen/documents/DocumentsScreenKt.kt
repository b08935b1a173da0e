/*
 * Compose UI for a paged document browser. DocumentsScreen reads view state and one-off events
 * from DocumentsViewModel, turns the state's document flow into LazyPagingItems for Content, and
 * sends row, download, back and dismiss actions back to the view model. Content picks between an
 * empty screen, a loading animation and the document list. Below Android 10, download taps first
 * pass a storage-permission check that can end in a settings dialog. PDFs are rendered to bitmaps
 * by PdfBitmapConverter and shown as zoomable pages in a full-screen dialog, and images go to
 * ImagePreviewDialog.
 */
package com.a101.sys.features.screen.documents

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import coil.compose.AsyncImage
import com.a101.sys.R
import com.a101.sys.domain.usecase.documents.DocType
import com.a101.sys.domain.usecase.documents.Document
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.documents.detail.ImagePreviewDialog
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.navigateToDownloadsFolder
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
private fun Content(
    viewState: DocumentsViewState,
    documents: LazyPagingItems<Document>?,
    onDocumentClick: (Document) -> Unit,
    onDownloadClick: (Document) -> Unit
) {
    // The empty screen needs both zero items and a finished refresh. A refresh that is still
    // loading or has failed with no items falls through to the branch below. If documents is null,
    // the safe call below yields null, so neither branch draws anything.
    if (documents?.itemCount.orZero() == 0) {
        if (documents?.loadState?.refresh is LoadState.NotLoading) {
            return SosEmptyScreenBody(
                    imageRes = R.drawable.documents,
                    title = stringResource(R.string.empty_documents_title),
                    descText = stringResource(R.string.empty_documents_message)
            )
        }
    }
    documents?.let {
        // Keyed on the paging items instance. derivedStateOf makes this recompose only when the
        // refresh flips between loading and not loading, not on every load-state change.
        val loading by remember(it) { derivedStateOf { it.loadState.refresh is LoadState.Loading } }
        AnimatedContent(targetState = loading) {
            if (it) {
                Column(
                        modifier = Modifier.fillMaxSize()
                ) {
                    SosLoadingAnimation()
                }
            } else {
                LazyColumn(
                        modifier = Modifier
                                .fillMaxSize()
                ) {

                    // A null document is a placeholder that has not loaded yet. It gets no row and
                    // no divider.
                    itemsIndexed(documents) { index, document ->
                        if (document != null) {
                            DocumentRowItem(document = document,
                                    onClick = onDocumentClick,
                                    onDownloadClick = onDownloadClick)
                            // Draws a divider between rows but not after the last loaded one. For
                            // example, with three loaded items lastIndex is 2, so dividers follow
                            // rows 0 and 1 only.
                            if (index < documents.itemSnapshotList.lastIndex) {
                                SosDivider(modifier = Modifier.padding(start = 60.dp, end = 16.dp))
                            }
                        }
                    }
                }
            }
        }
    }

}

@Composable
private fun DocumentRowItem(document: Document, onClick: (Document) -> Unit, onDownloadClick: (Document) -> Unit) {
    // The whole row is clickable for folders and files alike, and the view model decides what a
    // click opens. The three weights, 0.15, 0.75 and 0.1, split the row width between icon, name
    // and end button.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                            onClick(document)
                    }
                    .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = CenterVertically
    ) {
        Icon(
                painter = painterResource(id = document.docType.imageRes),
                contentDescription = "",
                modifier = Modifier.size(24.dp).weight(0.15f)
        )
        SosText(text = document.name, modifier = Modifier.weight(0.75f), textAlign = TextAlign.Start, maxLines = 2)
        val endIcon =
            if (document.docType == DocType.FOLDER) R.drawable.ic_arrow_right_gray else R.drawable.ic_arrow_to_bottom
        // Folders only show the arrow; downloading is enabled for files
        IconButton(
            onClick = {
                onDownloadClick(document)
            },
            modifier = Modifier.weight(0.1f),
            enabled = document.docType != DocType.FOLDER
        ) {
            Icon(
                painter = painterResource(id = endIcon),
                contentDescription = "",
                tint = MaterialTheme.colors.primary
            )
        }
    }
}


@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun DocumentsScreen(
    viewModel: DocumentsViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()

    val context = LocalContext.current
    // showDialog controls the go-to-settings dialog. permissionRequested records whether the
    // system prompt was launched from this composition. Both use remember, so both reset when the
    // activity is recreated.
    var showDialog by remember { mutableStateOf(false) }
    var permissionRequested by remember { mutableStateOf(false) }


    // Events are handled one at a time. showSnackbar suspends until its snackbar closes, so a
    // later event waits until the current snackbar is gone.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                DocumentsViewEvent.LeaveScreen.INSTANCE -> navigateToBack()
                is DocumentsViewEvent.Unauthorized -> unauthorized()
                is DocumentsViewEvent.Forbidden -> forbidden()
                DocumentsViewEvent.DownloadStarted.INSTANCE -> {
                    scaffoldState.snackbarHostState.showSnackbar(message = "İndirme başladı.")
                }
                DocumentsViewEvent.DownloadCompleted.INSTANCE -> {
                    // The snackbar's action label opens the downloads folder. A plain dismissal
                    // does nothing.
                    with(scaffoldState.snackbarHostState.showSnackbar(
                        message = "İndirme tamamlandı.",
                        actionLabel = "Görüntüle"
                    )) {
                        when (this) {
                            SnackbarResult.Dismissed -> {}
                            SnackbarResult.ActionPerformed -> {
                                context.navigateToDownloadsFolder()
                            }
                        }
                    }
                }
                DocumentsViewEvent.DownloadError.INSTANCE -> {
                    scaffoldState.snackbarHostState.showSnackbar(message = "Dosya indirilemedi.")
                }
                else -> {}
            }
        }
    }

    // Stays null until the state carries a document flow. Content then draws nothing.
    val documentsLazyPagingItems = viewState.documentFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }


    // System back moves up one directory instead of popping the screen. Leaving is done only
    // through the LeaveScreen event.
    BackHandler {
        viewModel.onNavigateUpDirectory()
    }

    // Requires breadCrumbDeque to be non-empty with a Folder as its last element. Otherwise last()
    // or the cast throws.
    val title by remember { derivedStateOf { (viewState.breadCrumbDeque.last() as Folder).name } }

    // This bar follows the view model's own loading flag, separate from the paging refresh shown
    // in Content.
    SosLoadingBar(isDisplayed = viewState.loading)

    AnimatedVisibility(visible = viewState.showImagePreview) {
        // A null preview URL is passed on as an empty string.
        ImagePreviewDialog(Modifier, viewState.previewImageUrl ?: "", viewModel::dismissImagePreview)
    }

    AnimatedVisibility(visible = viewState.showPdf) {
        // Dismissing the PDF dialog calls the same dismissImagePreview callback as the image
        // preview. usePlatformDefaultWidth = false lets the dialog take the full width, and
        // decorFitsSystemWindows = false lets it draw under the system bars.
        Dialog(
            onDismissRequest = viewModel::dismissImagePreview,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            // With no pdfUrl the dialog opens with nothing inside.
            viewState.pdfUrl?.let {
                PdfViewerScreen(pdfUri = Uri.parse(it))
            }
        }
    }

    // Created on every API level but read only below Android 10.
    val storagePermissionState =
        rememberPermissionState(permission = Manifest.permission.WRITE_EXTERNAL_STORAGE)

    A101SosScaffold(
        modifier = Modifier
                .fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = title,
                actions = {
                    IconButton(onClick = viewModel::onNavigateUpDirectory) {
                        Icon(
                                painterResource(id = R.drawable.ic_arrow_left),
                                contentDescription = ""
                        )
                    }
                }
            )
        },
        backgroundColor = Color(0xFF1E2D44)
    ) {
        Content(
                viewState = viewState,
                documents = documentsLazyPagingItems,
                onDocumentClick = viewModel::onDocumentClicked,
                onDownloadClick = { document ->
                    // Writing to shared storage needs the permission only below Android 10
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Granted downloads at once. The first request, or a denial that needs a
                        // rationale, shows the system prompt; a later denial without one opens the
                        // settings dialog instead of the system prompt.
                        when (storagePermissionState.status) {
                            PermissionStatus.Granted -> {
                                // Granting through the prompt does not start a download by itself.
                                // The user must tap again, and that tap finds the status Granted.
                                viewModel.onDownloadClicked(document)
                            }

                            is PermissionStatus.Denied -> {
                                // status is read again and cast because it is an interface
                                // property, so the when branch cannot smart-cast it. Trace: on the
                                // first tap the status is Denied, no rationale is needed and
                                // permissionRequested is false, so the prompt is launched. If the
                                // user refuses permanently, the next tap sees Denied, no rationale
                                // and permissionRequested true, so it opens the dialog.
                                if (!permissionRequested || (storagePermissionState.status as PermissionStatus.Denied).shouldShowRationale) {
                                    permissionRequested = true
                                    storagePermissionState.launchPermissionRequest()
                                } else {
                                    showDialog = true
                                }
                            }
                        }
                    } else {
                        viewModel.onDownloadClicked(document)
                    }
                }
        )
    }
    if (showDialog) {
        ShowGoToSettingsDialog(onDismiss = { showDialog = false }, onSettingsClick = {
            showDialog = false
            val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            ).apply {
                // A "package:" URI points the app-details settings screen at this app.
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        })
    }
}

/**
 * Shows one rendered PDF page. The first argument to rememberZoomState, 7f, is the maximum zoom
 * scale. The page fills the width, with a 50 dp bottom gap on a light gray background that
 * separates it from the next page.
 */
@Composable
fun PdfPage(page: Bitmap) {
    val zoomState = rememberZoomState(7f)
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 50.dp)
                    .background(color = SosColors.lightGray, shape = RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
                model = page,
                contentDescription = null,
                modifier = Modifier
                        .zoomable(zoomState)
                        .fillMaxWidth()
                        .drawWithContent {
                            drawContent()
                        }
        )
    }
}


/**
 * Converts the whole PDF to bitmaps and lists them as PdfPage items. The converter is created once
 * per composition. The LaunchedEffect runs the conversion again each time pdfUri changes, and the
 * list stays empty until a result is assigned. A null URI leaves the current pages as they are.
 * Every page bitmap is held in memory at the same time.
 */
@Composable
fun PdfViewerScreen(
        modifier: Modifier = Modifier,
        pdfUri: Uri?
) {
    val context = LocalContext.current
    val pdfBitmapConverter = remember { PdfBitmapConverter(context) }
    var renderedPages by remember { mutableStateOf<List<Bitmap>>(emptyList()) }

    LaunchedEffect(pdfUri) {
        if (pdfUri != null) {
            renderedPages = pdfBitmapConverter.pdfToBitmaps(uri = pdfUri)
        }
    }

    Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyColumn(
                modifier = Modifier
                        .fillMaxSize()
                        .background(color = SosColors.lightGray, shape = RectangleShape)
        ) {
            itemsIndexed(renderedPages) { index, item ->
                PdfPage(page = item)
            }
        }
    }
}

/**
 * A tap outside the dialog and the cancel button both call onDismiss. The confirm button calls
 * only onSettingsClick, so the caller must hide the dialog itself, as DocumentsScreen does before
 * starting the settings activity.
 */
@Composable
fun ShowGoToSettingsDialog(onDismiss: () -> Unit, onSettingsClick: () -> Unit) {
    AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    onSettingsClick()
                }) {
                    Text(text = stringResource(id = R.string.go_to_settings))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(text = stringResource(id = R.string.cancel))
                }
            },
            title = {
                Text(text = stringResource(id = R.string.permission_title))
            },
            text = {
                Text(text = stringResource(id = R.string.permission_message))
            }
    )
}
