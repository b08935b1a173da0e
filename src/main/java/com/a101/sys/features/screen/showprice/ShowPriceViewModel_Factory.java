package com.a101.sys.features.screen.showprice;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import sb.a_2;

/**
 * Creates a fresh ShowPriceViewModel on every get(), pulling all eight dependencies from their
 * providers at that moment.
 */
public final class ShowPriceViewModel_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 savedStateHandleProvider;

  private final a_2 checkLabelUseCaseProvider;

  private final a_2 sendLabelsToPrintUseCaseProvider;

  private final a_2 checkedLabelStorageUseCaseProvider;

  private final a_2 sendLabelCheckLogsUseCaseProvider;

  private final a_2 syncLabelListUseCaseProvider;

  private final a_2 getMyLocationUseCaseProvider;

  /**
   * The providers are untyped and positional, and create() passes them in this same order. A
   * provider given in the wrong slot still compiles.
   */
  public ShowPriceViewModel_Factory(a_2 contextProvider,
      a_2 savedStateHandleProvider,
      a_2 checkLabelUseCaseProvider,
      a_2 sendLabelsToPrintUseCaseProvider,
      a_2 checkedLabelStorageUseCaseProvider,
      a_2 sendLabelCheckLogsUseCaseProvider,
      a_2 syncLabelListUseCaseProvider,
      a_2 getMyLocationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkLabelUseCaseProvider = checkLabelUseCaseProvider;
    this.sendLabelsToPrintUseCaseProvider = sendLabelsToPrintUseCaseProvider;
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.sendLabelCheckLogsUseCaseProvider = sendLabelCheckLogsUseCaseProvider;
    this.syncLabelListUseCaseProvider = syncLabelListUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
  }

  @Override
  public ShowPriceViewModel get() {
    // If a provider in the wrong slot returns a different type, the cast here throws
    // ClassCastException. The arguments must follow newInstance's parameter order.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (CheckLabelUseCase) checkLabelUseCaseProvider.get(), (SendLabelsToPrintUseCase) sendLabelsToPrintUseCaseProvider.get(), (CheckedLabelStorageUseCase) checkedLabelStorageUseCaseProvider.get(), (SendLabelCheckLogsUseCase) sendLabelCheckLogsUseCaseProvider.get(), (SyncLabelListUseCase) syncLabelListUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get());
  }

  public static ShowPriceViewModel_Factory create(a_2 contextProvider,
      a_2 savedStateHandleProvider,
      a_2 checkLabelUseCaseProvider,
      a_2 sendLabelsToPrintUseCaseProvider,
      a_2 checkedLabelStorageUseCaseProvider,
      a_2 sendLabelCheckLogsUseCaseProvider,
      a_2 syncLabelListUseCaseProvider,
      a_2 getMyLocationUseCaseProvider) {
    return new ShowPriceViewModel_Factory(contextProvider, savedStateHandleProvider, checkLabelUseCaseProvider, sendLabelsToPrintUseCaseProvider, checkedLabelStorageUseCaseProvider, sendLabelCheckLogsUseCaseProvider, syncLabelListUseCaseProvider, getMyLocationUseCaseProvider);
  }

  /**
   * Skips the providers entirely and passes the arguments straight to the constructor, in the same
   * order.
   */
  public static ShowPriceViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      CheckLabelUseCase checkLabelUseCase, SendLabelsToPrintUseCase sendLabelsToPrintUseCase,
      CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase, SyncLabelListUseCase syncLabelListUseCase,
      GetMyLocationUseCase getMyLocationUseCase) {
    return new ShowPriceViewModel(context, savedStateHandle, checkLabelUseCase, sendLabelsToPrintUseCase, checkedLabelStorageUseCase, sendLabelCheckLogsUseCase, syncLabelListUseCase, getMyLocationUseCase);
  }
}
