package com.a101.sys.store

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.data.di.CacheModule
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.di.NotificationsModule
import com.a101.sys.data.di.RemoteDataModule
import com.a101.sys.data.di.StoreModule
import com.a101.sys.data.di.StoreReportsModule
import com.a101.sys.data.di.UserModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl
import com.a101.sys.data.model.user.toAuthRoleModelLocalEntity
import com.a101.sys.data.remote.source.DocumentsRemoteDataSource
import com.a101.sys.data.remote.source.ReportRemoteDataSource
import com.a101.sys.data.remote.source.impl.DocumentsRemoteDataSourceImpl
import com.a101.sys.data.remote.source.impl.ReportRemoteDataSourceImpl
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl
import com.a101.sys.data.repository.impl.ReportRepositoryImpl
import com.a101.sys.domain.mapper.dashboard.DashboardMapper
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.ReportRepository
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.managers.ActivityEventManager
import com.a101.sys.stubs.FixedLocationClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.Lazy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import stubserver.StoreRoutes
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/**
 * The store and report objects as the Hilt component builds them (the data/di provider functions, then
 * constructors), against the stub server on 127.0.0.1; the device location is the fixed-fix stand-in at
 * Kadıköy.
 */
class StoreReportsGraph : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(Paths.get("stubs/server/seed.json")).also { StoreRoutes.register(it) }.start(port, freePort())
    private val base = "http://127.0.0.1:$port/api/".also { System.setProperty("a101.baseUrl", it) }
    val ctx: Context = ApplicationProvider.getApplicationContext()
    val dsm: DataStoreManager = CacheModule.provideDataStoreManager(CacheModule.providePreferencesDataStore(ctx))
    private lateinit var accountService: com.a101.sys.data.remote.api.AccountService
    private val retrofit = RemoteDataModule.provideRetrofit(
        RemoteDataModule.provideOkHttpClient(
            RemoteDataModule.provideOkhttpBuilder(
                RemoteDataModule.provideChuckerInterceptor(ctx, RemoteDataModule.provideChuckerCollector(ctx), dsm),
                RemoteDataModule.provideAuthInterceptor(dsm), RemoteDataModule.provideHttpLoggingInterceptor(),
                RemoteDataModule.provideTokenAuthenticator(ctx, dsm, Lazy { accountService }, ActivityEventManager()), ctx
            )
        ),
        RemoteDataModule.provideGsonConverterFactory(RemoteDataModule.provideRemoteGson()), RemoteDataModule.provideScalarsConverterFactory()
    )
    private val db = LocalDataModule.provideSosDatabase(ctx)
    private val bound = mutableMapOf<Class<*>, Any>()
    private val impls = mutableMapOf<Class<*>, Class<*>>(
        AuthRoleModelRepository::class.java to AuthRoleModelRepositoryImpl::class.java,
        AuthRoleModelLocalDataSource::class.java to AuthRoleModelLocalDataSourceImpl::class.java,
        ReportRepository::class.java to ReportRepositoryImpl::class.java,
        ReportRemoteDataSource::class.java to ReportRemoteDataSourceImpl::class.java,
        DocumentsRemoteDataSource::class.java to DocumentsRemoteDataSourceImpl::class.java,
        com.a101.sys.data.local.source.BSTrackingLocalDataSource::class.java to com.a101.sys.data.local.source.impl.BSTrackingLocalDataSourceImp::class.java,
    )
    /** Navigation arguments handed to the next view model made with [get]. */
    var args: Map<String, Any?> = emptyMap()

    init {
        accountService = RemoteDataModule.provideAccountService(retrofit)
        bound[Context::class.java] = ctx
        bound[DataStoreManager::class.java] = dsm
        bound[com.a101.sys.data.local.dao.AuthRoleModelDao::class.java] = LocalDataModule.provideAuthRoleModel(db)
        bound[com.a101.sys.data.remote.api.ReportService::class.java] = RemoteDataModule.provideReportService(retrofit)
        bound[com.a101.sys.data.remote.api.DocumentsService::class.java] = RemoteDataModule.provideDocumentService(retrofit)
        bound[StoreRepository::class.java] = StoreModule().run { provideStoreRepository(provideStoreRemoteDataSource(provideStoreService(retrofit)), Gson()) }
        bound[com.a101.sys.domain.usecase.store.NearbyStoresEntityMapper::class.java] = StoreModule().provideNearbyStoreEntityMapper()
        bound[StoreReportsRepository::class.java] = StoreReportsModule().run { provideStoreReportsRepository(provideStoreReportsRemoteDataSource(provideStoreReportsService(retrofit))) }
        bound[UserRepository::class.java] = UserModule().run { provideUserRepository(provideUserRemoteDataSource(provideUserService(retrofit)), dsm) }
        bound[FusedLocationProviderClient::class.java] = FixedLocationClient.of(40.9901, 29.0290)
        bound[com.google.android.gms.location.SettingsClient::class.java] = NotificationsModule().provideLocationSettings(ctx)
    }

    /** Made with its widest constructor from the bound objects, as Dagger's factories do; one instance per class except view models. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(c: Class<T>): T {
        bound[c]?.let { return it as T }
        if (c == SavedStateHandle::class.java) return SavedStateHandle(args) as T
        // A Retrofit service or a Room dao comes as the data/di modules make it.
        if (c.isInterface && c.name.startsWith("com.a101.sys.data.remote.api.")) return retrofit.create(c).also { bound[c] = it!! }
        if (c.isInterface && c.simpleName.endsWith("Dao")) return db.javaClass.methods.first { it.parameterCount == 0 && it.returnType == c }.invoke(db) as T
        val k = impls[c] ?: byConvention(c) ?: c
        val ctor = k.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: error("no constructor for $k")
        val made = ctor.newInstance(*ctor.parameterTypes.map { get(it) }.toTypedArray())
        if (made !is ViewModel) bound[c] = made
        return made as T
    }

    /** The ...Impl class the data/di modules bind an interface to (beside it in impl/, or in data/repository/impl). */
    private fun byConvention(c: Class<*>): Class<*>? = if (!c.isInterface) null else listOf(
        "${c.packageName}.impl.${c.simpleName}Impl", "com.a101.sys.data.repository.impl.${c.simpleName}Impl", "${c.name}Impl"
    ).firstNotNullOfOrNull { runCatching { Class.forName(it) }.getOrNull() }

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
        server.stop()
    }
}
