package com.a101.sys.features.component;

import editing.TransformedText;
import editing.VisualTransformation;

import text.AnnotatedString;

/**
 * Holds no state; every call passes the text straight to filterPhoneNumber.
 */
public final class SosPhoneNumberFilter implements VisualTransformation {
   @Override
   public final TransformedText filter(AnnotatedString text) {
      return SosPhoneNumberInputKt.filterPhoneNumber(text);
   }
}
