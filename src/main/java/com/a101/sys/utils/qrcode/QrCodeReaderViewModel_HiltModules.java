package com.a101.sys.utils.qrcode;

import androidx.lifecycle.ViewModel;

/**
 * A hilt module that binds the ViewModel, {@link com.a101.sys.utils.qrcode.QrCodeReaderViewModel}, to the dagger-hilt component.
 */
public final class QrCodeReaderViewModel_HiltModules {
  private QrCodeReaderViewModel_HiltModules() {
  }

  /**
   * Exposes QrCodeReaderViewModel as a ViewModel; the private constructor means it is
   * never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QrCodeReaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key equals the view model's fully qualified class name; moving the class requires
     * changing it.
     */
    public static String provide() {
      return "com.a101.sys.utils.qrcode.QrCodeReaderViewModel";
    }
  }
}
