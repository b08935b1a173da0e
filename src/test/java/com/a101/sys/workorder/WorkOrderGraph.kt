package com.a101.sys.workorder

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.threetenabp.AndroidThreeTen
import com.a101.sys.data.di.CacheModule
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.di.RemoteDataModule
import com.a101.sys.data.di.StoreModule
import com.a101.sys.data.di.UserModule
import com.a101.sys.data.di.VisitationPlanModule
import com.a101.sys.data.di.WorkOrderModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl
import com.a101.sys.data.model.user.toAuthRoleModelLocalEntity
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.WorkOrderRepositoryImpl
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl
import com.a101.sys.data.repository.impl.PendingTaskRepositoryImpl
import com.a101.sys.domain.mapper.dashboard.DashboardMapper
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.PendingTaskRepository
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.repository.VisitationPlanRepository
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.managers.ActivityEventManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.Lazy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/**
 * The work-order and visit-plan objects as the Hilt component builds them (the data/di provider
 * functions, then constructors), against the stub server on 127.0.0.1.
 */
class WorkOrderGraph : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(Paths.get("stubs/server/seed.json")).start(port, freePort()) // registers WorkOrderRoutes itself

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
        WorkOrderRepository::class.java to WorkOrderRepositoryImpl::class.java,
        PendingTaskRepository::class.java to PendingTaskRepositoryImpl::class.java,
    )
    var args: Map<String, Any?> = emptyMap()

    init {
        AndroidThreeTen.init(ctx) // as A101SosApp does at start (visit-plan times are org.threeten.bp)
        accountService = RemoteDataModule.provideAccountService(retrofit)
        val service = WorkOrderModule().provideWorkOrderService(retrofit)
        bound[Context::class.java] = ctx
        bound[DataStoreManager::class.java] = dsm
        bound[Gson::class.java] = Gson()
        bound[com.a101.sys.data.local.dao.AuthRoleModelDao::class.java] = LocalDataModule.provideAuthRoleModel(db)
        bound[com.a101.sys.data.local.dao.PendingTaskDao::class.java] = LocalDataModule.providePendingTasksDao(db)
        bound[com.a101.sys.data.remote.source.WorkOrderRemoteDataSource::class.java] = WorkOrderModule().provideWorkOrderRemoteDataSource(service, ctx)
        bound[com.a101.sys.data.local.source.WorkOrderLocalDataSource::class.java] =
            WorkOrderModule().provideWorkOrderLocalDataSource(LocalDataModule.provideWorkOrderDao(db))
        bound[VisitationPlanRepository::class.java] = VisitationPlanModule().run {
            provideVisitationPlanRepository(provideVisitationPlanRemoteDataSource(service))
        }
        bound[StoreRepository::class.java] = StoreModule().run { provideStoreRepository(provideStoreRemoteDataSource(provideStoreService(retrofit)), Gson()) }
        bound[UserRepository::class.java] = UserModule().run { provideUserRepository(provideUserRemoteDataSource(provideUserService(retrofit)), dsm) }
    }

    /** Made with its widest constructor from the bound objects, as Dagger's factories do; one instance per class except view models. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(c: Class<T>): T {
        bound[c]?.let { return it as T }
        if (c == SavedStateHandle::class.java) return SavedStateHandle(args) as T
        val k = impls[c] ?: c
        val ctor = k.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: error("no constructor for $k")
        val made = ctor.newInstance(*ctor.parameterTypes.map { get(it) }.toTypedArray())
        if (made !is ViewModel) bound[c] = made
        return made as T
    }

    inline fun <reified T> get(vararg navArgs: Pair<String, Any?>): T = also { args = navArgs.toMap() }.get(T::class.java)

    /** Signs a seed user in (u1 store manager or u2 regional manager, trusted device) and stores the user and role functions. */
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
        dsm.setUserData(Gson().toJson(user))
        get<AuthRoleModelRepository>().run {
            deleteAll().collect()
            insertAuthRoleModel(user.permissions!!.functions!!.map { it.toAuthRoleModelLocalEntity() }).collect()
        }
    }

    /** The seed record of work order [id] as the server holds it now. */
    fun order(id: String): JsonObject = server.state["workOrderArea"].asJsonObject["orders"].asJsonArray
        .map { it.asJsonObject }.first { it["id"].asString == id }

    /** Runs the main looper (view-model coroutines, molecule, paging) until [done] holds or 15 s pass. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    override fun close() {
        db.close()
        server.stop()
    }
}
