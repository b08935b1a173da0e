/*
 * Defines the one-shot events the energy monitoring screen handles: showing or hiding a message,
 * and the unauthorized and forbidden responses. Each event has no fields and a private
 * constructor, so its INSTANCE singleton is its only value and a handler can match events by type
 * or by identity.
 */
package com.a101.sys.features.screen.reports.energymonitoring;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface EnergyMonitoringViewEvent extends IViewEvent {
  final class ShowMessage implements EnergyMonitoringViewEvent {
    public static final EnergyMonitoringViewEvent.ShowMessage INSTANCE = new EnergyMonitoringViewEvent.ShowMessage();

    private ShowMessage() {}
  }

  final class HideMessage implements EnergyMonitoringViewEvent {
    public static final EnergyMonitoringViewEvent.HideMessage INSTANCE = new EnergyMonitoringViewEvent.HideMessage();

    private HideMessage() {}
  }

  final class Unauthorized implements EnergyMonitoringViewEvent {
    public static final EnergyMonitoringViewEvent.Unauthorized INSTANCE = new EnergyMonitoringViewEvent.Unauthorized();

    private Unauthorized() {}
  }

  final class Forbidden implements EnergyMonitoringViewEvent {
    public static final EnergyMonitoringViewEvent.Forbidden INSTANCE = new EnergyMonitoringViewEvent.Forbidden();

    private Forbidden() {}
  }
}
