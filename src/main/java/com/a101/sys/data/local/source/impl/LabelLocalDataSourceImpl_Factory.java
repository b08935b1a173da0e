/*
 * Dagger factory for LabelLocalDataSourceImpl, which needs a DataStore and four DAOs. The factory
 * holds one provider per dependency and requests none of them until get(). get() then passes them
 * in constructor order to newInstance, which builds a new instance on each call.
 */
package com.a101.sys.data.local.source.impl;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.a101.sys.data.local.dao.BarcodeDao;
import com.a101.sys.data.local.dao.LabeledProductDao;
import com.a101.sys.data.local.dao.LogLabelCheckDao;
import com.a101.sys.data.local.dao.ProductDao;

public final class LabelLocalDataSourceImpl_Factory implements Factory {
    private final Provider barcodeDaoProvider;
    private final Provider dataStoreProvider;
    private final Provider labeledProductDaoProvider;
    private final Provider logLabelCheckDaoProvider;
    private final Provider productDaoProvider;

    /**
     * The parameter order, with DataStore first, differs from the order the fields are declared
     * in. Callers of this constructor and of create must follow the parameter order.
     */
    public LabelLocalDataSourceImpl_Factory(Provider dataStoreProvider, Provider productDaoProvider, Provider barcodeDaoProvider, Provider labeledProductDaoProvider, Provider logLabelCheckDaoProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.productDaoProvider = productDaoProvider;
        this.barcodeDaoProvider = barcodeDaoProvider;
        this.labeledProductDaoProvider = labeledProductDaoProvider;
        this.logLabelCheckDaoProvider = logLabelCheckDaoProvider;
    }

    public static LabelLocalDataSourceImpl_Factory create(Provider dataStoreProvider, Provider productDaoProvider, Provider barcodeDaoProvider, Provider labeledProductDaoProvider, Provider logLabelCheckDaoProvider) {
        return new LabelLocalDataSourceImpl_Factory(dataStoreProvider, productDaoProvider, barcodeDaoProvider, labeledProductDaoProvider, logLabelCheckDaoProvider);
    }

    /**
     * The arguments go straight to the LabelLocalDataSourceImpl constructor in this order, so any
     * change to that constructor's parameter order must be made here too.
     */
    public static LabelLocalDataSourceImpl newInstance(DataStore dataStore, ProductDao productDao, BarcodeDao barcodeDao, LabeledProductDao labeledProductDao, LogLabelCheckDao logLabelCheckDao) {
        return new LabelLocalDataSourceImpl(dataStore, productDao, barcodeDao, labeledProductDao, logLabelCheckDao);
    }

    @Override // Provider
    public LabelLocalDataSourceImpl get() {
        // Each call fetches all five dependencies afresh and casts them. A provider that returns
        // the wrong type throws ClassCastException.
        return newInstance((DataStore) this.dataStoreProvider.get(), (ProductDao) this.productDaoProvider.get(), (BarcodeDao) this.barcodeDaoProvider.get(), (LabeledProductDao) this.labeledProductDaoProvider.get(), (LogLabelCheckDao) this.logLabelCheckDaoProvider.get());
    }
}
