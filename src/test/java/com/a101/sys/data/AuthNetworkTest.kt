package com.a101.sys.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.data.di.AuthInterceptor
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.LoginBody
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.remote.utils.TokenAuthenticator
import com.a101.sys.managers.ActivityEventManager
import com.a101.sys.managers.ActivityEventType
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.io.File
import java.net.ServerSocket

interface MeService { @GET("user/me") suspend fun me(): Response<ResponseBody> }

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AuthNetworkTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val server = run {
        System.setProperty("stubserver.seed", "/work/main/stubs/server/seed.json")
        stubserver.StubServer.start(port)
    }
    @After fun stop() { server.stop() }

    @Test fun bearerRefreshOnceThenLogout() = runBlocking {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { File(ctx.filesDir, "n.preferences_pb") }
        val dsm = DataStoreManager(store)
        val events = ActivityEventManager()
        val base = "http://127.0.0.1:$port/api/"
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).client(OkHttpClient()).build()
        val account = plain.create(AccountService::class.java)
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(dsm))
            .authenticator(TokenAuthenticator(ctx, dsm, Lazy { account }, events)).build()
        val me = Retrofit.Builder().baseUrl(base).client(client).build().create(MeService::class.java)

        val logout = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) { events.logoutEvents.first() }
        withContext(Dispatchers.IO) {
            val login = account.login(LoginBody("trusted-device-1", "05324445566", "5678", null))
            assertTrue(login.isSuccessful)
            dsm.setAccessToken(login.body()!!.payload!!.accessToken!!)
            dsm.setRefreshToken(login.body()!!.payload!!.refreshToken!!)
            assertEquals(200, me.me().code())                      // Authorization: Bearer sent

            val before = dsm.getAccessToken.first()
            server.expireAccessTokens()
            assertEquals(200, me.me().code())                      // 401 -> one refresh -> retried
            assertNotEquals(before, dsm.getAccessToken.first())

            server.expireAccessTokens()
            dsm.setRefreshToken("not-a-valid-refresh-token")
            assertEquals(401, me.me().code())                      // refresh refused -> 401 handed back
        }
        val ev = withTimeout(2000) { logout.await() }
        assertEquals(ActivityEventType.Logout, ev.first)
        Unit
    }
}
