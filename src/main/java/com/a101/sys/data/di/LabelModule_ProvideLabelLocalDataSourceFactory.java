package com.a101.sys.data.di;

import E2.j_2;

import com.a101.sys.data.local.dao.BarcodeDao;
import com.a101.sys.data.local.dao.LabeledProductDao;
import com.a101.sys.data.local.dao.LogLabelCheckDao;
import com.a101.sys.data.local.dao.ProductDao;
import com.a101.sys.data.local.source.LabelLocalDataSource;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the label local data source from a data store and four DAOs through LabelModule. It
 * holds only their providers.
 */
public final class LabelModule_ProvideLabelLocalDataSourceFactory implements a_2<LabelLocalDataSource> {
  private final a_2<j_2> dataStoreProvider;

  private final a_2<ProductDao> productDaoProvider;

  private final a_2<BarcodeDao> barcodeDaoProvider;

  private final a_2<LabeledProductDao> labeledProductDaoProvider;

  private final a_2<LogLabelCheckDao> logLabelCheckDaoProvider;

  public LabelModule_ProvideLabelLocalDataSourceFactory(a_2<j_2> dataStoreProvider,
      a_2<ProductDao> productDaoProvider, a_2<BarcodeDao> barcodeDaoProvider,
      a_2<LabeledProductDao> labeledProductDaoProvider,
      a_2<LogLabelCheckDao> logLabelCheckDaoProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.productDaoProvider = productDaoProvider;
    this.barcodeDaoProvider = barcodeDaoProvider;
    this.labeledProductDaoProvider = labeledProductDaoProvider;
    this.logLabelCheckDaoProvider = logLabelCheckDaoProvider;
  }

  @Override
  public LabelLocalDataSource get() {
    // Providers are resolved left to right before the module is called. If one throws, the later
    // ones are not resolved and no source is built.
    return provideLabelLocalDataSource(dataStoreProvider.get(), productDaoProvider.get(), barcodeDaoProvider.get(), labeledProductDaoProvider.get(), logLabelCheckDaoProvider.get());
  }

  public static LabelModule_ProvideLabelLocalDataSourceFactory create(
      a_2<j_2> dataStoreProvider, a_2<ProductDao> productDaoProvider,
      a_2<BarcodeDao> barcodeDaoProvider,
      a_2<LabeledProductDao> labeledProductDaoProvider,
      a_2<LogLabelCheckDao> logLabelCheckDaoProvider) {
    return new LabelModule_ProvideLabelLocalDataSourceFactory(dataStoreProvider, productDaoProvider, barcodeDaoProvider, labeledProductDaoProvider, logLabelCheckDaoProvider);
  }

  /**
   * Argument order must match LabelModule.provideLabelLocalDataSource. The five parameter types
   * all differ, so a swap fails to compile.
   */
  public static LabelLocalDataSource provideLabelLocalDataSource(j_2 dataStore,
      ProductDao productDao, BarcodeDao barcodeDao, LabeledProductDao labeledProductDao,
      LogLabelCheckDao logLabelCheckDao) {
    LabelLocalDataSource source = LabelModule.INSTANCE.provideLabelLocalDataSource(dataStore, productDao, barcodeDao, labeledProductDao, logLabelCheckDao);
    G7_2.b(source);
    return source;
  }
}
