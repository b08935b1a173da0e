/*
 * Wraps the accept-good repository for product check details: a remote fetch by store code and
 * completion flag, a remote post, and a local save and lookup keyed by kypno. Both remote flows
 * re-emit each repository state as a new DataState of the same kind, keeping data and apiError
 * unchanged.
 */
package com.a101.sys.domain.usecase.productcheck

import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse
import com.a101.sys.data.model.acceptgood.PaymentCheckPostResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AcceptGoodRepository
import kotlinx.coroutines.flow.flow

class GetProductCheckDetailUseCase(
    private val acceptGoodRepository: AcceptGoodRepository
){
   operator fun invoke(storeCode: String, completed: Boolean)=flow<DataState<PaymentCheckDetailResponse>>{
       acceptGoodRepository.getProductCheckDetailList(storeCode, completed).collect{
       when(it){
           is DataState.Success->{
               emit(DataState.Success(it.data))
           }
           is DataState.Error->{
               emit(DataState.Error(it.apiError))
           }
           is DataState.Loading->{
               emit(DataState.Loading())
           }
       }
   }
    }


    /**
     * Stores the list under kypno, the same key getLocal later reads by.
     */
    fun saveLocal(kypno:String,data:List<PaymentCheckDetailData>){
        acceptGoodRepository.saveLocalProductCheckList(kypno,data)
    }
    /**
     * Every call runs deleteTheDayBefore first, so the lookup always sees the store after that
     * step. The result is whatever getLocalProductCheckListWithKypno returns.
     */
    fun getLocal(kypno: String)= acceptGoodRepository.run {
        deleteTheDayBefore()
        getLocalProductCheckListWithKypno(kypno)
    }

    /**
     * Posts the request and relays each state in the same order the repository emits it.
     */
    fun postProductCheckDetail(data:PaymenCheckRequestModel)=flow<DataState<PaymentCheckPostResponse>>{
        acceptGoodRepository.postProductCheckDetailList(data).collect{
            when(it){
                is DataState.Success->{
                    emit(DataState.Success(it.data))
                }
                is DataState.Error->{
                    emit(DataState.Error(it.apiError))
                }
                is DataState.Loading->{
                    emit(DataState.Loading())
                }
            }
        }
    }
}
