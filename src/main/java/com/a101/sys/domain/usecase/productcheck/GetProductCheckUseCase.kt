/*
 * Fetches the product check waiting list for a store, filtered by the completion flag, and
 * re-emits each repository state as a new DataState of the same kind.
 */
package com.a101.sys.domain.usecase.productcheck

import com.a101.sys.data.model.acceptgood.PaymentCheckResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AcceptGoodRepository
import kotlinx.coroutines.flow.flow

class GetProductCheckUseCase(
    private val acceptGoodRepository: AcceptGoodRepository
) {
    operator fun invoke(storeCode:String,isCompleted:Boolean)=flow<DataState<PaymentCheckResponse>>{
    acceptGoodRepository.getProductCheckWaitingList(storeCode,isCompleted).collect{
        when(it){
            is DataState.Success->{
                emit(DataState.Success(it.data))
            }
            is DataState.Error->{
                emit(DataState.Error(it.apiError))
            }
            is DataState.Loading->{
                // Loading is built again with no arguments rather than passed on as the same
                // object.
                emit(DataState.Loading())
            }
        }
    }

    }
}
