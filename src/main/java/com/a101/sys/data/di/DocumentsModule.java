/*
 * Declares two methods for the documents repository and the documents remote data source. Each
 * takes the implementation and declares its interface as the return type; being abstract, they
 * carry no body.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.DocumentsRemoteDataSource;
import com.a101.sys.data.remote.source.impl.DocumentsRemoteDataSourceImpl;
import com.a101.sys.data.repository.impl.DocumentsRepositoryImpl;
import com.a101.sys.domain.repository.DocumentsRepository;

/**
 * module for Document related dependencies
 */
public interface DocumentsModule {

    public abstract DocumentsRepository provideDocumentRepository(DocumentsRepositoryImpl documentRepositoryImpl);

    public abstract DocumentsRemoteDataSource provideDocumentsRemoteDataSource(DocumentsRemoteDataSourceImpl documentsRemoteDataSourceImpl);
}
