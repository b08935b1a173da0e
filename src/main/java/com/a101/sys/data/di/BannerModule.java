/*
 * Declares two methods, one for the banner repository and one for the banner remote data source.
 * Each accepts an implementation class and declares its interface as the return type.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.BannerRemoteDataSource;
import com.a101.sys.data.remote.source.impl.BannerRemoteDataSourceImpl;
import com.a101.sys.data.repository.impl.BannerRepositoryImpl;
import com.a101.sys.domain.repository.BannerRepository;

/**
 * module for Banner related dependencies
 */
public interface BannerModule {

    BannerRepository provideBannerRepository(
        BannerRepositoryImpl bannerRepositoryImpl
    );

    BannerRemoteDataSource provideBannerRemoteDataSource(
        BannerRemoteDataSourceImpl bannerRemoteDataSourceImpl
    );

}
