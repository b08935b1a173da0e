/*
 * Supplies the fruit view model's key string through Dagger's Factory interface. Both get and the
 * static provide read the key from KeyModule.provide, and create hands back one shared factory
 * instance.
 */
package com.a101.sys.features.screen.monthlyreports.fruit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // Provider
    public String get() {
        return provide();
    }

    public static MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        String s = MonthlyFruitTurnoverViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException on a null key; the constant returned by KeyModule is never
        // null, so this check always passes.
        Preconditions.checkNotNull(s);
        return s;
    }

    /**
     * Holder idiom: INSTANCE is created when instance() first loads this class, and the JVM makes
     * that class initialization thread-safe.
     */
    public static final class InstanceHolder {
        private static final MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }
}
