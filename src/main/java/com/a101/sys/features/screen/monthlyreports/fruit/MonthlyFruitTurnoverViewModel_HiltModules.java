/*
 * Groups the two Hilt module parts for MonthlyFruitTurnoverViewModel. BindsModule maps the
 * concrete view model to the ViewModel type. KeyModule returns the view model's fully qualified
 * class name as a string key.
 */
package com.a101.sys.features.screen.monthlyreports.fruit;

import androidx.lifecycle.ViewModel;

public final class MonthlyFruitTurnoverViewModel_HiltModules {
    private MonthlyFruitTurnoverViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MonthlyFruitTurnoverViewModel monthlyFruitTurnoverViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel";
        }
    }
}
