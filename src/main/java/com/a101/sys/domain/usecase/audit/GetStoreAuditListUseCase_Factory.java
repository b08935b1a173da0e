/*
 * Dagger factory for GetStoreAuditListUseCase, which needs three dependencies: an AuditRepository,
 * an Android Context and a GetMyLocationUseCase. The constructor keeps one provider for each, and
 * every get() reads all three and passes them to newInstance.
 */
package com.a101.sys.domain.usecase.audit;

import android.content.Context;

import com.a101.sys.domain.repository.AuditRepository;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoreAuditListUseCase_Factory implements Factory {
  private final Provider auditRepositoryProvider;

  private final Provider contextProvider;

  private final Provider getMyLocationUseCaseProvider;

  /**
   * The parameter order decides which field each provider lands in, and get() then casts each
   * field to a fixed type.
   */
  public GetStoreAuditListUseCase_Factory(Provider auditRepositoryProvider,
      Provider contextProvider,
      Provider getMyLocationUseCaseProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
  }

  @Override
  public GetStoreAuditListUseCase get() {
    // All three providers are asked on each call, so one get() costs three lookups and returns a
    // new use case.
    return newInstance((AuditRepository) auditRepositoryProvider.get(), (Context) contextProvider.get(),
        (GetMyLocationUseCase) getMyLocationUseCaseProvider.get());
  }

  /**
   * All three parameters are Provider, so swapping them still compiles. Only the casts in get() would
   * then fail, at runtime.
   */
  public static GetStoreAuditListUseCase_Factory create(
      Provider auditRepositoryProvider, Provider contextProvider,
      Provider getMyLocationUseCaseProvider) {
    return new GetStoreAuditListUseCase_Factory(auditRepositoryProvider, contextProvider, getMyLocationUseCaseProvider);
  }

  /**
   * This is the typed counterpart of get(), and here the compiler does check each argument.
   */
  public static GetStoreAuditListUseCase newInstance(AuditRepository auditRepository, Context context,
      GetMyLocationUseCase getMyLocationUseCase) {
    return new GetStoreAuditListUseCase(auditRepository, context, getMyLocationUseCase);
  }
}
