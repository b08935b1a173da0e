package com.a101.sys.store

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.AppComponent
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.di.UserModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.database.SosDatabase
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl
import com.a101.sys.data.model.user.toAuthRoleModelLocalEntity
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl
import com.a101.sys.domain.mapper.dashboard.DashboardMapper
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubserver.StoreRoutes
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/**
 * The store and report view models and singletons from the app's Hilt component, against the stub server on
 * 127.0.0.1; the device location is the fixed fix at Kadıköy (the a101.location setting).
 */
class StoreReportsGraph : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(Paths.get("stubs/server/seed.json")).also { StoreRoutes.register(it) }.start(port, freePort())
    private val base = "http://127.0.0.1:$port/api/".also { System.setProperty("a101.baseUrl", it) }
    val ctx: Context = ApplicationProvider.getApplicationContext<Context>().also { System.setProperty("a101.location", "40.9901,29.0290") }
    // The app's singletons, from its Hilt component, made now that the base URL points at the stub server
    val dsm: DataStoreManager = AppComponent.singleton("DataStoreManager")
    private val retrofit: Retrofit = AppComponent.singleton("Retrofit")
    private val db: SosDatabase = AppComponent.singleton("SosDatabase")
    private val bound = mutableMapOf<Class<*>, Any>(
        com.a101.sys.data.local.dao.AuthRoleModelDao::class.java to LocalDataModule.provideAuthRoleModel(db),
        UserRepository::class.java to UserModule().run { provideUserRepository(provideUserRemoteDataSource(provideUserService(retrofit)), dsm) },
    )
    private val impls = mutableMapOf<Class<*>, Class<*>>(
        AuthRoleModelRepository::class.java to AuthRoleModelRepositoryImpl::class.java,
        AuthRoleModelLocalDataSource::class.java to AuthRoleModelLocalDataSourceImpl::class.java,
    )
    /** Navigation arguments handed to the next view model made with [get]. */
    var args: Map<String, Any?> = emptyMap()

    /**
     * A view model from the app's component, with [args] as its navigation arguments; anything else made with its
     * widest constructor from the bound objects, as Dagger's factories do, one instance per class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(c: Class<T>): T {
        if (ViewModel::class.java.isAssignableFrom(c)) return AppComponent.viewModel(c as Class<ViewModel>, SavedStateHandle(args)) as T
        bound[c]?.let { return it as T }
        val k = impls[c] ?: c
        val ctor = k.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: error("no constructor for $k")
        val made = ctor.newInstance(*ctor.parameterTypes.map { get(it) }.toTypedArray())
        bound[c] = made
        return made as T
    }

    inline fun <reified T> get(vararg navArgs: Pair<String, Any?>): T = also { args = navArgs.toMap() }.get(T::class.java)

    /**
     * Signs a seed user in (default: the regional manager u2, trusted device, no OTP) and stores what the
     * dashboard stores after `GET user/me`: the role functions the feature switch reads.
     */
    fun signIn(phone: String = "05324445566", digits: String = "5678") = runBlocking {
        val login = """{"uuid":"trusted-device-1","phone":"$phone","TCLastFour":"$digits"}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(base + "auth/login").post(login).build()).execute().use { it.body!!.string() }
        var tokens = JsonParser.parseString(reply).asJsonObject["payload"].asJsonObject
        if (!tokens.has("accessToken") || tokens["accessToken"].isJsonNull) {
            val otp = """{"phone":"$phone","otpCode":"${StubServer.lastOtp(phone)}"}""".toRequestBody("application/json".toMediaType())
            val verified = OkHttpClient().newCall(Request.Builder().url(base + "auth/otp-verify").post(otp).build()).execute().use { it.body!!.string() }
            tokens = JsonParser.parseString(verified).asJsonObject["payload"].asJsonObject
        }
        dsm.setAccessToken(tokens["accessToken"].asString)
        dsm.setRefreshToken(tokens["refreshToken"].asString)
        val me = get<UserRepository>().getUserMe().first { it !is DataState.Loading } as DataState.Success
        val user = DashboardMapper.toEntity(me.data)
        get<AuthRoleModelRepository>().run {
            deleteAll().collect()
            insertAuthRoleModel(user.permissions!!.functions!!.map { it.toAuthRoleModelLocalEntity() }).collect()
        }
    }

    /** Runs the main looper (view-model coroutines, timers) until [done] holds or 15 s pass. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The events a view model sends from now on. */
    fun <E : IViewEvent> events(vm: BaseViewModel<*, E>): List<E> =
        mutableListOf<E>().also { list -> vm.viewModelScope.launch { vm.uiEvent.collect { list += it } } }

    override fun close() {
        db.close()
        // SosDatabase keeps its instance in a static that outlives the test in Robolectric's sandbox: drop it, so the next test builds its own
        SosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        System.clearProperty("a101.location")
        server.stop()
    }
}
