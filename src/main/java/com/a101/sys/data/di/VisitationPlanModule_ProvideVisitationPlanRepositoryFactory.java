/*
 * Produces a VisitationPlanRepository from a VisitationPlanRemoteDataSource through a
 * VisitationPlanModule. get() reads the source provider, casts it and hands it to the static
 * provideVisitationPlanRepository. That method delegates to the stored module and refuses a null
 * result. Each get() call goes back to the provider and the module, with no caching in this class.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource;
import com.a101.sys.domain.repository.VisitationPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisitationPlanModule_ProvideVisitationPlanRepositoryFactory implements Factory {
  private final VisitationPlanModule module;

  /**
   * Raw Provider, so its value is cast to VisitationPlanRemoteDataSource in get().
   */
  private final Provider visitationPlanRemoteDataSourceProvider;

  public VisitationPlanModule_ProvideVisitationPlanRepositoryFactory(VisitationPlanModule module,
      Provider visitationPlanRemoteDataSourceProvider) {
    this.module = module;
    this.visitationPlanRemoteDataSourceProvider = visitationPlanRemoteDataSourceProvider;
  }

  @Override
  public VisitationPlanRepository get() {
    // A value of another type makes the cast throw ClassCastException before the module is
    // reached.
    return provideVisitationPlanRepository(module,
        (VisitationPlanRemoteDataSource) visitationPlanRemoteDataSourceProvider.get());
  }

  public static VisitationPlanModule_ProvideVisitationPlanRepositoryFactory create(
      VisitationPlanModule module,
      Provider visitationPlanRemoteDataSourceProvider) {
    return new VisitationPlanModule_ProvideVisitationPlanRepositoryFactory(module, visitationPlanRemoteDataSourceProvider);
  }

  /**
   * Static path for callers that hold a module and a source. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static VisitationPlanRepository provideVisitationPlanRepository(
      VisitationPlanModule instance, VisitationPlanRemoteDataSource visitationPlanRemoteDataSource) {
    VisitationPlanRepository repository = instance.provideVisitationPlanRepository(visitationPlanRemoteDataSource);
    // Throws NullPointerException when the module returned null, so a null repository never leaves
    // this method.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
