/*
 * Holds one announcement as the domain sees it: the mapper builds it from entities, and the save
 * use case reads its fields back out.
 */
package com.a101.sys.domain.usecase.announcement

import com.a101.sys.features.screen.storedetail.Employee

data class Announcement(
    val id: String,
    val title: String,
    val description: String,
    val isRead: Boolean,
    val responsibleTitle: String,
    val mediaList: List<String>,
    val startDate: String,
    val endDate: String,
    val assigneeList: List<Employee>
)
