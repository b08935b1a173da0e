/*
 * Dagger factory for AstrasSuggestionViewModel that holds one provider for each of its
 * dependencies: the store lookup, suggestion request and product save use cases. get asks each
 * provider in turn and passes the three results to newInstance, so every call returns a new view
 * model. The static create and newInstance methods build the factory or the view model directly,
 * without an existing factory instance.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostGetAstrasSuggestionUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.SaveAstrasSuggestionProductsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AstrasSuggestionViewModel_Factory implements Factory {
  private final Provider getAstrasStoresUseCaseProvider;

  private final Provider postGetAstrasSuggestionUseCaseProvider;

  private final Provider saveAstrasSuggestionProductsUseCaseProvider;

  public AstrasSuggestionViewModel_Factory(
      Provider getAstrasStoresUseCaseProvider,
      Provider postGetAstrasSuggestionUseCaseProvider,
      Provider saveAstrasSuggestionProductsUseCaseProvider) {
    this.getAstrasStoresUseCaseProvider = getAstrasStoresUseCaseProvider;
    this.postGetAstrasSuggestionUseCaseProvider = postGetAstrasSuggestionUseCaseProvider;
    this.saveAstrasSuggestionProductsUseCaseProvider = saveAstrasSuggestionProductsUseCaseProvider;
  }

  @Override
  public AstrasSuggestionViewModel get() {
    // Providers are asked in constructor-argument order, starting with the stores use case. Each
    // raw result is cast to its use case type, so a provider bound to the wrong type fails here
    // with a ClassCastException.
    return newInstance((GetAstrasStoresUseCase) getAstrasStoresUseCaseProvider.get(), (PostGetAstrasSuggestionUseCase) postGetAstrasSuggestionUseCaseProvider.get(), (SaveAstrasSuggestionProductsUseCase) saveAstrasSuggestionProductsUseCaseProvider.get());
  }

  public static AstrasSuggestionViewModel_Factory create(
      Provider getAstrasStoresUseCaseProvider,
      Provider postGetAstrasSuggestionUseCaseProvider,
      Provider saveAstrasSuggestionProductsUseCaseProvider) {
    return new AstrasSuggestionViewModel_Factory(getAstrasStoresUseCaseProvider, postGetAstrasSuggestionUseCaseProvider, saveAstrasSuggestionProductsUseCaseProvider);
  }

  public static AstrasSuggestionViewModel newInstance(
      GetAstrasStoresUseCase getAstrasStoresUseCase,
      PostGetAstrasSuggestionUseCase postGetAstrasSuggestionUseCase,
      SaveAstrasSuggestionProductsUseCase saveAstrasSuggestionProductsUseCase) {
    // Arguments go to the view model constructor in the same order: stores, then the suggestion
    // request, then the save use case.
    return new AstrasSuggestionViewModel(getAstrasStoresUseCase, postGetAstrasSuggestionUseCase, saveAstrasSuggestionProductsUseCase);
  }
}
