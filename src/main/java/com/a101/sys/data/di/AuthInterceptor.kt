/*
 * Adds headers to every OkHttp request before passing it down the chain. For any URL not
 * containing the refresh-token path, it blocks the calling thread to read the access token from
 * DataStoreManager and adds a bearer Authorization header; every request then gets a language tag
 * and a JSON content type.
 */
package com.a101.sys.data.di

import com.a101.sys.data.local.DataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.util.Locale

class AuthInterceptor(
    private val dataStoreManager: DataStoreManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        // Refresh token endpoint'ini kontrol et
        val isRefreshEndpoint = original.url.toString().contains("create-token-by-refresh-token")
        
        if (isRefreshEndpoint) {
            Timber.d("Refresh endpoint - Authorization atlandı")
            // Refresh token endpoint'inde Authorization ekleme
        } else {
            // Türkçe: Normal endpoint'lerde token'ı blocking olarak al
            runBlocking {
                try {
                    // A null token becomes an empty string and a blank token adds no header; any
                    // exception is logged and the request still goes out without Authorization.
                    val accessToken = dataStoreManager.getAccessToken.first() ?: ""

                    if (accessToken.isNotBlank()) {
                        requestBuilder.addHeader("Authorization", "Bearer $accessToken")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Token alınırken hata")
                }
            }
        }
        
        val currentLocale = Locale.getDefault()
        // Locale tr_TR yields tr-TR; a locale without a country yields tr- with a trailing dash.
        val languageHeaderValue = "${currentLocale.language}-${currentLocale.country}"

        requestBuilder
            .addHeader("language", languageHeaderValue)
            .addHeader("Content-Type","application/json")

        return chain.proceed(requestBuilder.build())
    }
}
