/*
 * Declares two mappings, each taking an implementation class and returning it as its abstract
 * type: one for the media gateway data source and one for the repository.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.MediaGatewayDataSource;
import com.a101.sys.data.remote.source.impl.MediaGatewayDataSourceImpl;
import com.a101.sys.data.repository.impl.MediaGatewayRepositoryImpl;
import com.a101.sys.domain.repository.MediaGateWayRepository;

public interface MediaGatewayModule {

    MediaGatewayDataSource provideMediaGatewayRemoteDataSource(MediaGatewayDataSourceImpl mediaGatewayDataSource);


    MediaGateWayRepository provideMediaGatewayRepository(MediaGatewayRepositoryImpl repository);
}
