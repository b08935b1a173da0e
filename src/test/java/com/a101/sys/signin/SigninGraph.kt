package com.a101.sys.signin

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.data.di.AccountModule
import com.a101.sys.data.di.CacheModule
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.di.OfflineModule
import com.a101.sys.data.di.RemoteDataModule
import com.a101.sys.data.di.UserModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.dao.AuthRoleModelDao
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl
import com.a101.sys.data.repository.impl.DeviceSettingsRepositoryImpl
import com.a101.sys.domain.repository.AccountRepository
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.DeviceSettingsRepository
import com.a101.sys.domain.repository.OfflineRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.managers.ActivityEventManager
import dagger.Lazy
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/**
 * The sign-in objects as the Hilt component builds them: the data/di provider functions for the
 * network, DataStore and Room parts, and the @Inject constructors for the rest, against a stub server
 * on 127.0.0.1 started from [seed].
 */
class SigninGraph(seed: Path = Paths.get("stubs/server/seed.json")) : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(seed).start(port, freePort())
    val ctx: Context = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
    }

    val dsm: DataStoreManager = CacheModule.provideDataStoreManager(CacheModule.providePreferencesDataStore(ctx))
    private val gson = RemoteDataModule.provideGsonConverterFactory(RemoteDataModule.provideRemoteGson())
    private val scalars = RemoteDataModule.provideScalarsConverterFactory()
    private val chucker = RemoteDataModule.provideChuckerInterceptor(ctx, RemoteDataModule.provideChuckerCollector(ctx), dsm)
    private lateinit var accountService: AccountService
    private val retrofit = RemoteDataModule.provideRetrofit(
        RemoteDataModule.provideOkHttpClient(
            RemoteDataModule.provideOkhttpBuilder(
                chucker, RemoteDataModule.provideAuthInterceptor(dsm), RemoteDataModule.provideHttpLoggingInterceptor(),
                RemoteDataModule.provideTokenAuthenticator(ctx, dsm, Lazy { accountService }, ActivityEventManager()), ctx
            )
        ),
        gson, scalars
    )
    private val db = LocalDataModule.provideSosDatabase(ctx)

    private val bound = mutableMapOf<Class<*>, Any>()
    private val impls = mutableMapOf<Class<*>, Class<*>>()

    init {
        accountService = RemoteDataModule.provideAccountService(retrofit)
        val account = AccountModule()
        val user = UserModule()
        val offline = OfflineModule()
        bound[DataStoreManager::class.java] = dsm
        bound[AccountRepository::class.java] = account.provideAccountRepository(account.provideAccountRemoteDataSource(accountService))
        bound[UserRepository::class.java] = user.provideUserRepository(user.provideUserRemoteDataSource(user.provideUserService(retrofit)), dsm)
        bound[DeviceSettingsRepository::class.java] = DeviceSettingsRepositoryImpl(RemoteDataModule.provideGeneralService(retrofit), dsm)
        bound[OfflineRepository::class.java] = offline.provideOfflineRepository(
            offline.provideOfflineRemoteDataSource(offline.provideOfflineService(retrofit)),
            offline.provideOfflineLocalDataSource(LocalDataModule.provideOfflineOtpDao(db))
        )
        bound[AuthRoleModelDao::class.java] = LocalDataModule.provideAuthRoleModel(db)
        impls[AuthRoleModelRepository::class.java] = AuthRoleModelRepositoryImpl::class.java
        impls[AuthRoleModelLocalDataSource::class.java] = AuthRoleModelLocalDataSourceImpl::class.java
    }

    /** Made with its constructor from the bound objects, as Dagger's factories do; one instance per class except view models. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(c: Class<T>): T {
        bound[c]?.let { return it as T }
        val k = impls[c] ?: c
        val ctor = k.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: error("no constructor for $k")
        val made = ctor.newInstance(*ctor.parameterTypes.map { get(it) }.toTypedArray())
        if (made !is ViewModel) bound[c] = made
        return made as T
    }

    inline fun <reified T> get(): T = get(T::class.java)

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

    /** The database stays open: like the app, the process keeps one SosDatabase for its whole life. */
    override fun close() = server.stop()
}
