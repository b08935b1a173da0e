/*
 * Holds KeyModule, which returns VisitationCalendarViewModel's fully qualified name as a key
 * string, and BindsModule, whose abstract binds method declares that view model as a ViewModel.
 */
package com.a101.sys.features.screen.visitation.calendar;

import androidx.lifecycle.ViewModel;

public final class VisitationCalendarViewModel_HiltModules {
  private VisitationCalendarViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        VisitationCalendarViewModel vm);
  }
}
