package com.a101.sys.features.screen.bstracking.main.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * BSTracking ana kullanıcı listesi ekranı için ViewModel.
 *
 * @property bsTrackingUseCase Kullanıcıları çekmek için kullanılan Use Case.
 * @property dataStoreManager Uygulama içi veri depolama işlemleri için kullanılan yardımcı sınıf.
 * @property savedStateHandle Navigasyon argümanlarını almak için kullanılan Handle.
 */
class BSTrackingMainUserListViewModel(
    private val bsTrackingUseCase: BSTrackingUseCase,
    private val dataStoreManager: DataStoreManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<BSTrackingMainUserListViewState, BSTrackingLandingViewEvent>() {

    // Sayfalama (Pagination) için değerler
    private val pageSize = 36
    /**
     * This is the 1-based page number of the next request.
     */
    var currentPage = 1

    /**
     * ViewModel başlatıldığında çalışır.
     * Seçilen rolü argümandan alır ve ilk veri çekme işlemini başlatır.
     */
    init {
        // The navigation argument is kept as the role code and sent with every page request.
        val storeCode: String? = savedStateHandle.get("storeCode")

        // Eğer storeCode varsa UI için başlık ve rol bilgisini state'e kaydediyoruz
        storeCode?.let {
            setState {
                copy(
                    role = it,
                    selectedItemName = when (it.toInt()) {
                        60 -> "Bölge Sorumluları"
                        70 -> "Mağaza Sorumluları"
                        80 -> "Mağaza Sorumlusu Yardımcıları"
                        90 -> "Mağaza Personelleri"
                        else -> ""
                    }
                )
            }
        }
        // This runs even when storeCode is missing, and the request then goes out with an empty
        // role.
        loadMore() // Listeyi ilk kez doldur
    }

    /**
     * Bir sonraki sayfadaki verileri çeker.
     * Mevcut durumu (isLoading, swipedLastPage) kontrol ederek tekrar yüklemeyi engeller.
     */
    fun loadMore(): Job {
        return viewModelScope.launch {
            // Durum kontrolleri: Zaten yükleme yapılıyorsa veya son sayfadaysak işlemi bitir.
            if (currentState.isLoading || currentState.swipedLastPage) return@launch
            setState { copy(isLoading = true) }

            bsTrackingUseCase.getSubRolePersons(
                id = currentState.role ?: "",
                limit = pageSize,
                page = currentPage
            ).collect { uiState ->
                when (uiState) {
                    is DataState.Error -> {
                        // Hata durumunda state'deki hata bayrağını günceller
                        setState { copy(isLoading = false, hasNetworkError = true) }
                    }
                    is DataState.Loading -> {
                        // Yükleniyor durumunda state güncellenmez
                    }
                    is DataState.Success -> {
                        // A null item list counts as an empty page, and the page counter still
                        // moves forward after it.
                        val newData = uiState.data.payload.items ?: mutableListOf()

                        // İlk sayfada listeyi yeniler, sonrakilerde yeni veriyi (newData) mevcut verilerin sonuna ekler.
                        setState {
                            copy(
                                data = if (currentPage == 1)newData else currentState.data+newData,
                                isLoading = false,
                                hasNetworkError = false
                            )
                        }
                        // Only a successful response moves the page forward, so after an error the
                        // next loadMore asks for the same page again. With pageSize 36, page 1
                        // covers items 1–36 and page 2 covers items 37–72.
                        currentPage++ // Bir sonraki istek için sayfa numarasını artır.
                    }
                }
            }
        }
    }

    /**
     * Varsayılan değerlerle başlangıç state'ini oluşturur.
     */
    override fun createInitialState(): BSTrackingMainUserListViewState {
        return BSTrackingMainUserListViewState()
    }

    override fun onTriggerEvent(event: BSTrackingLandingViewEvent) {
        // Olaylar şu an işlenmiyor.
    }
}
