/*
 * Builds the label feature's object graph. The label repository combines a remote source, a local
 * source and a LogService. The remote source takes the product service and the application
 * context. The local source gathers the shared preferences DataStore and four DAOs from the local
 * database. Every provider here except the camera manager is a singleton, so the repository and
 * both sources are each created once.
 */
package com.a101.sys.data.di

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.a101.sys.data.local.dao.BarcodeDao
import com.a101.sys.data.local.dao.LabeledProductDao
import com.a101.sys.data.local.dao.LogLabelCheckDao
import com.a101.sys.data.local.dao.ProductDao
import com.a101.sys.data.local.source.LabelLocalDataSource
import com.a101.sys.data.local.source.impl.LabelLocalDataSourceImpl
import com.a101.sys.data.remote.api.LogService
import com.a101.sys.data.remote.api.ProductService
import com.a101.sys.data.remote.source.LabelRemoteDataSource
import com.a101.sys.data.remote.source.impl.LabelRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.LabelRepositoryImpl
import com.a101.sys.domain.repository.LabelRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LabelModule {
    /**
     * Not scoped, so each injection calls getSystemService again. The application context keeps
     * the manager from holding an Activity.
     */
    @Provides
    fun provideCameraManager(@ApplicationContext context: Context): CameraManager {
        return context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * This is the ProductService binding that ProductModule's data source also injects, so both
     * features share one service proxy.
     */
    @Provides
    @Singleton
    fun provideProductService(retrofit: Retrofit): ProductService {
        return retrofit.create(ProductService::class.java)
    }

    @Provides
    @Singleton
    fun provideLabelRemoteDataSource(productService: ProductService, @ApplicationContext  context: Context): LabelRemoteDataSource {
        // The application context is passed so this singleton cannot keep an Activity alive.
        return LabelRemoteDataSourceImpl(productService,context)
    }

    @Provides
    @Singleton
    fun provideLabelLocalDataSource(
        dataStore: DataStore<Preferences>,
        productDao: ProductDao,
        barcodeDao: BarcodeDao,
        labeledProductDao: LabeledProductDao,
        logLabelCheckDao: LogLabelCheckDao
    ): LabelLocalDataSource {
        // The DataStore is CacheModule's singleton and the DAOs come from LocalDataModule, so
        // label data shares the preference file and database with other features.
        return LabelLocalDataSourceImpl(
            dataStore,
            productDao,
            barcodeDao,
            labeledProductDao,
            logLabelCheckDao
        )
    }

    @Provides
    @Singleton
    fun provideLabelRepository(logService: LogService,remoteDataSource: LabelRemoteDataSource, localDataSource: LabelLocalDataSource): LabelRepository {
        return LabelRepositoryImpl(logService,remoteDataSource, localDataSource)
    }
}
