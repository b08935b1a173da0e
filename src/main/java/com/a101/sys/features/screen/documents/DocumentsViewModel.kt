/*
 * Runs a documents browser screen that keeps the open folder path as a breadcrumb deque in the
 * view state. Whenever the last folder in that deque changes, it fetches that folder's document
 * page flow and stores it in the state. Clicking a document opens a folder, shows an image
 * preview, or downloads a PDF and shows it. Download buttons report their progress only through
 * one-shot events. Going up removes the last folder, or at a folder with a null id sends an event
 * to leave the screen.
 */
package com.a101.sys.features.screen.documents

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.documents.DocType
import com.a101.sys.domain.usecase.documents.Document
import com.a101.sys.domain.usecase.documents.DownloadFileUseCase
import com.a101.sys.domain.usecase.documents.GetDocumentPageUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The PDF viewer and the download button call different entry points of the same download use
 * case.
 */
class DocumentsViewModel(
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getDocumentPageUseCase: GetDocumentPageUseCase,
) : BaseViewModel<DocumentsViewState, DocumentsViewEvent>() {

    init {
        // Adding the root folder here means the collector below and onNavigateUpDirectory can call
        // last() without meeting an empty deque. Every entry must be a Folder, or their casts
        // throw.
        setState { currentState.copy(breadCrumbDeque = breadCrumbDeque.apply { addLast(DocumentsViewModelKt.rootFolder()) }) }

        // Load the page flow of the current folder each time the folder changes
        viewModelScope.launch {
            // Mapping to the last folder and calling distinctUntilChanged means the page is
            // fetched again only when that folder changes. State changes such as loading or
            // preview flags do not trigger a fetch.
            uiState
                .map { state ->
                    state.breadCrumbDeque.last() as Folder
                }
                .distinctUntilChanged()
                .collect { folder ->
                    val flow = getDocumentPageUseCase(folder.id)

                    // Only the flow object is stored. It is not collected inside this view model.
                    setState {
                        currentState.copy(documentFlow = flow)
                    }
                }
        }
    }

    private fun showImagePreview(imageUrl: String) {
        setState {
            currentState.copy(previewImageUrl = imageUrl, showImagePreview = true)
        }
    }

    private fun showPdf(pdfUrl: String, name: String) {
        setState {
            currentState.copy(pdfUrl = pdfUrl, pdfDocumentName = name, showPdf = true)
        }
    }

    /**
     * This closes both viewers at once, so one dismiss action serves the image and the PDF
     * overlays.
     */
    fun dismissImagePreview() {
        setState {
            currentState.copy(showPdf = false, pdfDocumentName = null, showImagePreview = false, previewImageUrl = null)
        }
    }

    fun onDocumentClicked(document: Document) {
        when (document.docType) {
            DocType.FOLDER -> {
                // The deque is copied before the push, so the new state holds a new collection and
                // the previous state is left unchanged.
                val newDeque = currentState.breadCrumbDeque.toCollection(ArrayDeque()).apply { addLast(Folder(id = document.id, name = document.name)) }

                setState {
                    currentState.copy(breadCrumbDeque = newDeque)
                }
            }

            DocType.IMAGE -> showImagePreview(document.path)

            DocType.PDF -> {
                // Each PDF click starts its own coroutine. Two quick clicks run two downloads that
                // both update loading.
                viewModelScope.launch {
                    downloadFileUseCase.downloadInternal(document).collect { state ->
                        when (state) {
                            is DataState.Loading -> setState { currentState.copy(loading = true) }

                            is DataState.Error -> {
                                // Loading is cleared first, so the spinner stops on every error
                                // path. A payload of "500" matches neither constant and gives
                                // DownloadError. A missing or non-numeric payload becomes "null"
                                // or fails to parse, which also gives DownloadError.
                                setState { currentState.copy(loading = false) }

                                // The error payload holds the HTTP status code
                                (state.apiError?.payload.toString().toIntOrNull())?.let { statusCode ->
                                    when (statusCode) {
                                        Constants.UNAUTHORIZED -> setEvent(DocumentsViewEvent.Unauthorized.INSTANCE)

                                        Constants.FORBIDDEN -> setEvent(DocumentsViewEvent.Forbidden.INSTANCE)

                                        else -> setEvent(DocumentsViewEvent.DownloadError.INSTANCE)
                                    }
                                } ?: kotlin.run { setEvent(DocumentsViewEvent.DownloadError.INSTANCE) }
                            }

                            is DataState.Success -> {
                                setState { currentState.copy(loading = false) }

                                // The success data, turned into a string, is used as the URL for
                                // the PDF viewer.
                                showPdf(pdfUrl = state.data.toString(), name = document.name)
                            }
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    fun onDownloadClicked(document: Document) {
        viewModelScope.launch {
            downloadFileUseCase(document).collect { state ->
                when (state) {
                    is DataState.Loading -> setEvent(DocumentsViewEvent.DownloadStarted.INSTANCE)

                    is DataState.Error -> setEvent(DocumentsViewEvent.DownloadError.INSTANCE)

                    is DataState.Success -> setEvent(DocumentsViewEvent.DownloadCompleted.INSTANCE)
                }
            }
        }
    }

    fun onNavigateUpDirectory() {
        // The same cast as in init, so a deque entry that is not a Folder throws here.
        val currentDirectoryId = (currentState.breadCrumbDeque.last() as Folder).id

        // A null id marks the top level. Below it, the last folder is removed from a copy of the
        // deque. At it, the screen is asked to close.
        if (currentDirectoryId != null) {
            val newDeque = currentState.breadCrumbDeque.toCollection(ArrayDeque()).apply { removeLast() }

            setState {
                currentState.copy(breadCrumbDeque = newDeque)
            }
        } else setEvent(DocumentsViewEvent.LeaveScreen.INSTANCE)
    }

    /**
     * Incoming events are ignored. The screen calls the public methods directly instead.
     */
    override fun onTriggerEvent(event: DocumentsViewEvent) = Unit

    override fun createInitialState() = DocumentsViewState()
}
