package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity;

public interface PendingTaskRepository {

    h_2 saveTask(PendingTaskEntity pendingTaskEntity);

    h_2 getTasks();

    /**
     * Deletes by an int id, while saveTask takes a whole entity.
     */
    h_2 deleteTask(int pendingTaskId);
}
