/*
 * Dagger Factory that builds an OrderTypeSelectViewModel from a user-profile use case, an
 * order-check use case and a SavedStateHandle. create stores three providers. On every call, get
 * reads all three, casts each value and passes them to newInstance, which calls the constructor
 * directly, so each get returns a fresh view model.
 */
package com.a101.sys.features.screen.order;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.orders.CheckOrdersUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderTypeSelectViewModel_Factory implements Factory<OrderTypeSelectViewModel> {
    private final Provider checkOrdersUseCaseProvider;
    private final Provider getUserMeUseCaseProvider;
    private final Provider savedStateHandleProvider;

    /**
     * Parameter order differs from field declaration order: user-me provider first, check-orders
     * provider second, SavedStateHandle third. create passes its arguments through in that same
     * order.
     */
    public OrderTypeSelectViewModel_Factory(Provider getUserMeUseCaseProvider, Provider checkOrdersUseCaseProvider, Provider savedStateHandleProvider) {
        this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
        this.checkOrdersUseCaseProvider = checkOrdersUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static OrderTypeSelectViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new OrderTypeSelectViewModel_Factory(provider, provider2, provider3);
    }

    public static OrderTypeSelectViewModel newInstance(GetUserMeUseCase getUserMeUseCase, CheckOrdersUseCase checkOrdersUseCase, SavedStateHandle savedStateHandle) {
        return new OrderTypeSelectViewModel(getUserMeUseCase, checkOrdersUseCase, savedStateHandle);
    }

    @Override // Provider
    public OrderTypeSelectViewModel get() {
        // Each raw provider's value is cast to its expected type; a value of the wrong type throws
        // ClassCastException here.
        return newInstance((GetUserMeUseCase) this.getUserMeUseCaseProvider.get(), (CheckOrdersUseCase) this.checkOrdersUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
