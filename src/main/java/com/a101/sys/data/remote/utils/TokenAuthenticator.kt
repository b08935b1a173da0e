/*
 * Handles HTTP authentication challenges for OkHttp by refreshing the session tokens and retrying
 * the failed request with a new Bearer header. When OkHttp reports a challenge, authenticate reads
 * both tokens from DataStoreManager into shared companion fields. It gives up if the request has
 * already been retried, if a token is empty, or if the failing call was the refresh endpoint
 * itself. Otherwise, under a mutex, refreshTokenIsolated calls AccountService, stores any returned
 * tokens, and on failure fills the shared dialog state and emits a logout event. buildRequest then
 * copies the original request with the current access token.
 */
package com.a101.sys.data.remote.utils

import android.content.Context
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.otp.RefreshTokenBody
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.features.ui.SosAppState
import com.a101.sys.managers.ActivityEventManager
import com.google.gson.Gson
import dagger.Lazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Token refresh için özel Authenticator
 * Timber kullanarak tüm işlemleri loglar
 * Mutex kullanarak aynı anda sadece bir refresh işlemi yapılmasını sağlar
 */
class TokenAuthenticator(
    private val context: Context, // Kalsın
    private val dataStoreManager: DataStoreManager,
    private val refreshApiService: Lazy<AccountService>,
    private val activityEventManager: ActivityEventManager,
) : Authenticator {

    companion object {
        /**
         * Shared by every instance and overwritten at the start of each authenticate call and
         * after each successful refresh; buildRequest reads the access token from here rather than
         * from DataStore.
         */
        var REFRESH_TOKEN = ""
        var ACCESS_TOKEN = ""
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_AUTHORIZATION_TYPE = "Bearer "
    }

    private var request: Request? = null
    private val refreshMutex = Mutex()
    /**
     * Set and cleared only while refreshMutex is held; waitForRefresh polls it.
     */
    private var tokenRefreshInProgress = false

    override fun authenticate(route: Route?, response: Response): Request? {
        // Authenticator is a synchronous OkHttp callback, so the suspending DataStore reads and
        // the refresh call run blocking on OkHttp's calling thread.
        return runBlocking {
            // Kept local to each call, so a request built by another call is never returned
            // from this one.
            var request: Request? = null
            val requestUrl = response.request.url

            Timber.d("authenticate() çağrıldı - URL: $requestUrl, Kod: ${response.code}")

            // Reloaded on every call, so a token saved by another part of the app is picked up
            // before the checks below.
            REFRESH_TOKEN = dataStoreManager.getRefreshToken.first().orEmpty()
            ACCESS_TOKEN = dataStoreManager.getAccessToken.first().orEmpty()

            try {
                val count = responseCount(response)
                // responseCount is 1 for a first challenge; if the retried request is rejected
                // again, its priorResponse makes the count 2 and null is returned, which tells
                // OkHttp not to retry and to deliver the failed response.
                if (count >= 2) {
                    Timber.w("Retry sınırına ulaşıldı (count=$count). Yeniden deneme yapılmayacak.")
                    return@runBlocking null
                }

                Timber.d("Retry sayısı: $count")

                // Token boşsa yeniden deneme yapılmaz
                if (REFRESH_TOKEN.isEmpty() || ACCESS_TOKEN.isEmpty()) {
                    Timber.w("Token boş - REFRESH_TOKEN: ${REFRESH_TOKEN.isEmpty()}, ACCESS_TOKEN: ${ACCESS_TOKEN.isEmpty()}")
                    return@runBlocking null
                }

                // Refresh endpoint'i için authenticate atlanır (döngü önlenir)
                if (response.request.url.encodedPath.contains("create-token-by-refresh-token")) {
                    Timber.w("Refresh endpoint için authenticate atlandı (döngü önlendi)")
                    return@runBlocking null
                }

                // Mutex ile token yenilemeyi senkronize et
                Timber.d("Mutex kilidi almaya çalışılıyor... (tokenRefreshInProgress=$tokenRefreshInProgress)")
                // The lock is held for the whole refresh, so concurrent callers queue here instead
                // of each sending their own refresh request.
                refreshMutex.withLock {
                    if (!tokenRefreshInProgress) {
                        tokenRefreshInProgress = true

                        Timber.i("Refresh işlemi başlatılıyor...")
                        val startTime = System.currentTimeMillis()

                        // Token yenileme işlemi - Yeni bağımsız API servisi kullanıyor
                        val refreshed = refreshTokenIsolated()

                        // Cleared before the lock is released, so the next caller to take the lock
                        // sees no refresh in progress.
                        tokenRefreshInProgress = false

                        val duration = System.currentTimeMillis() - startTime
                        Timber.i("Refresh işlemi tamamlandı - Başarı: $refreshed, Süre: ${duration}ms")

                        // Checks ACCESS_TOKEN as well, because the refresh can report success
                        // while the payload carried no access token.
                        if (!refreshed || ACCESS_TOKEN.isEmpty()) {
                            Timber.w("Refresh başarısız veya token boş. Orijinal istek yeniden denenmeyecek.")
                            return@runBlocking null
                        } else {
                            Timber.d("Yeni token ile orijinal istek yeniden oluşturuluyor")
                        }
                    } else {
                        Timber.d("Başka bir thread refresh yapıyor, bekleniyor...")
                        waitForRefresh()
                        Timber.d("Beklemeden çıkıldı, güncel token ile devam ediliyor")
                    }
                }

                // Yeni token ile isteği tekrar oluştur
                request = buildRequest(response.request.newBuilder())
                Timber.d("Yeni request oluşturuldu: ${request != null}")

            } catch (e: Throwable) {
                // Any error here leaves request null, so OkHttp does not retry.
                Timber.e(e, "authenticate() hata: ${e.javaClass.simpleName} - ${e.message}")
            }

            request
        }
    }

    /**
     * Returns true only when ACCESS_TOKEN ends non-empty; every failure path emits a logout
     * through showDialogAndLogout before returning false.
     */
    private suspend fun refreshTokenIsolated(): Boolean = runBlocking {
        try {
            // Read from DataStore again instead of using REFRESH_TOKEN, so the refresh sends the
            // persisted value.
            val refreshToken = dataStoreManager.getRefreshToken.first().orEmpty()
            if (refreshToken.isEmpty()) {
                Timber.w("refreshTokenIsolated: Refresh token boş, yenileme atlandı")
                return@runBlocking false
            }

            Timber.d("refreshTokenIsolated: Refresh API çağrısı başlatılıyor...")

            val refreshApi = refreshApiService.get()
            val body = RefreshTokenBody(refreshToken = refreshToken)
            val response = refreshApi.refreshToken(body)
            val code = response.code()

            Timber.i("refreshTokenIsolated: API yanıtı alındı - Kod: $code, Başarılı: ${response.isSuccessful}")

            if (!response.isSuccessful) {
                // The error body can be read only once, so it is kept in a local and used for both
                // the log and the parse.
                val errorBody = response.errorBody()?.string()
                Timber.e("refreshTokenIsolated: Başarısız yanıt - Kod: $code, Body: $errorBody")

                val errorMessage = try {
                    if (errorBody != null) {
                        val parsed = Gson().fromJson(errorBody, APIError::class.java)
                        parsed?.friendlyMessage?.message
                    } else null
                } catch (e: Exception) {
                    Timber.e(e, "refreshTokenIsolated: Error body parse hatası")
                    null
                }

                // A body that is missing or cannot be parsed gives a fallback text with the status
                // code, for example "Oturum yenileme başarısız (HTTP 500)".
                val displayMessage = errorMessage ?: "Oturum yenileme başarısız (HTTP $code)"
                showDialogAndLogout(displayMessage)

                return@runBlocking false
            }

            if (code == Constants.UNAUTHORIZED) {
                Timber.w("refreshTokenIsolated: 401 Unauthorized yanıtı alındı")
                val errorBody = response.errorBody()?.string()
                val error401 = try {
                    if (errorBody != null) {
                        Gson().fromJson(errorBody, APIError::class.java)
                    } else null
                } catch (e: Exception) {
                    Timber.e(e, "refreshTokenIsolated: 401 error parse hatası")
                    null
                }

                // Title and message come from the parsed error's friendlyMessage, with "Oturum"
                // and "Oturum süresi doldu" used when a field is missing; showDialogAndLogout then
                // sets the title back to "Oturum".
                val dialogTitle = error401?.friendlyMessage?.title ?: "Oturum"
                SosAppState.Content.DialogTitle = dialogTitle
                val dialogMessage = error401?.friendlyMessage?.message ?: "Oturum süresi doldu"
                SosAppState.Content.DialogMessage = dialogMessage

                val displayMessage = error401?.friendlyMessage?.message ?: "Oturum süresi doldu"
                showDialogAndLogout(displayMessage)
                return@runBlocking false
            }

            val refreshSuccess = response.body()
            var refreshTokenUpdated = false
            var accessTokenUpdated = false

            // Each token is written both to the companion field and to DataStore, and only when
            // the payload contains it; a missing refresh token leaves the old one in place.
            refreshSuccess?.payload?.refreshToken?.let {
                REFRESH_TOKEN = it
                dataStoreManager.setRefreshToken(it)
                refreshTokenUpdated = true
                Timber.d("refreshTokenIsolated: Refresh token güncellendi")
            }

            refreshSuccess?.payload?.access_Token?.let {
                ACCESS_TOKEN = it
                dataStoreManager.setAccessToken(it)
                accessTokenUpdated = true
                Timber.d("refreshTokenIsolated: Access token güncellendi")
            }

            if (!accessTokenUpdated) {
                Timber.w("refreshTokenIsolated: Yanıtta access_token bulunamadı!")
            }

            // If the payload had no access token, ACCESS_TOKEN still holds the value loaded at the
            // start of authenticate, so the result is true whenever that value was non-empty.
            val success = ACCESS_TOKEN.isNotEmpty()
            Timber.i("refreshTokenIsolated: İşlem sonucu - Başarı: $success (refresh=$refreshTokenUpdated, access=$accessTokenUpdated)")

            success
        } catch (t: Throwable) {
            Timber.e(t, "refreshTokenIsolated: Exception - ${t.javaClass.simpleName}")
            showDialogAndLogout("Ağ hatası: ${t.message ?: "Bilinmeyen hata"}")
            false
        }
    }

    /**
     * Token yenileme beklerken kaynak tüketmeden bekler
     */
    private suspend fun waitForRefresh() {
        var waitTime = 0
        // Polls every 100 ms without a time limit and returns only after the flag is cleared.
        while (tokenRefreshInProgress) {
            waitTime += 100
            delay(100)  // 100ms bekle

            // Logs only at whole seconds: after 10 polls (1000 ms), after 20 polls (2000 ms), and
            // so on.
            if (waitTime % 1000 == 0) {
                Timber.d("Refresh için hala bekleniyor... (${waitTime}ms)")
            }
        }
        Timber.d("Refresh tamamlandı, toplam bekleme: ${waitTime}ms")
    }

    /**
     * Yeni token ile request oluştur
     */
    private fun buildRequest(requestBuilder: Request.Builder): Request? {
        val token = ACCESS_TOKEN
        return if (token.isNotEmpty()) {
            // header() replaces any existing Authorization value instead of adding a second one,
            // so the retried request carries only "Bearer " followed by the new token.
            requestBuilder.header(HEADER_AUTHORIZATION, "$HEADER_AUTHORIZATION_TYPE$token")
            requestBuilder.build()
        } else {
            Timber.w("buildRequest: ACCESS_TOKEN boş, request oluşturulamadı")
            null
        }
    }

    /**
     * Kullanıcıyı çıkış yaptır
     */
    private fun logOut(message: String?) {
        Timber.i("logOut tetiklendi: $message")
        // A null message emits no logout event.
        message?.let {
            activityEventManager.emitLogout(it)
        }
    }

    /**
     * Response sayısını hesapla (kaç kere retry yapıldı)
     */
    private fun responseCount(response: Response): Int {
        var resultResponse = response
        var result = 1
        while (true) {
            resultResponse = resultResponse.priorResponse ?: break
            result++
        }
        return result
    }

    /**
     * Writes the shared dialog state before emitting the logout event, so the title is always
     * "Oturum" and a null message shows as empty text.
     */
    private fun showDialogAndLogout(dialogMessage: String?) {
        Timber.w("showDialogAndLogout çağrıldı: $dialogMessage")
        SosAppState.Content.DialogTitle = "Oturum"
        SosAppState.Content.DialogMessage = dialogMessage.orEmpty()
        logOut(dialogMessage)
    }
}
