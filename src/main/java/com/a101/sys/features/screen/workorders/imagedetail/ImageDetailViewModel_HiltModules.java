/*
 * Pairs a BindsModule, which declares ImageDetailViewModel as a ViewModel, with a KeyModule that
 * returns its fully qualified class name as a key; private constructors block instantiation.
 */
package com.a101.sys.features.screen.workorders.imagedetail;

import androidx.lifecycle.ViewModel;

public final class ImageDetailViewModel_HiltModules {
  private ImageDetailViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ImageDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel";
    }
  }
}
