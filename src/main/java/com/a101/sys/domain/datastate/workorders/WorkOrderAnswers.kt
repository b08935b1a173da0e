/*
 * Pairs one work order's detail with the list of answer records submitted for it.
 */
package com.a101.sys.domain.datastate.workorders

import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO

data class WorkOrderAnswers(val detail: WorkOrderDetail, val answers: List<WorkOrderAnswerDTO>)
