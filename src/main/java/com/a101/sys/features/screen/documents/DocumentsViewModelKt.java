/*
 * Builds a new Folder on each call, with a null first argument and a fixed label.
 */
package com.a101.sys.features.screen.documents;

public final class DocumentsViewModelKt {
   static final Folder rootFolder() {
      return new Folder(null, "Dok\u00fcmanlar");
   }
}
