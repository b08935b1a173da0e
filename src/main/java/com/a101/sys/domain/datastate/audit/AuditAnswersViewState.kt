/*
 * Immutable screen state for viewing an audit's answers, plugged into the IViewState contract.
 */
package com.a101.sys.domain.datastate.audit

import coil.ImageLoader
import com.a101.sys.domain.usecase.audit.AuditAnswer
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.audit.AuditDetailItem

/**
 * Every field has a default, so the no-argument constructor gives an empty, non-loading state with
 * brand A101 and no image loader; updates are made with copy.
 */
data class AuditAnswersViewState(
    val isLoading: Boolean = false,
    val isErrorVisitTab: Boolean = false,
    val auditId: Int = 0,
    val completedFormId: String = "",
    val storeCode: String = "",
    val storeName: String = "",
    val detailList: List<AuditDetailItem> = emptyList(),
    val answerList: List<AuditAnswer> = emptyList(),
    val imageLoader: ImageLoader? = null,
    val brand: Brands = Brands.A101,
    val tabNames: List<String> = emptyList()
) : IViewState
