package com.a101.sys.labelaudit

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.AppComponent
import com.a101.sys.data.di.AuditModule
import com.a101.sys.data.di.LabelModule
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.di.RemoteDataModule
import com.a101.sys.data.di.StoreModule
import com.a101.sys.data.di.UserModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.database.SosDatabase
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource
import com.a101.sys.data.local.source.LabelLocalDataSource
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl
import com.a101.sys.data.model.user.toAuthRoleModelLocalEntity
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl
import com.a101.sys.domain.mapper.dashboard.DashboardMapper
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.LabelRepository
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.UserRepository
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
import stubserver.LabelAuditRoutes
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/**
 * The label, price and audit area against the stub server on 127.0.0.1: view models and singletons from the app's
 * Hilt component; what a test calls beside them built with the data/di provider functions, then constructors. The
 * device stands at a fixed point (the a101.location setting); the scanner enters where its analyzer does, with the
 * decoded code string.
 */
class LabelAuditGraph : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(Paths.get("stubs/server/seed.json")).also { LabelAuditRoutes.register(it) }.start(port, freePort())
    private val base = "http://127.0.0.1:$port/api/".also { System.setProperty("a101.baseUrl", it) }
    val ctx: Context = ApplicationProvider.getApplicationContext()
    // The app's singletons, from its Hilt component, made now that the base URL points at the stub server
    private val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> = AppComponent.singleton("PreferencesDataStore")
    val dsm: DataStoreManager = AppComponent.singleton("DataStoreManager")
    private val retrofit: Retrofit = AppComponent.singleton("Retrofit")
    private val db: SosDatabase = AppComponent.singleton("SosDatabase")
    private val bound = mutableMapOf<Class<*>, Any>()
    private val impls = mutableMapOf<Class<*>, Class<*>>(
        AuthRoleModelRepository::class.java to AuthRoleModelRepositoryImpl::class.java,
        AuthRoleModelLocalDataSource::class.java to AuthRoleModelLocalDataSourceImpl::class.java,
    )
    private val connectivity = RemoteDataModule.provideConnectivityService(ctx)
    /** Navigation arguments handed to the next view model made with [get]. */
    var args: Map<String, Any?> = emptyMap()

    init {
        System.setProperty("a101.location", "40.9901,29.0290")
        // The beep players of the scan screens: any data source plays for 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(100, 0) }
        online(true)
        bound[com.a101.sys.data.local.dao.AuthRoleModelDao::class.java] = LocalDataModule.provideAuthRoleModel(db)
        val local = LabelModule.provideLabelLocalDataSource(
            dataStore, LocalDataModule.provideProductDao(db), LocalDataModule.provideBarcodeDao(db),
            LocalDataModule.provideLabeledProductDao(db), LocalDataModule.provideLogLabelCheckDao(db)
        )
        bound[LabelLocalDataSource::class.java] = local
        bound[LabelRepository::class.java] = LabelModule.provideLabelRepository(
            RemoteDataModule.provideLogService(retrofit),
            LabelModule.provideLabelRemoteDataSource(LabelModule.provideProductService(retrofit), ctx), local
        )
        bound[AuditRepository::class.java] = AuditModule().run {
            provideAuditRepository(provideAuditRemoteDataSource(provideAuditService(retrofit)), provideAuditLocalDataSource(LocalDataModule.provideAuditDao(db)))
        }
        bound[StoreRepository::class.java] = StoreModule().run { provideStoreRepository(provideStoreRemoteDataSource(provideStoreService(retrofit)), Gson()) }
        bound[UserRepository::class.java] = UserModule().run { provideUserRepository(provideUserRemoteDataSource(provideUserService(retrofit)), dsm) }
    }

    /** The label data source as LabelModule builds it (J33's one-request report has no caller yet). */
    fun labelRemote(): com.a101.sys.data.remote.source.LabelRemoteDataSource =
        LabelModule.provideLabelRemoteDataSource(LabelModule.provideProductService(retrofit), ctx)

    /** The connection the app's NetworkUtil reads: with or without internet. */
    fun online(on: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    }

    /**
     * A view model from the app's component, with [args] as its navigation arguments; anything else made with its widest
     * constructor from the bound objects, as Dagger's factories do, one instance per class.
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

    /** Signs the seed's regional manager (u2, trusted device, no OTP) in and stores the role functions the feature switch reads. */
    fun signIn() = runBlocking {
        val login = """{"uuid":"trusted-device-1","phone":"05324445566","TCLastFour":"5678"}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(base + "auth/login").post(login).build()).execute().use { it.body!!.string() }
        val tokens = JsonParser.parseString(reply).asJsonObject["payload"].asJsonObject
        dsm.setAccessToken(tokens["accessToken"].asString)
        dsm.setRefreshToken(tokens["refreshToken"].asString)
        val me = get<UserRepository>().getUserMe().first { it !is DataState.Loading } as DataState.Success
        val user = DashboardMapper.toEntity(me.data)
        dsm.setUserData(Gson().toJson(user))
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

    /** The first page a paged list shows, as a screen's LazyPagingItems would present it. */
    fun <T : Any> firstPage(flow: Flow<PagingData<T>>): List<T> {
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        waitUntil("the first page") { presenter.size > 0 }
        scope.cancel()
        return presenter.snapshot().items
    }

    override fun close() {
        db.close()
        // SosDatabase keeps one instance per process; the next test's application gets a new one.
        SosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        System.clearProperty("a101.location")
        server.stop()
    }
}
