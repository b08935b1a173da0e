/*
 * Binds DocumentsViewModel as a ViewModel and supplies its string key, which is the fully
 * qualified class name. The private constructors stop any holder from being created or subclassed
 * from outside.
 */
package com.a101.sys.features.screen.documents;

import androidx.lifecycle.ViewModel;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.documents.DocumentsViewModel";
    }
  }
}
