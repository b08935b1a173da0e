/*
 * Dagger Factory supplying VisitationPlanRepositoryImpl instances wired to a
 * VisitationPlanRemoteDataSource. The constructor and create() only record the provider; the
 * dependency is resolved inside get() and passed to newInstance, so each get() constructs one new
 * repository.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VisitationPlanRepositoryImpl_Factory implements Factory<VisitationPlanRepositoryImpl> {
  /**
   * The factory's only state; since it is final and set once, get() can be called repeatedly
   * without setup.
   */
  private final Provider<VisitationPlanRemoteDataSource> visitationPlanRemoteDataSourceProvider;

  public VisitationPlanRepositoryImpl_Factory(
      Provider<VisitationPlanRemoteDataSource> visitationPlanRemoteDataSourceProvider) {
    this.visitationPlanRemoteDataSourceProvider = visitationPlanRemoteDataSourceProvider;
  }

  @Override
  public VisitationPlanRepositoryImpl get() {
    return newInstance(visitationPlanRemoteDataSourceProvider.get());
  }

  public static VisitationPlanRepositoryImpl_Factory create(
      Provider<VisitationPlanRemoteDataSource> visitationPlanRemoteDataSourceProvider) {
    return new VisitationPlanRepositoryImpl_Factory(visitationPlanRemoteDataSourceProvider);
  }

  public static VisitationPlanRepositoryImpl newInstance(
      VisitationPlanRemoteDataSource visitationPlanRemoteDataSource) {
    return new VisitationPlanRepositoryImpl(visitationPlanRemoteDataSource);
  }
}
