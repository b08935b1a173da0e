/*
 * Assembles the app's HTTP stack (OkHttp clients, Retrofit instances, Gson converters, a Coil
 * image loader factory and the Retrofit service interfaces) as a chain from builder to client to
 * Retrofit to service. provideOkhttpBuilder adds Chucker, the auth interceptor, logging and the
 * token authenticator, provideOkHttpClient builds it, and provideRetrofit wraps the client for the
 * create calls. A second chain, provideNoAuthOkHttpClient with provideNoAuthRetrofit, has no auth
 * interceptor or authenticator and uses shorter timeouts. The object keeps no state, so which
 * client or Gson a function receives is set entirely by its caller.
 */
package com.a101.sys.data.di

import android.content.Context
import android.net.ConnectivityManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.remote.api.DocumentsService
import com.a101.sys.data.remote.api.ExpenseService
import com.a101.sys.data.remote.api.GeneralService
import com.a101.sys.data.remote.api.LogService
import com.a101.sys.data.remote.api.MediaGatewayService
import com.a101.sys.data.remote.api.ReportService
import com.a101.sys.data.remote.utils.TokenAuthenticator
import com.a101.sys.data.remote.utils.json.BarCodeDeserializer
import com.a101.sys.data.remote.utils.json.BarcodeDTO
import com.a101.sys.data.remote.utils.json.ProductDTO
import com.a101.sys.data.remote.utils.json.ProductDeserializer
import com.a101.sys.managers.ActivityEventManager
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import dagger.Lazy
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RemoteDataModule {

    fun provideRetrofit(
        okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl(provideBaseApiUrl())
            // Retrofit tries converter factories in the order they were added: scalars comes first
            // and reads String and primitive bodies as plain text, while Gson accepts any type and
            // so must stay last or it would take those types too.
            addConverterFactory(scalarsConverterFactory)
            addConverterFactory(gsonConverterFactory)
            // Lets service methods return Sandwich's ApiResponse, which holds a success, error or
            // exception instead of throwing; the adapter gets a scope on Dispatchers.IO.
            addCallAdapterFactory(ApiResponseCallAdapterFactory.create(CoroutineScope(Dispatchers.IO)))
            client(okHttpClient)
        }.build()
    }

    fun provideGsonConverterFactory(@RemoteGson gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }


    /**
     * Tagged RemoteGson so that provideGsonConverterFactory receives it; product and barcode DTOs
     * go through their registered deserializers, and every other type uses Gson's default
     * reflective mapping.
     */
    @RemoteGson
    fun provideRemoteGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(ProductDTO::class.java, ProductDeserializer.INSTANCE)
            .registerTypeAdapter(BarcodeDTO::class.java, BarCodeDeserializer.INSTANCE)
            .create()
    }


    /**
     * Has no type adapters, so any ProductDTO or BarcodeDTO parsed with this instance uses default
     * mapping rather than the custom deserializers.
     */
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }



    /**
     * Returns a factory rather than a loader: each newImageLoader call builds a fresh ImageLoader
     * on the given client, so image requests pass through that client's interceptors and
     * authenticator.
     */
    fun provideImageLoader(
        context: Context,
        okHttpClient: OkHttpClient
    ): ImageLoaderFactory {
        return ImageLoaderFactory {
            ImageLoader.Builder(context)
                .okHttpClient(okHttpClient)
                .build()
        }
    }

    fun provideOkHttpClient(okhttpBuilder: OkHttpClient.Builder): OkHttpClient {
        return okhttpBuilder.build()
    }

    fun provideOkhttpBuilder(
        chuckInterceptor: ChuckerInterceptor,
        authInterceptor: AuthInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        context: Context
    ): OkHttpClient.Builder {
        // All three timeouts are 300 seconds, against 60 on the no-auth client. Application
        // interceptors run in the order they were added, so Chucker sees each request before the
        // auth interceptor and logging do, and gets the response last. OkHttp passes a 401
        // response to the authenticator.
        return OkHttpClient.Builder().readTimeout(300, TimeUnit.SECONDS)
            .connectTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS)
            .addInterceptor(chuckInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .authenticator(tokenAuthenticator)
    }

    /**
     * Lazy postpones creating the AccountService until the authenticator first calls get(), so
     * building the authenticator does not itself need a Retrofit instance.
     */
    fun provideTokenAuthenticator(
        appContext: Context,
        dataStoreManager: DataStoreManager,
        refreshApiService: Lazy<AccountService>,
        activityEventManager: ActivityEventManager,
    ): TokenAuthenticator {
        return TokenAuthenticator(
            context = appContext,
            refreshApiService = refreshApiService,
            dataStoreManager = dataStoreManager,
            activityEventManager = activityEventManager
        )
    }

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // NONE: this build has no debug flag, and logging would write the tokens and bodies of
        // every request and response on both clients to the device log.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }


    /**
     * Uses the same base URL and converter order as provideRetrofit, but with no call adapter
     * factory, so its services use Retrofit's built-in Call and suspend returns rather than
     * ApiResponse.
     */
    fun provideNoAuthRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl(provideBaseApiUrl())
            addConverterFactory(scalarsConverterFactory)
            addConverterFactory(gsonConverterFactory)
            client(okHttpClient)
        }.build()
    }


    /**
     * Authenticator.NONE never returns a retry request, so a 401 reaches the caller unchanged;
     * there is no auth interceptor either.
     */
    fun provideNoAuthOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .authenticator(Authenticator.NONE)
            .build()
    }

    /**
     * Retrofit requires the base URL to end with "/"; relative endpoint paths resolve against it.
     * The system property a101.baseUrl points it elsewhere (e.g. a local server).
     */
    fun provideBaseApiUrl(): String {
        // The property is read on every call; a value without a trailing slash makes baseUrl throw
        // IllegalArgumentException when any of the Retrofits here or in WorkFlowModule is built.
        return System.getProperty("a101.baseUrl", "https://api.example/api/")
    }

    fun provideConnectivityService(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }


    /**
     * The body matches provideAccountService, so the client, interceptors and authenticator that
     * refresh calls pass through depend only on the Retrofit passed in.
     */
    fun provideRefreshAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    /**
     * Retrofit.create returns a proxy that turns each annotated interface method into an HTTP call
     * on that Retrofit's client, and every call yields a new proxy.
     */
    fun provideAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    fun provideReportService(retrofit: Retrofit): ReportService {
        return retrofit.create(ReportService::class.java)
    }

    fun provideGeneralService(retrofit: Retrofit): GeneralService {
        return retrofit.create(GeneralService::class.java)
    }

    fun provideExpenseService(retrofit: Retrofit): ExpenseService {
        return retrofit.create(ExpenseService::class.java)
    }

    fun provideLogService(retrofit: Retrofit): LogService {
        return retrofit.create(LogService::class.java)
    }

    fun provideMediaGatewayService(retrofit: Retrofit): MediaGatewayService {
        return retrofit.create(MediaGatewayService::class.java)
    }

    fun provideDocumentService(retrofit: Retrofit): DocumentsService {
        return retrofit.create(DocumentsService::class.java)
    }

    fun provideAuthInterceptor(dataStoreManager: DataStoreManager): AuthInterceptor {
        return AuthInterceptor(dataStoreManager)
    }

    /**
     * The collector stores the exchanges that ChuckerInterceptor captures so Chucker can show them
     * on the device.
     */
    fun provideChuckerCollector(context: Context) = ChuckerCollector(context)

    fun provideChuckerInterceptor(
        context: Context,
        chuckerCollector: ChuckerCollector,
        dataStoreManager: DataStoreManager
    ): ChuckerInterceptor {
        // Reads the stored access token; the value is not used further
        val token = runBlocking { dataStoreManager.getAccessToken.first() }
        return ChuckerInterceptor.Builder(context)
            .collector(chuckerCollector)
            .build()
    }
}
