/*
 * Compose VisualTransformation that changes only how phone-number text is displayed. Each filter
 * call is delegated to SosPhoneNumberInputKt.filterPhoneNumber.
 */
package com.a101.sys.features.component;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class SosPhoneNumberFilter implements VisualTransformation {
   @Override
   public final TransformedText filter(AnnotatedString text) {
      return SosPhoneNumberInputKt.filterPhoneNumber(text);
   }
}
