/*
 * Declares two mappings, for the report remote data source and the report repository. Each takes a
 * concrete implementation and yields its interface type, and the interface contains no logic of
 * its own.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.ReportRemoteDataSource;
import com.a101.sys.data.remote.source.impl.ReportRemoteDataSourceImpl;
import com.a101.sys.data.repository.impl.ReportRepositoryImpl;
import com.a101.sys.domain.repository.ReportRepository;

public interface ReportModule {
    
    public ReportRemoteDataSource provideReportRemoteDataSource(ReportRemoteDataSourceImpl reportRemoteDataSourceImpl);
    
    public ReportRepository provideReportRepository(ReportRepositoryImpl reportRepositoryImpl);
}
