/*
 * Builds GetStoreDetailReportsUseCase from nineteen other use cases, one per report source, such
 * as EBITDA, delisted products, turnover, stock days, cash difference, energy monitoring and
 * several inventory reports. create or the constructor stores one raw Provider per dependency.
 * get() asks every provider for its object and passes the results to newInstance, which calls the
 * use case constructor with them in the same order. Only a provider's position ties it to its
 * dependency, so the constructor, create, get() and newInstance must all keep one shared parameter
 * order.
 */
package com.a101.sys.domain.usecase.storedetail;

import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase;
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceDataUseCase;
import com.a101.sys.domain.usecase.reports.cumulative.GetCombinedInventoryCumulativeUseCase;
import com.a101.sys.domain.usecase.reports.cumulative.GetContinuousInventoryCumulativeUseCase;
import com.a101.sys.domain.usecase.reports.cumulative.GetPartialInventoryCumulativeUseCase;
import com.a101.sys.domain.usecase.reports.cumulative.GetRegionInventoryCumulativeUseCase;
import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase;
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase;
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase;
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryUseCase;
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase;
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase;
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayDataUseCase;
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase;
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that the graph can request the reports use case through get().
 * Its only state is the final provider fields, which are set once in the constructor.
 */
public final class GetStoreDetailReportsUseCase_Factory implements Factory {
  /**
   * Each provider field is typed only as a raw Provider, so nothing at construction checks that,
   * for example, this one yields a GetEbitdaUseCase. The casts in get() are where a mismatch shows
   * up.
   */
  private final Provider ebitdaUseCaseProvider;

  private final Provider getDelistReportsUseCaseProvider;

  private final Provider getAverageFinancialTurnoverDataUseCaseProvider;

  private final Provider getAverageCustomerCountDataUseCaseProvider;

  /**
   * Some field names differ from the type they deliver. This one feeds GetTurnoverDataUseCase,
   * stockDataUseCaseProvider feeds GetStockDayDataUseCase, notForSaleUseCaseProvider feeds
   * GetMaterialsNotForSaleUseCase, and loomisUseCaseProvider feeds GetLoomisReportDataUseCase.
   */
  private final Provider turnoverDataUseCaseProvider;

  private final Provider getStorePerformanceUseCaseProvider;

  private final Provider zeroMaterialsDataUseCaseProvider;

  private final Provider stockDataUseCaseProvider;

  private final Provider notForSaleUseCaseProvider;

  private final Provider getCashDifferenceDataUseCaseProvider;

  private final Provider loomisUseCaseProvider;

  private final Provider getEnergyMonitoringDataUseCaseProvider;

  private final Provider getFinancialTurnoverDataUseCaseProvider;

  /**
   * The last six providers deliver inventory use cases. The first two come from the inventorysales
   * package, and the remaining four (region, combined, partial and continuous) come from the
   * cumulative package.
   */
  private final Provider getPiecemealInventoryUseCaseProvider;

  private final Provider getContinuallylInventoryUseCaseProvider;

  private final Provider getRegionInventoryCumulativeUseCaseProvider;

  private final Provider getCombinedInventoryCumulativeUseCaseProvider;

  private final Provider getPartialInventoryCumulativeUseCaseProvider;

  private final Provider getContinuousInventoryCumulativeUseCaseProvider;

  /**
   * Stores the nineteen providers without calling any of them, so building the factory resolves no
   * dependency. A null provider is only noticed when get() calls it, as a NullPointerException.
   */
  public GetStoreDetailReportsUseCase_Factory(Provider ebitdaUseCaseProvider,
      Provider getDelistReportsUseCaseProvider,
      Provider getAverageFinancialTurnoverDataUseCaseProvider,
      Provider getAverageCustomerCountDataUseCaseProvider,
      Provider turnoverDataUseCaseProvider,
      Provider getStorePerformanceUseCaseProvider,
      Provider zeroMaterialsDataUseCaseProvider,
      Provider stockDataUseCaseProvider,
      Provider notForSaleUseCaseProvider,
      Provider getCashDifferenceDataUseCaseProvider,
      Provider loomisUseCaseProvider,
      Provider getEnergyMonitoringDataUseCaseProvider,
      Provider getFinancialTurnoverDataUseCaseProvider,
      Provider getPiecemealInventoryUseCaseProvider,
      Provider getContinuallylInventoryUseCaseProvider,
      Provider getRegionInventoryCumulativeUseCaseProvider,
      Provider getCombinedInventoryCumulativeUseCaseProvider,
      Provider getPartialInventoryCumulativeUseCaseProvider,
      Provider getContinuousInventoryCumulativeUseCaseProvider) {
    // Each assignment copies the parameter of the same name. Because every parameter has the same
    // raw type, swapping two arguments at a call site still compiles.
    this.ebitdaUseCaseProvider = ebitdaUseCaseProvider;
    this.getDelistReportsUseCaseProvider = getDelistReportsUseCaseProvider;
    this.getAverageFinancialTurnoverDataUseCaseProvider = getAverageFinancialTurnoverDataUseCaseProvider;
    this.getAverageCustomerCountDataUseCaseProvider = getAverageCustomerCountDataUseCaseProvider;
    this.turnoverDataUseCaseProvider = turnoverDataUseCaseProvider;
    this.getStorePerformanceUseCaseProvider = getStorePerformanceUseCaseProvider;
    this.zeroMaterialsDataUseCaseProvider = zeroMaterialsDataUseCaseProvider;
    this.stockDataUseCaseProvider = stockDataUseCaseProvider;
    this.notForSaleUseCaseProvider = notForSaleUseCaseProvider;
    this.getCashDifferenceDataUseCaseProvider = getCashDifferenceDataUseCaseProvider;
    this.loomisUseCaseProvider = loomisUseCaseProvider;
    this.getEnergyMonitoringDataUseCaseProvider = getEnergyMonitoringDataUseCaseProvider;
    this.getFinancialTurnoverDataUseCaseProvider = getFinancialTurnoverDataUseCaseProvider;
    this.getPiecemealInventoryUseCaseProvider = getPiecemealInventoryUseCaseProvider;
    this.getContinuallylInventoryUseCaseProvider = getContinuallylInventoryUseCaseProvider;
    this.getRegionInventoryCumulativeUseCaseProvider = getRegionInventoryCumulativeUseCaseProvider;
    this.getCombinedInventoryCumulativeUseCaseProvider = getCombinedInventoryCumulativeUseCaseProvider;
    this.getPartialInventoryCumulativeUseCaseProvider = getPartialInventoryCumulativeUseCaseProvider;
    this.getContinuousInventoryCumulativeUseCaseProvider = getContinuousInventoryCumulativeUseCaseProvider;
  }

  @Override
  public GetStoreDetailReportsUseCase get() {
    // Java evaluates these arguments left to right, so each call to get() asks all nineteen
    // providers in declaration order and then builds a new GetStoreDetailReportsUseCase. Whether
    // the dependencies themselves are new or shared depends on how each provider is scoped. If a
    // provider returns the wrong type, for instance a GetTurnoverDataUseCase in the ebitda slot,
    // the cast at that position throws ClassCastException and no use case is built.
    return newInstance((GetEbitdaUseCase) ebitdaUseCaseProvider.get(), (GetDelistReportsUseCase) getDelistReportsUseCaseProvider.get(), (GetAverageFinancialTurnoverDataUseCase) getAverageFinancialTurnoverDataUseCaseProvider.get(), (GetAverageCustomerCountDataUseCase) getAverageCustomerCountDataUseCaseProvider.get(), (GetTurnoverDataUseCase) turnoverDataUseCaseProvider.get(), (GetStorePerformanceUseCase) getStorePerformanceUseCaseProvider.get(), (GetZeroMaterialsDataUseCase) zeroMaterialsDataUseCaseProvider.get(), (GetStockDayDataUseCase) stockDataUseCaseProvider.get(), (GetMaterialsNotForSaleUseCase) notForSaleUseCaseProvider.get(), (GetCashDifferenceDataUseCase) getCashDifferenceDataUseCaseProvider.get(), (GetLoomisReportDataUseCase) loomisUseCaseProvider.get(), (GetEnergyMonitoringDataUseCase) getEnergyMonitoringDataUseCaseProvider.get(), (GetFinancialTurnoverDataUseCase) getFinancialTurnoverDataUseCaseProvider.get(), (GetPiecemealInventoryUseCase) getPiecemealInventoryUseCaseProvider.get(), (GetContinuallylInventoryUseCase) getContinuallylInventoryUseCaseProvider.get(), (GetRegionInventoryCumulativeUseCase) getRegionInventoryCumulativeUseCaseProvider.get(), (GetCombinedInventoryCumulativeUseCase) getCombinedInventoryCumulativeUseCaseProvider.get(), (GetPartialInventoryCumulativeUseCase) getPartialInventoryCumulativeUseCaseProvider.get(), (GetContinuousInventoryCumulativeUseCase) getContinuousInventoryCumulativeUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It only forwards to the constructor, so its
   * argument order must match the constructor's, with ebitda first and continuous inventory
   * cumulative last.
   */
  public static GetStoreDetailReportsUseCase_Factory create(
      Provider ebitdaUseCaseProvider,
      Provider getDelistReportsUseCaseProvider,
      Provider getAverageFinancialTurnoverDataUseCaseProvider,
      Provider getAverageCustomerCountDataUseCaseProvider,
      Provider turnoverDataUseCaseProvider,
      Provider getStorePerformanceUseCaseProvider,
      Provider zeroMaterialsDataUseCaseProvider,
      Provider stockDataUseCaseProvider,
      Provider notForSaleUseCaseProvider,
      Provider getCashDifferenceDataUseCaseProvider,
      Provider loomisUseCaseProvider,
      Provider getEnergyMonitoringDataUseCaseProvider,
      Provider getFinancialTurnoverDataUseCaseProvider,
      Provider getPiecemealInventoryUseCaseProvider,
      Provider getContinuallylInventoryUseCaseProvider,
      Provider getRegionInventoryCumulativeUseCaseProvider,
      Provider getCombinedInventoryCumulativeUseCaseProvider,
      Provider getPartialInventoryCumulativeUseCaseProvider,
      Provider getContinuousInventoryCumulativeUseCaseProvider) {
    return new GetStoreDetailReportsUseCase_Factory(ebitdaUseCaseProvider, getDelistReportsUseCaseProvider, getAverageFinancialTurnoverDataUseCaseProvider, getAverageCustomerCountDataUseCaseProvider, turnoverDataUseCaseProvider, getStorePerformanceUseCaseProvider, zeroMaterialsDataUseCaseProvider, stockDataUseCaseProvider, notForSaleUseCaseProvider, getCashDifferenceDataUseCaseProvider, loomisUseCaseProvider, getEnergyMonitoringDataUseCaseProvider, getFinancialTurnoverDataUseCaseProvider, getPiecemealInventoryUseCaseProvider, getContinuallylInventoryUseCaseProvider, getRegionInventoryCumulativeUseCaseProvider, getCombinedInventoryCumulativeUseCaseProvider, getPartialInventoryCumulativeUseCaseProvider, getContinuousInventoryCumulativeUseCaseProvider);
  }

  /**
   * Can be called with ready objects and no Provider at all, and adds no checks of its own. get()
   * routes through this method, so both paths construct the use case the same way.
   */
  public static GetStoreDetailReportsUseCase newInstance(GetEbitdaUseCase ebitdaUseCase,
      GetDelistReportsUseCase getDelistReportsUseCase,
      GetAverageFinancialTurnoverDataUseCase getAverageFinancialTurnoverDataUseCase,
      GetAverageCustomerCountDataUseCase getAverageCustomerCountDataUseCase,
      GetTurnoverDataUseCase turnoverDataUseCase,
      GetStorePerformanceUseCase getStorePerformanceUseCase,
      GetZeroMaterialsDataUseCase zeroMaterialsDataUseCase,
      GetStockDayDataUseCase stockDataUseCase,
      GetMaterialsNotForSaleUseCase notForSaleUseCase,
      GetCashDifferenceDataUseCase getCashDifferenceDataUseCase,
      GetLoomisReportDataUseCase loomisUseCase,
      GetEnergyMonitoringDataUseCase getEnergyMonitoringDataUseCase,
      GetFinancialTurnoverDataUseCase getFinancialTurnoverDataUseCase,
      GetPiecemealInventoryUseCase getPiecemealInventoryUseCase,
      GetContinuallylInventoryUseCase getContinuallylInventoryUseCase,
      GetRegionInventoryCumulativeUseCase getRegionInventoryCumulativeUseCase,
      GetCombinedInventoryCumulativeUseCase getCombinedInventoryCumulativeUseCase,
      GetPartialInventoryCumulativeUseCase getPartialInventoryCumulativeUseCase,
      GetContinuousInventoryCumulativeUseCase getContinuousInventoryCumulativeUseCase) {
    // Arguments reach the constructor in the order they arrive here. Changing the use case
    // constructor's parameter order therefore needs the same change here, in get(), in create and
    // in the factory constructor.
    return new GetStoreDetailReportsUseCase(ebitdaUseCase, getDelistReportsUseCase, getAverageFinancialTurnoverDataUseCase, getAverageCustomerCountDataUseCase, turnoverDataUseCase, getStorePerformanceUseCase, zeroMaterialsDataUseCase, stockDataUseCase, notForSaleUseCase, getCashDifferenceDataUseCase, loomisUseCase, getEnergyMonitoringDataUseCase, getFinancialTurnoverDataUseCase, getPiecemealInventoryUseCase, getContinuallylInventoryUseCase, getRegionInventoryCumulativeUseCase, getCombinedInventoryCumulativeUseCase, getPartialInventoryCumulativeUseCase, getContinuousInventoryCumulativeUseCase);
  }
}
