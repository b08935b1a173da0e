/*
 * Routes click events from several screens through one View.OnClickListener, picking the action by
 * the integer kind set at construction. The target field holds the object that each branch casts
 * and acts on, so kind and target must match; a mismatched pair fails with a ClassCastException
 * when the view is clicked. Most branches forward the target and the view to a static handler on a
 * profile or refund fragment. Two branches work on text field helpers directly, clearing the text
 * or toggling password visibility.
 */
package com.a101.sys.features.screen.digitalik.profile;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.a101.sys.features.screen.refund.home.RefundHomeFragment;
import com.a101.sys.features.screen.refund.home.details.DetailMainFragment;
import com.a101.sys.features.screen.refund.home.refunds.approved.ApprovedRefundFragment;
import com.a101.sys.features.screen.refund.home.refunds.waitings.WaitingRefundFragment;
import com.google.android.material.datepicker.m;

import textfield.ActionTrigger;
import textfield.ClearableTextField;
import textfield.PasswordToggleField;

public final class ProfileClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick: values 0 to 7 have their own cases, and any other value, such
   * as 8, goes to the default DetailMainFragment handler.
   */
  public final int kind;

  /**
   * Declared as Object because its type depends on kind; each case casts it to the type that case
   * expects.
   */
  public final Object target;

  public ProfileClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        DigitalIkProfileFragment.onBackButtonClick((DigitalIkProfileFragment) this.target, view);
        break;
      case 1:
        ApprovedRefundFragment.onCloseClick((ApprovedRefundFragment) this.target, view);
        break;
      case 2:
        WaitingRefundFragment.onCloseClicked((WaitingRefundFragment) this.target, view);
        break;
      case 3:
        ((m) this.target).m();
        throw null;
      case 4: {
        ClearableTextField clearableTextField = (ClearableTextField) this.target;
        EditText editText = clearableTextField.editText;
        // When the field has no EditText, the click does nothing at all, not even an icon refresh.
        if (editText != null) {
          Editable text = editText.getText();
          if (text != null) {
            text.clear();
          }
          // Runs after the text is cleared, so the icon state is recomputed from the emptied
          // field.
          clearableTextField.refreshIconState();
        }
        break;
      }
      case 5:
        ((ActionTrigger) this.target).handleClick();
        break;
      case 6: {
        PasswordToggleField passwordToggleField = (PasswordToggleField) this.target;
        EditText editText = passwordToggleField.editText;
        if (editText != null) {
          // Read before the transformation method is swapped. A negative value means there is no
          // selection, and the restore below is skipped in that case.
          int selectionEnd = editText.getSelectionEnd();
          EditText currentEditText = passwordToggleField.editText;
          // Toggle between hidden and visible password text, keeping the cursor position
          if (currentEditText != null && currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            // Passing null shows the raw characters; the else branch also covers a field with no
            // transformation or a different one, and that field becomes masked.
            passwordToggleField.editText.setTransformationMethod(null);
          } else {
            passwordToggleField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) {
            passwordToggleField.editText.setSelection(selectionEnd);
          }
          // Runs after the toggle, so the icon state is recomputed from the new transformation
          // method.
          passwordToggleField.refreshIconState();
        }
        break;
      }
      case 7:
        RefundHomeFragment.onBackButtonClicked((RefundHomeFragment) this.target, view);
        break;
      default:
        DetailMainFragment.onBackButtonClicked((DetailMainFragment) this.target, view);
        break;
    }
  }
}
