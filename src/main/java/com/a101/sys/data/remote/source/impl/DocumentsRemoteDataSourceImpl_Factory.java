/*
 * Dagger factory for DocumentsRemoteDataSourceImpl, which needs an Android Context and a
 * DocumentsService. The two providers are held in that order, and get reads both and hands them to
 * newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import android.content.Context;

import com.a101.sys.data.remote.api.DocumentsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentsRemoteDataSourceImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider documentsServiceProvider;

  public DocumentsRemoteDataSourceImpl_Factory(Provider contextProvider,
      Provider documentsServiceProvider) {
    this.contextProvider = contextProvider;
    this.documentsServiceProvider = documentsServiceProvider;
  }

  @Override
  public DocumentsRemoteDataSourceImpl get() {
    // Context comes first and the service second; since both providers are raw, passing them to
    // create in swapped order compiles but fails with ClassCastException here.
    return newInstance((Context) contextProvider.get(), (DocumentsService) documentsServiceProvider.get());
  }

  public static DocumentsRemoteDataSourceImpl_Factory create(Provider contextProvider,
      Provider documentsServiceProvider) {
    return new DocumentsRemoteDataSourceImpl_Factory(contextProvider, documentsServiceProvider);
  }

  /**
   * Parameter order mirrors the constructor; each call returns a new instance.
   */
  public static DocumentsRemoteDataSourceImpl newInstance(Context context,
      DocumentsService documentsService) {
    return new DocumentsRemoteDataSourceImpl(context, documentsService);
  }
}
