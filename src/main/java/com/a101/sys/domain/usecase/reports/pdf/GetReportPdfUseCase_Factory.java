/*
 * Builds GetReportPdfUseCase instances for Dagger from ten providers, one for each report use case
 * that the PDF use case depends on. The constructor, or the static create method, stores the
 * providers. Each get call then asks every provider for an instance and passes the ten results to
 * newInstance in a fixed order, and newInstance calls the GetReportPdfUseCase constructor. Because
 * the providers are queried on every get, whether the dependencies are shared or fresh depends on
 * how each provider was bound, not on this class. The argument order in get and newInstance must
 * match the constructor's parameter order exactly.
 */
package com.a101.sys.domain.usecase.reports.pdf;

import com.a101.sys.domain.usecase.reports.InstantHadiReportUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetReportPdfUseCase_Factory implements Factory<GetReportPdfUseCase> {
  /**
   * The fields hold providers rather than instances, so no dependency is built until get runs;
   * each field is set once in the constructor and never reassigned.
   */
  private final Provider<GetInstantFinancialTurnoverUseCase> getInstantFinancialTurnoverUseCaseProvider;

  private final Provider<GetHourlyFinancialTurnoverReportUseCase> getHourlyFinancialTurnoverReportUseCaseProvider;

  private final Provider<GetDailyFinancialTurnoverReportUseCase> getDailyFinancialTurnoverReportUseCaseProvider;

  private final Provider<GetDailyMarginAndFinancialTurnoverUseCase> getDailyMarginAndFinancialTurnoverUseCaseProvider;

  private final Provider<GetDailyMarginReportUseCase> getDailyMarginReportUseCaseProvider;

  private final Provider<GetPowerBiEnergyWatchReportUseCase> getPowerBiEnergyWatchReportUseCaseProvider;

  private final Provider<GetDailyOtvRevenue> getDailyOtvRevenueProvider;

  private final Provider<GetFruitReportUseCase> getFruitReportUseCaseProvider;

  private final Provider<GetZeroStockOcReportUseCase> getZeroStockOcReportUseCaseProvider;

  /**
   * Typed as InstantHadiReportUseCase, which is imported from the parent reports package, while
   * the other nine types resolve without an import and so share this package.
   */
  private final Provider<InstantHadiReportUseCase> getInstantHadiReportUseCaseProvider;

  /**
   * The parameter order here decides which provider fills which field; every parameter has a
   * distinct type, so a misplaced argument fails to compile rather than wiring the wrong use case.
   */
  public GetReportPdfUseCase_Factory(
      Provider<GetInstantFinancialTurnoverUseCase> getInstantFinancialTurnoverUseCaseProvider,
      Provider<GetHourlyFinancialTurnoverReportUseCase> getHourlyFinancialTurnoverReportUseCaseProvider,
      Provider<GetDailyFinancialTurnoverReportUseCase> getDailyFinancialTurnoverReportUseCaseProvider,
      Provider<GetDailyMarginAndFinancialTurnoverUseCase> getDailyMarginAndFinancialTurnoverUseCaseProvider,
      Provider<GetDailyMarginReportUseCase> getDailyMarginReportUseCaseProvider,
      Provider<GetPowerBiEnergyWatchReportUseCase> getPowerBiEnergyWatchReportUseCaseProvider,
      Provider<GetDailyOtvRevenue> getDailyOtvRevenueProvider,
      Provider<GetFruitReportUseCase> getFruitReportUseCaseProvider,
      Provider<GetZeroStockOcReportUseCase> getZeroStockOcReportUseCaseProvider,
      Provider<InstantHadiReportUseCase> getInstantHadiReportUseCaseProvider) {
    this.getInstantFinancialTurnoverUseCaseProvider = getInstantFinancialTurnoverUseCaseProvider;
    this.getHourlyFinancialTurnoverReportUseCaseProvider = getHourlyFinancialTurnoverReportUseCaseProvider;
    this.getDailyFinancialTurnoverReportUseCaseProvider = getDailyFinancialTurnoverReportUseCaseProvider;
    this.getDailyMarginAndFinancialTurnoverUseCaseProvider = getDailyMarginAndFinancialTurnoverUseCaseProvider;
    this.getDailyMarginReportUseCaseProvider = getDailyMarginReportUseCaseProvider;
    this.getPowerBiEnergyWatchReportUseCaseProvider = getPowerBiEnergyWatchReportUseCaseProvider;
    this.getDailyOtvRevenueProvider = getDailyOtvRevenueProvider;
    this.getFruitReportUseCaseProvider = getFruitReportUseCaseProvider;
    this.getZeroStockOcReportUseCaseProvider = getZeroStockOcReportUseCaseProvider;
    this.getInstantHadiReportUseCaseProvider = getInstantHadiReportUseCaseProvider;
  }

  @Override
  public GetReportPdfUseCase get() {
    // Calls each provider's get in field order and hands the results straight to newInstance, so a
    // provider that throws stops construction before the use case exists; two get calls on this
    // factory query all ten providers twice and build two separate use cases.
    return newInstance(getInstantFinancialTurnoverUseCaseProvider.get(), getHourlyFinancialTurnoverReportUseCaseProvider.get(), getDailyFinancialTurnoverReportUseCaseProvider.get(), getDailyMarginAndFinancialTurnoverUseCaseProvider.get(), getDailyMarginReportUseCaseProvider.get(), getPowerBiEnergyWatchReportUseCaseProvider.get(), getDailyOtvRevenueProvider.get(), getFruitReportUseCaseProvider.get(), getZeroStockOcReportUseCaseProvider.get(), getInstantHadiReportUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the constructor, so a caller can build the factory without new;
   * it performs no checks on the providers and does not invoke them.
   */
  public static GetReportPdfUseCase_Factory create(
      Provider<GetInstantFinancialTurnoverUseCase> getInstantFinancialTurnoverUseCaseProvider,
      Provider<GetHourlyFinancialTurnoverReportUseCase> getHourlyFinancialTurnoverReportUseCaseProvider,
      Provider<GetDailyFinancialTurnoverReportUseCase> getDailyFinancialTurnoverReportUseCaseProvider,
      Provider<GetDailyMarginAndFinancialTurnoverUseCase> getDailyMarginAndFinancialTurnoverUseCaseProvider,
      Provider<GetDailyMarginReportUseCase> getDailyMarginReportUseCaseProvider,
      Provider<GetPowerBiEnergyWatchReportUseCase> getPowerBiEnergyWatchReportUseCaseProvider,
      Provider<GetDailyOtvRevenue> getDailyOtvRevenueProvider,
      Provider<GetFruitReportUseCase> getFruitReportUseCaseProvider,
      Provider<GetZeroStockOcReportUseCase> getZeroStockOcReportUseCaseProvider,
      Provider<InstantHadiReportUseCase> getInstantHadiReportUseCaseProvider) {
    return new GetReportPdfUseCase_Factory(getInstantFinancialTurnoverUseCaseProvider, getHourlyFinancialTurnoverReportUseCaseProvider, getDailyFinancialTurnoverReportUseCaseProvider, getDailyMarginAndFinancialTurnoverUseCaseProvider, getDailyMarginReportUseCaseProvider, getPowerBiEnergyWatchReportUseCaseProvider, getDailyOtvRevenueProvider, getFruitReportUseCaseProvider, getZeroStockOcReportUseCaseProvider, getInstantHadiReportUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for use when all ten dependencies are
   * already at hand; each short parameter name maps to the constructor argument in the same
   * position.
   */
  public static GetReportPdfUseCase newInstance(GetInstantFinancialTurnoverUseCase giftuc,
      GetHourlyFinancialTurnoverReportUseCase ghftruc, GetDailyFinancialTurnoverReportUseCase gdftruc,
      GetDailyMarginAndFinancialTurnoverUseCase gdmaftuc, GetDailyMarginReportUseCase gdmruc,
      GetPowerBiEnergyWatchReportUseCase gpbewruc, GetDailyOtvRevenue revenue,
      GetFruitReportUseCase gfruc, GetZeroStockOcReportUseCase gzsoruc,
      InstantHadiReportUseCase ihruc) {
    return new GetReportPdfUseCase(giftuc, ghftruc, gdftruc, gdmaftuc, gdmruc, gpbewruc, revenue, gfruc, gzsoruc, ihruc);
  }
}
