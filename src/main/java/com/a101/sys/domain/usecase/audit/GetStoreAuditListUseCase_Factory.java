package com.a101.sys.domain.usecase.audit;

import android.content.Context;

import com.a101.sys.domain.repository.AuditRepository;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import sb.a_2;

public final class GetStoreAuditListUseCase_Factory implements a_2 {
  private final a_2 auditRepositoryProvider;

  private final a_2 contextProvider;

  private final a_2 getMyLocationUseCaseProvider;

  public GetStoreAuditListUseCase_Factory(a_2 auditRepositoryProvider,
      a_2 contextProvider,
      a_2 getMyLocationUseCaseProvider) {
    this.auditRepositoryProvider = auditRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
  }

  @Override
  public GetStoreAuditListUseCase get() {
    // All three providers are read on every call, in constructor order: repository, context,
    // location use case. A fresh use case is returned each time.
    return newInstance((AuditRepository) auditRepositoryProvider.get(), (Context) contextProvider.get(),
        (GetMyLocationUseCase) getMyLocationUseCaseProvider.get());
  }

  /**
   * All three parameters are a_2, so swapping them still compiles. Only the casts in get() would
   * then fail, at runtime.
   */
  public static GetStoreAuditListUseCase_Factory create(
      a_2 auditRepositoryProvider, a_2 contextProvider,
      a_2 getMyLocationUseCaseProvider) {
    return new GetStoreAuditListUseCase_Factory(auditRepositoryProvider, contextProvider, getMyLocationUseCaseProvider);
  }

  public static GetStoreAuditListUseCase newInstance(AuditRepository auditRepository, Context context,
      GetMyLocationUseCase getMyLocationUseCase) {
    return new GetStoreAuditListUseCase(auditRepository, context, getMyLocationUseCase);
  }
}
