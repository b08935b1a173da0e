/*
 * Lists the one-shot events for the EBITDA report screen: show message, hide message, unauthorized
 * and forbidden. Each is a data-free class whose private constructor leaves its INSTANCE field as
 * the only value, so handlers can compare events by identity.
 */
package com.a101.sys.features.screen.reports.ebitda;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface EbitdaViewEvent extends IViewEvent {
  final class ShowMessage implements EbitdaViewEvent {
    public static final EbitdaViewEvent.ShowMessage INSTANCE = new EbitdaViewEvent.ShowMessage();

    private ShowMessage() {}
  }

  final class HideMessage implements EbitdaViewEvent {
    public static final EbitdaViewEvent.HideMessage INSTANCE = new EbitdaViewEvent.HideMessage();

    private HideMessage() {}
  }

  final class Unauthorized implements EbitdaViewEvent {
    public static final EbitdaViewEvent.Unauthorized INSTANCE = new EbitdaViewEvent.Unauthorized();

    private Unauthorized() {}
  }

  final class Forbidden implements EbitdaViewEvent {
    public static final EbitdaViewEvent.Forbidden INSTANCE = new EbitdaViewEvent.Forbidden();

    private Forbidden() {}
  }
}
