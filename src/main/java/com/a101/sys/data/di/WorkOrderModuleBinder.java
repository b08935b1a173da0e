/*
 * Declares one abstract method that takes a WorkOrderRepositoryImpl and yields a
 * WorkOrderRepository; no body is given in this class.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.repository.WorkOrderRepositoryImpl;
import com.a101.sys.domain.repository.WorkOrderRepository;

public abstract class WorkOrderModuleBinder {
  public static final int $stable = 0;

  public abstract WorkOrderRepository provideWorkOrderRepository(WorkOrderRepositoryImpl impl);
}
