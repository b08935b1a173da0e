/*
 * Builds BSTrackingQuestionViewModel from eight dependencies: the BS tracking, post-link-data and
 * bottom-checklist use cases, two location use cases, an Android Context, a SavedStateHandle and a
 * NetworkUtil. Each factory stores one raw provider per dependency. get() asks all eight providers
 * in order, casts each value, and passes them to newInstance, which calls the view model
 * constructor directly. create() is a static wrapper over the constructor, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.a101.sys.features.screen.bstracking.questions;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingBottomChecklistUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingQuestionViewModel_Factory implements Factory {
  private final Provider bsTrackingUseCaseProvider;

  /**
   * Both this provider and locationUseCaseProvider are cast to GetMyLocationUseCase. They feed
   * separate constructor parameters, so the view model gets the same instance or two different
   * ones, depending on what was passed in.
   */
  private final Provider getMyLocationUseCaseProvider;

  private final Provider bsTrackingPostLinkDataUseCaseProvider;

  private final Provider bSTrackingBottomChecklistUseCaseProvider;

  private final Provider locationUseCaseProvider;

  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider networkUtilProvider;

  @Override
  public BSTrackingQuestionViewModel get() {
    // The arguments are evaluated left to right. If, for example, both the first provider and the
    // Context provider return the wrong type, the cast to BSTrackingUseCase throws
    // ClassCastException before the Context provider is asked.
    return newInstance((BSTrackingUseCase) bsTrackingUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (BSTrackingPostLinkDataUseCase) bsTrackingPostLinkDataUseCaseProvider.get(), (BSTrackingBottomChecklistUseCase) bSTrackingBottomChecklistUseCaseProvider.get(), (GetMyLocationUseCase) locationUseCaseProvider.get(), (Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (NetworkUtil) networkUtilProvider.get());
  }

  /**
   * The parameter order is fixed and must match the casts in get(). The second and fifth providers
   * both become GetMyLocationUseCase, so swapping them still compiles and runs, but the view model
   * then gets them in the opposite slots.
   */
  public BSTrackingQuestionViewModel_Factory(
      Provider bsTrackingUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider bsTrackingPostLinkDataUseCaseProvider,
      Provider bSTrackingBottomChecklistUseCaseProvider,
      Provider locationUseCaseProvider, Provider contextProvider,
      Provider savedStateHandleProvider, Provider networkUtilProvider) {
    this.bsTrackingUseCaseProvider = bsTrackingUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.bsTrackingPostLinkDataUseCaseProvider = bsTrackingPostLinkDataUseCaseProvider;
    this.bSTrackingBottomChecklistUseCaseProvider = bSTrackingBottomChecklistUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static BSTrackingQuestionViewModel_Factory create(
      Provider bsTrackingUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider bsTrackingPostLinkDataUseCaseProvider,
      Provider bSTrackingBottomChecklistUseCaseProvider,
      Provider locationUseCaseProvider, Provider contextProvider,
      Provider savedStateHandleProvider, Provider networkUtilProvider) {
    return new BSTrackingQuestionViewModel_Factory(bsTrackingUseCaseProvider, getMyLocationUseCaseProvider, bsTrackingPostLinkDataUseCaseProvider, bSTrackingBottomChecklistUseCaseProvider, locationUseCaseProvider, contextProvider, savedStateHandleProvider, networkUtilProvider);
  }

  /**
   * Takes the same eight values in the same order as the constructor and returns a new view model
   * on each call. The two GetMyLocationUseCase parameters are told apart only by position.
   */
  public static BSTrackingQuestionViewModel newInstance(
      BSTrackingUseCase bsTrackingUseCase,
      GetMyLocationUseCase getMyLocationUseCase,
      BSTrackingPostLinkDataUseCase bsTrackingPostLinkDataUseCase,
      BSTrackingBottomChecklistUseCase bsTrackingBottomChecklistUseCase,
      GetMyLocationUseCase locationUseCase, Context context, SavedStateHandle savedStateHandle,
      NetworkUtil networkUtil) {
    return new BSTrackingQuestionViewModel(bsTrackingUseCase, getMyLocationUseCase, bsTrackingPostLinkDataUseCase, bsTrackingBottomChecklistUseCase, locationUseCase, context, savedStateHandle, networkUtil);
  }
}
