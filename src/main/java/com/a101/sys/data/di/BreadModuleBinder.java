/*
 * Declares one abstract method whose parameter is BreadRepositoryImpl and whose return type is
 * BreadRepository.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.repository.impl.BreadRepositoryImpl;
import com.a101.sys.domain.repository.BreadRepository;

/**
 * module for Bread related dependencies
 */
public abstract class BreadModuleBinder {
   public abstract BreadRepository provideBreadRepository(BreadRepositoryImpl breadRepositoryImpl);
}
