/*
 * Converts each upstream DataState into a form-type result. A Success payload is cast to
 * GetFormTypesResponse and its entries are mapped to FormType, while Loading and Error are rebuilt
 * and passed on.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.visitation.GetFormTypesResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.visitation.FormType
import kotlinx.coroutines.flow.FlowCollector

class GetFormTypesFlowCollector(private val downstream: FlowCollector<DataState<Any>>) :
    FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    DataState.Success(
                        ((value.data as GetFormTypesResponse).payload ?: listOf()).map {
                            FormType(
                                it.id,
                                it.title
                            )
                        }
                    )
                }

                is DataState.Loading -> {
                    DataState.Loading()
                }

                is DataState.Error -> {
                    DataState.Error(value.apiError)
                }
            }
        )
    }
}
