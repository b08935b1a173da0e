package com.a101.sys.domain.repository;

import kotlinx.coroutines.flow.Flow;

public interface DigitalIkRepository {
    /**
     * Both calls take no arguments and return Flow directly.
     */
    Flow getUserMe();
    Flow getBanner();
}
