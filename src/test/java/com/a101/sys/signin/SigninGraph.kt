package com.a101.sys.signin

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.AppComponent
import com.a101.sys.data.di.AccountModule
import com.a101.sys.data.di.RemoteDataModule
import com.a101.sys.data.di.UserModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.database.SosDatabase
import com.a101.sys.domain.repository.AccountRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/**
 * The sign-in area against a stub server on 127.0.0.1 started from [seed]: view models and singletons from the app's
 * Hilt component; what a test calls beside them built with the data/di provider functions and @Inject constructors.
 */
class SigninGraph(seed: Path = Paths.get("stubs/server/seed.json")) : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(seed).start(port, freePort())
    val ctx: Context = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
    }

    // The app's singletons, from its Hilt component, made now that the base URL points at the stub server
    val dsm: DataStoreManager = AppComponent.singleton("DataStoreManager")
    private val retrofit: Retrofit = AppComponent.singleton("Retrofit")
    private val db: SosDatabase = AppComponent.singleton("SosDatabase")

    private val bound = mutableMapOf<Class<*>, Any>()

    init {
        val account = AccountModule()
        val user = UserModule()
        bound[DataStoreManager::class.java] = dsm
        bound[AccountRepository::class.java] = account.provideAccountRepository(account.provideAccountRemoteDataSource(RemoteDataModule.provideAccountService(retrofit)))
        bound[UserRepository::class.java] = user.provideUserRepository(user.provideUserRemoteDataSource(user.provideUserService(retrofit)), dsm)
    }

    /**
     * A view model from the app's component, with [args] as its navigation arguments; anything else made with its
     * constructor from the bound objects, as Dagger's factories do, one instance per class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(c: Class<T>, args: Map<String, Any?> = emptyMap()): T {
        if (ViewModel::class.java.isAssignableFrom(c)) return AppComponent.viewModel(c as Class<ViewModel>, SavedStateHandle(args)) as T
        bound[c]?.let { return it as T }
        val ctor = c.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: error("no constructor for $c")
        val made = ctor.newInstance(*ctor.parameterTypes.map { get(it) }.toTypedArray())
        bound[c] = made
        return made as T
    }

    inline fun <reified T> get(args: Map<String, Any?> = emptyMap()): T = get(T::class.java, args)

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
        server.stop()
    }
}
