/*
 * Declares one method taking DeviceSettingsRepositoryImpl and declaring DeviceSettingsRepository
 * as its return type.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.repository.impl.DeviceSettingsRepositoryImpl;
import com.a101.sys.domain.repository.DeviceSettingsRepository;

/**
 * module for Device Settings related dependencies
 */
public interface DeviceSettingsModule {

    public abstract DeviceSettingsRepository provideDeviceSettings(DeviceSettingsRepositoryImpl deviceSettingsRepositoryImpl);
}
