package com.a101.sys.home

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
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubserver.HomeRoutes
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/**
 * The home area against a stub server on 127.0.0.1 with the home routes: view models and singletons from the app's
 * Hilt component; what a test calls beside them built with the data/di provider functions and @Inject constructors.
 */
class HomeGraph : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(Paths.get("stubs/server/seed.json")).also { HomeRoutes.register(it) }.start(port, freePort())
    val ctx: Context = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
    }

    // The app's singletons, from its Hilt component, made now that the base URL points at the stub server
    val dsm: DataStoreManager = AppComponent.singleton("DataStoreManager")
    val retrofit: Retrofit = AppComponent.singleton("Retrofit")
    private val db: SosDatabase = AppComponent.singleton("SosDatabase")

    private val bound = mutableMapOf<Class<*>, Any>()
    private val impls = mutableMapOf<Class<*>, Class<*>>()

    init {
        val user = UserModule()
        bound[Context::class.java] = ctx
        bound[DataStoreManager::class.java] = dsm
        bound[UserRepository::class.java] = user.provideUserRepository(user.provideUserRemoteDataSource(user.provideUserService(retrofit)), dsm)
        bound[com.a101.sys.data.local.dao.AuthRoleModelDao::class.java] = LocalDataModule.provideAuthRoleModel(db)
        bound[com.a101.sys.data.local.dao.PendingTaskDao::class.java] = LocalDataModule.providePendingTasksDao(db)
        impls[AuthRoleModelRepository::class.java] = AuthRoleModelRepositoryImpl::class.java
        impls[AuthRoleModelLocalDataSource::class.java] = AuthRoleModelLocalDataSourceImpl::class.java
    }

    /** Binds an interface (or a Retrofit service, made from the shared Retrofit) for a test's own wiring. */
    fun bind(c: Class<*>, value: Any) { bound[c] = value }

    /**
     * A view model from the app's component, with the bound SavedStateHandle's arguments; anything else made with its
     * constructor from the bound objects, as Dagger's factories do, one instance per class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(c: Class<T>): T {
        if (ViewModel::class.java.isAssignableFrom(c)) return AppComponent.viewModel(c as Class<ViewModel>, (bound[SavedStateHandle::class.java] ?: SavedStateHandle()) as SavedStateHandle) as T
        bound[c]?.let { return it as T }
        val k = impls[c] ?: c
        val ctor = k.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: error("no constructor for $k")
        val made = ctor.newInstance(*ctor.parameterTypes.map { get(it) }.toTypedArray())
        bound[c] = made
        return made as T
    }

    inline fun <reified T> get(): T = get(T::class.java)

    private fun post(path: String, body: String) =
        (java.net.URI("http://127.0.0.1:$port/api/$path").toURL().openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            com.google.gson.JsonParser.parseString(inputStream.reader().readText()).asJsonObject.getAsJsonObject("payload")
        }

    /** Signs a seed user in (answering the SMS code when one is sent) and stores the tokens as the login step does. */
    fun signIn(phone: String, idDigits: String) {
        var payload = post("auth/login", """{"uuid":"trusted-device-1","phone":"$phone","TCLastFour":"$idDigits"}""")
        if (payload.get("sendOtp").asBoolean) {
            payload = post("auth/otp-verify", """{"phone":"$phone","otpCode":"${StubServer.lastOtp(phone)}"}""")
        }
        kotlinx.coroutines.runBlocking {
            dsm.setAccessToken(payload.get("accessToken").asString)
            dsm.setRefreshToken(payload.get("refreshToken").asString)
        }
    }

    /** Runs the main looper (view-model coroutines) until [done] holds or 15 s pass. */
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
