/*
 * Runs the app's network layer against a stub server on a local port. The first test builds the
 * authed client and Retrofit from RemoteDataModule's providers, wired as the app component wires
 * them, and signs in. It then checks three things: the bearer header is sent, an expired token is
 * renewed once and the call retried, and a refused renewal hands back the 401 and emits a Logout
 * event. The other tests check that user detail and update requests carry the user id in their
 * path, and that a 403 passed through BaseRemoteDataSource reaches the NetworkEvents collector.
 * Each test that builds a Retrofit first sets a101.baseUrl to the stub's API port.
 */
package com.a101.sys.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.data.di.RemoteDataModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.LoginBody
import com.a101.sys.data.model.user.UserBody
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.remote.api.UserService
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.source.impl.BaseRemoteDataSource
import com.a101.sys.data.remote.source.impl.UserRemoteDataSourceImpl
import com.a101.sys.features.navigation.NetworkEvent
import com.a101.sys.features.navigation.NetworkEvents
import com.a101.sys.managers.ActivityEventManager
import com.a101.sys.managers.ActivityEventType
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.http.GET
import stubserver.StubServer
import java.io.File
import java.net.ServerSocket
import java.nio.file.Paths
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Declared with a Response return type, so Retrofit hands back any status code, 401 included, as a
 * Response instead of throwing.
 */
interface MeService { @GET("user/me") suspend fun me(): Response<ResponseBody> }

/** The app's authed HTTP client and the network events behind the session dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthNetworkTest {
    /**
     * Port 0 lets the OS choose a free port; the socket is closed on return so the stub server can
     * bind that number.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    /**
     * The first port is the API port used in every base URL; the second is another free port
     * picked the same way.
     */
    private val server = StubServer(Paths.get("stubs/server/seed.json")).start(port, freePort())

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and ports, and
     * this stops it afterwards.
     */
    @After fun stop() = server.stop()

    @Test fun theClientSendsTheBearerRenewsItOnceAndAsksForLogoutWhenRenewalIsRefused() = runBlocking {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val dsm = DataStoreManager(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { File(ctx.filesDir, "n.preferences_pb") })
        val events = ActivityEventManager()
        // The client as the app's component wires it: the authenticator renews through the authed Retrofit's AccountService
        lateinit var account: AccountService
        val authenticator = RemoteDataModule.provideTokenAuthenticator(ctx, dsm, Lazy { account }, events)
        val chucker = RemoteDataModule.provideChuckerInterceptor(ctx, RemoteDataModule.provideChuckerCollector(ctx), dsm)
        val client = RemoteDataModule.provideOkHttpClient(RemoteDataModule.provideOkhttpBuilder(
            chucker, RemoteDataModule.provideAuthInterceptor(dsm), RemoteDataModule.provideHttpLoggingInterceptor(), authenticator, ctx))
        val retrofit = RemoteDataModule.provideRetrofit(client,
            RemoteDataModule.provideGsonConverterFactory(RemoteDataModule.provideRemoteGson()), RemoteDataModule.provideScalarsConverterFactory())
        account = RemoteDataModule.provideAccountService(retrofit)
        val me = retrofit.create(MeService::class.java)

        // StringBuffer, because OkHttp's logger appends from IO threads while the test thread
        // reads it.
        val logged = StringBuffer()
        val okLog = Logger.getLogger("okhttp3.OkHttpClient")
        okLog.addHandler(object : Handler() {
            override fun publish(r: LogRecord) { logged.append(r.message) }
            override fun flush() {}
            override fun close() {}
        })
        // UNDISPATCHED subscribes to logoutEvents before any request runs, so the event emitted
        // during the refused renewal is not missed.
        val logout = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) { events.logoutEvents.first() }
        withContext(Dispatchers.IO) {
            val login = account.login(LoginBody("trusted-device-1", "05324445566", "5678", null))
            assertTrue(login.isSuccessful)
            dsm.setAccessToken(login.body()!!.payload!!.accessToken!!)
            dsm.setRefreshToken(login.body()!!.payload!!.refreshToken!!)
            assertEquals(200, me.me().code())                      // Authorization: Bearer sent
            assertFalse(logged.contains(login.body()!!.payload!!.accessToken!!))   // no token in the device log

            val before = dsm.getAccessToken.first()
            // The stub now answers 401 to the current token, which drives the authenticator to
            // renew with the stored refresh token.
            server.expireAccessTokens()
            assertEquals(200, me.me().code())                      // 401 -> one renewal -> retried
            assertNotEquals(before, dsm.getAccessToken.first())

            server.expireAccessTokens()
            // The stub rejects this refresh token, so the renewal fails and the authenticator
            // sends the Logout event awaited at the end.
            dsm.setRefreshToken("not-a-valid-refresh-token")
            assertEquals(401, me.me().code())                      // renewal refused -> 401 handed back
        }
        // The event is a pair whose first component is its type; waiting is capped at 2000 ms so a
        // missing event fails the test instead of hanging.
        assertEquals(ActivityEventType.Logout, withTimeout(2000) { logout.await() }.first)
    }

    @Test fun theUserDetailRequestCarriesTheUserIdInItsPath() = runBlocking {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
        // A plain OkHttpClient with no auth interceptor or authenticator is enough here, since
        // only the request's path is checked.
        val retrofit = RemoteDataModule.provideNoAuthRetrofit(okhttp3.OkHttpClient(),
            RemoteDataModule.provideGsonConverterFactory(RemoteDataModule.provideRemoteGson()), RemoteDataModule.provideScalarsConverterFactory())
        // last() takes the flow's final DataState; the cast to Error below fails the test if the
        // call succeeded.
        val detail = UserRemoteDataSourceImpl(retrofit.create(UserService::class.java)).getUser(UserBody("u2")).last()
        // sent as GET user/u2 (the stub has no such route and answers 404 naming it)
        assertTrue((detail as DataState.Error).apiError?.friendlyMessage?.message.orEmpty().contains("user/u2"))
    }

    @Test fun theUserUpdateRequestCarriesTheUserIdInItsPath() = runBlocking {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
        val retrofit = RemoteDataModule.provideNoAuthRetrofit(okhttp3.OkHttpClient(),
            RemoteDataModule.provideGsonConverterFactory(RemoteDataModule.provideRemoteGson()), RemoteDataModule.provideScalarsConverterFactory())
        // The raw response keeps the request actually sent, so its path includes the /api/ prefix
        // from the base URL.
        val sent = retrofit.create(UserService::class.java).updateUser("u2").raw().request.url.encodedPath
        assertEquals("/api/user/u2", sent)
    }

    @Test fun aForbiddenAnswerReachesTheCollectorOfNetworkEvents() = runBlocking {
        // Subscribed before the call, so the event emitted inside getResult is caught.
        val heard = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { NetworkEvents.INSTANCE.events.first() }
        val body = """{"friendlyMessage":{"title":"VPN","message":"VPN ile bağlanın."},"payload":null,"processStatus":"Forbidden"}"""
        // The anonymous subclass gives access to getResult; toList drains the flow so the 403
        // handling runs fully before the assertion.
        object : BaseRemoteDataSource() {}.getResult { Response.error<Unit>(403, body.toResponseBody()) }.toList()
        assertEquals(NetworkEvent.NetworkRequestForbidden, withTimeout(2000) { heard.await() })
    }
}
