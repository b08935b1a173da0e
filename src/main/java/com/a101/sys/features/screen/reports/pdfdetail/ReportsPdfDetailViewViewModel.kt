/*
 * Loads a report PDF for the page type chosen by the navigation id and copies the load progress,
 * result or error into the shared view state. The init block resolves the page type from the saved
 * id and then starts the load, which reads that type back from state, so the order matters. Errors
 * with unauthorized or forbidden codes become their own events, and other errors go through
 * setErrorMessage, which pairs a stored message with ShowMessage. Leaving the screen deletes the
 * local PDF file before NavigateToBack is emitted.
 */
package com.a101.sys.features.screen.reports.pdfdetail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reportswebview.PdfData
import com.a101.sys.domain.datastate.reportswebview.ReportsPdfViewPage
import com.a101.sys.domain.datastate.reportswebview.ReportsWebViewViewState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.reports.pdf.GetReportPdfUseCase
import com.a101.sys.features.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ReportsPdfDetailViewViewModel(
    savedStateHandle: SavedStateHandle,
    private val getReportPdfUseCase: GetReportPdfUseCase
) : BaseViewModel<ReportsWebViewViewState, ReportsPdfDetailViewEvent>() {

    init {
        savedStateHandle.get<String>("id")?.let { id ->
            setState {
                // The page id is the 1-based ordinal of the page type
                currentState.copy(
                    pageType = ReportsPdfViewPage.values().firstOrNull {
                        // For example, id "2" matches the constant with ordinal 1; an id beyond
                        // the number of constants leaves pageType null, so no report is loaded.
                        it.ordinal + 1 == id.toInt()
                    }
                )
            }
        }

        getReportByPageType()
    }

    override fun createInitialState(): ReportsWebViewViewState = ReportsWebViewViewState()

    override fun onTriggerEvent(event: ReportsPdfDetailViewEvent) {
        if (event is ReportsPdfDetailViewEvent.OnClickNavigateBack) {
            pdfDeleteFromInternalStorage()
        }
    }

    private fun pdfDeleteFromInternalStorage() {
        viewModelScope.launch {
            // NavigateToBack is sent whether or not a PDF URL is in state.
            currentState.pdfData?.pdfUrl?.let { url ->
                val uri = Uri.parse(url).path.toString()
                val file = File(uri)

                if (file.exists()) {
                    // If the scope was cancelled this throws, so neither the delete nor
                    // NavigateToBack happens.
                    ensureActive()
                    file.delete()
                }
            }

            setEvent(ReportsPdfDetailViewEvent.NavigateToBack)
        }
    }

    fun getReportByPageType() {
        viewModelScope.launch {
            // With no page type, nothing is requested and loading never starts.
            val pageType = currentState.pageType ?: return@launch

            getReportPdfUseCase(page = pageType).collect {
                when (it) {
                    is DataState.Success -> {
                        setState {
                            // time is taken when the result arrives, so each success stores a new
                            // value even if the URL repeats.
                            currentState.copy(
                                pdfData = PdfData(
                                    pdfUrl = it.data.toString(),
                                    time = System.currentTimeMillis().toString()
                                ),
                                isLoading = false
                            )
                        }
                    }

                    is DataState.Error -> {
                        setState { currentState.copy(isLoading = false) }

                        val errorData = it.apiError

                        // A missing error or payload becomes the string "null", which fails to
                        // parse, so the generic message path is taken.
                        val code = errorData?.payload.toString().toIntOrNull()

                        if (code != null) {
                            when (code.toInt()) {
                                Constants.UNAUTHORIZED -> setEvent(ReportsPdfDetailViewEvent.Unauthorized)
                                Constants.FORBIDDEN -> setEvent(ReportsPdfDetailViewEvent.Forbidden)
                                else -> setErrorMessage(message = errorData?.friendlyMessage)
                            }

                        } else {
                            setErrorMessage(message = errorData?.friendlyMessage)
                        }
                    }

                    is DataState.Loading -> {
                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        currentState.pageType?.let {
            // The event carries the enum name, not the numeric id used at start.
            setEvent(ReportsPdfDetailViewEvent.Refresh(pageType = it.name))
        }
    }

    fun onStoreClick(storeData: StoreData) {
        setEvent(ReportsPdfDetailViewEvent.NavigateToSelected(storeData.storeCode))
    }

    /**
     * Stores the message for the UI and then signals it; onClearErrorMessage undoes both steps.
     */
    internal fun setErrorMessage(message: FriendlyMessage?) {
        setState { currentState.copy(isLoading = false, errorMessage = message) }
        setEvent(ReportsPdfDetailViewEvent.ShowMessage)
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(ReportsPdfDetailViewEvent.HideMessage)
    }

}
