package com.a101.sys.features.screen.bstracking.questions;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingBottomChecklistUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import sb.a_2;

public final class BSTrackingQuestionViewModel_Factory implements a_2 {
  private final a_2 getBSTrackingTodayProvider;

  private final a_2 getMyLocationUseCaseProvider;

  private final a_2 bsTrackingPostLinkDataUseCaseProvider;

  private final a_2 bSTrackingBottomChecklistUseCaseProvider;

  /**
   * A second source of GetMyLocationUseCase, kept separate from getMyLocationUseCaseProvider, so
   * the two may yield different instances.
   */
  private final a_2 locationUseCaseProvider;

  private final a_2 contextProvider;

  private final a_2 savedStateHandleProvider;

  private final a_2 networkUtilProvider;

  @Override
  public BSTrackingQuestionViewModel get() {
    // getMyLocationUseCaseProvider and locationUseCaseProvider are both cast to
    // GetMyLocationUseCase. Swapping them passes every cast and silently exchanges two constructor
    // arguments.
    return newInstance((BSTrackingUseCase) getBSTrackingTodayProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (BSTrackingPostLinkDataUseCase) bsTrackingPostLinkDataUseCaseProvider.get(), (BSTrackingBottomChecklistUseCase) bSTrackingBottomChecklistUseCaseProvider.get(), (GetMyLocationUseCase) locationUseCaseProvider.get(), (Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (NetworkUtil) networkUtilProvider.get());
  }

  /**
   * All eight providers are untyped. Their order must match newInstance and the view model
   * constructor, and a mismatch shows up only as a ClassCastException when get() runs.
   */
  public BSTrackingQuestionViewModel_Factory(
      a_2 getBSTrackingTodayProvider,
      a_2 getMyLocationUseCaseProvider,
      a_2 bsTrackingPostLinkDataUseCaseProvider,
      a_2 bSTrackingBottomChecklistUseCaseProvider,
      a_2 locationUseCaseProvider, a_2 contextProvider,
      a_2 savedStateHandleProvider, a_2 networkUtilProvider) {
    this.getBSTrackingTodayProvider = getBSTrackingTodayProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.bsTrackingPostLinkDataUseCaseProvider = bsTrackingPostLinkDataUseCaseProvider;
    this.bSTrackingBottomChecklistUseCaseProvider = bSTrackingBottomChecklistUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static BSTrackingQuestionViewModel_Factory create(
      a_2 getBSTrackingTodayProvider,
      a_2 getMyLocationUseCaseProvider,
      a_2 bsTrackingPostLinkDataUseCaseProvider,
      a_2 bSTrackingBottomChecklistUseCaseProvider,
      a_2 locationUseCaseProvider, a_2 contextProvider,
      a_2 savedStateHandleProvider, a_2 networkUtilProvider) {
    return new BSTrackingQuestionViewModel_Factory(getBSTrackingTodayProvider, getMyLocationUseCaseProvider, bsTrackingPostLinkDataUseCaseProvider, bSTrackingBottomChecklistUseCaseProvider, locationUseCaseProvider, contextProvider, savedStateHandleProvider, networkUtilProvider);
  }

  /**
   * Parameter order mirrors the view model constructor, including its two GetMyLocationUseCase
   * slots. Those two can be exchanged without any compile error.
   */
  public static BSTrackingQuestionViewModel newInstance(
      BSTrackingUseCase getBSTrackingTodayUseCase,
      GetMyLocationUseCase getMyLocationUseCase,
      BSTrackingPostLinkDataUseCase bsTrackingPostLinkDataUseCase,
      BSTrackingBottomChecklistUseCase bsTrackingBottomChecklistUseCase,
      GetMyLocationUseCase locationUseCase, Context context, SavedStateHandle savedStateHandle,
      NetworkUtil networkUtil) {
    return new BSTrackingQuestionViewModel(getBSTrackingTodayUseCase, getMyLocationUseCase, bsTrackingPostLinkDataUseCase, bsTrackingBottomChecklistUseCase, locationUseCase, context, savedStateHandle, networkUtil);
  }
}
