/*
 * Assembles the LabelLocalDataSource from a DataStore and four DAOs by passing them to the
 * LabelModule singleton. The five providers are stored at construction and queried only inside
 * get(), so building this factory touches neither the DataStore nor the database. The static
 * method does the actual build and the null check, and both get() and direct callers go through
 * it.
 */
package com.a101.sys.data.di;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.a101.sys.data.local.dao.BarcodeDao;
import com.a101.sys.data.local.dao.LabeledProductDao;
import com.a101.sys.data.local.dao.LogLabelCheckDao;
import com.a101.sys.data.local.dao.ProductDao;
import com.a101.sys.data.local.source.LabelLocalDataSource;

public final class LabelModule_ProvideLabelLocalDataSourceFactory implements Factory<LabelLocalDataSource> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<BarcodeDao> barcodeDaoProvider;

  private final Provider<LabeledProductDao> labeledProductDaoProvider;

  private final Provider<LogLabelCheckDao> logLabelCheckDaoProvider;

  public LabelModule_ProvideLabelLocalDataSourceFactory(Provider<DataStore> dataStoreProvider,
      Provider<ProductDao> productDaoProvider, Provider<BarcodeDao> barcodeDaoProvider,
      Provider<LabeledProductDao> labeledProductDaoProvider,
      Provider<LogLabelCheckDao> logLabelCheckDaoProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.productDaoProvider = productDaoProvider;
    this.barcodeDaoProvider = barcodeDaoProvider;
    this.labeledProductDaoProvider = labeledProductDaoProvider;
    this.logLabelCheckDaoProvider = logLabelCheckDaoProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in this order: DataStore,
   * then the product, barcode, labeled-product and log-label-check DAOs. If one provider throws,
   * the later ones are never asked and the module is not called.
   */
  @Override
  public LabelLocalDataSource get() {
    return provideLabelLocalDataSource(dataStoreProvider.get(), productDaoProvider.get(), barcodeDaoProvider.get(), labeledProductDaoProvider.get(), logLabelCheckDaoProvider.get());
  }

  public static LabelModule_ProvideLabelLocalDataSourceFactory create(
      Provider<DataStore> dataStoreProvider, Provider<ProductDao> productDaoProvider,
      Provider<BarcodeDao> barcodeDaoProvider,
      Provider<LabeledProductDao> labeledProductDaoProvider,
      Provider<LogLabelCheckDao> logLabelCheckDaoProvider) {
    return new LabelModule_ProvideLabelLocalDataSourceFactory(dataStoreProvider, productDaoProvider, barcodeDaoProvider, labeledProductDaoProvider, logLabelCheckDaoProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException; no instance is kept, so each call
   * yields whatever the module returns.
   */
  public static LabelLocalDataSource provideLabelLocalDataSource(DataStore dataStore,
      ProductDao productDao, BarcodeDao barcodeDao, LabeledProductDao labeledProductDao,
      LogLabelCheckDao logLabelCheckDao) {
    LabelLocalDataSource source = LabelModule.INSTANCE.provideLabelLocalDataSource(dataStore, productDao, barcodeDao, labeledProductDao, logLabelCheckDao);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
