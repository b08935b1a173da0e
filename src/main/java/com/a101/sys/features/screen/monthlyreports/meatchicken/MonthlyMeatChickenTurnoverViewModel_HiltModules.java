/*
 * Groups the Hilt module parts for MonthlyMeatChickenTurnoverViewModel. BindsModule maps the
 * concrete view model to the ViewModel type. KeyModule returns the view model's fully qualified
 * class name as the string key for that binding.
 */
package com.a101.sys.features.screen.monthlyreports.meatchicken;

import androidx.lifecycle.ViewModel;

public final class MonthlyMeatChickenTurnoverViewModel_HiltModules {
    private MonthlyMeatChickenTurnoverViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MonthlyMeatChickenTurnoverViewModel monthlyMeatChickenTurnoverViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel";
        }
    }
}
