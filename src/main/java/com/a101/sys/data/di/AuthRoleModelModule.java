/*
 * Declares two methods, one for the auth role model repository and one for its local data source.
 * Each takes a concrete implementation and declares the matching interface as its return type.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource;
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl;
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl;
import com.a101.sys.domain.repository.AuthRoleModelRepository;

/**
 * module for auth role model related dependencies
 */
public interface AuthRoleModelModule {

    AuthRoleModelRepository provideAuthRoleModelRepository(
        AuthRoleModelRepositoryImpl authRoleModelRepositoryImpl
    );

    AuthRoleModelLocalDataSource provideAuthRoleModelLocalDataSource(
        AuthRoleModelLocalDataSourceImpl authRoleModelLocalDataSourceImpl
    );

}
