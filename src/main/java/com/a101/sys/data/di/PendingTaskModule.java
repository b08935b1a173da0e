/*
 * Declares one mapping from PendingTaskRepositoryImpl to its PendingTaskRepository interface, with
 * no body of its own.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.repository.impl.PendingTaskRepositoryImpl;
import com.a101.sys.domain.repository.PendingTaskRepository;

public interface PendingTaskModule {

    PendingTaskRepository bindPendingTaskRepository(PendingTaskRepositoryImpl pendingTaskRepositoryImpl);

}
