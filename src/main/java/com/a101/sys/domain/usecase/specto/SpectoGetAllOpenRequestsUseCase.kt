/*
 * Wraps two Specto repository calls as overloaded invoke operators. One lists the open requests
 * for the stored user's SAP register. The other asks the repository to redirect a request,
 * identified by its number, to the call center.
 */
package com.a101.sys.domain.usecase.specto

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest
import com.a101.sys.domain.repository.SpectoRepository
import javax.inject.Inject

class SpectoGetAllOpenRequestsUseCase @Inject constructor(
    private val spectoRepository: SpectoRepository,
    private val dataStoreManager: DataStoreManager,
) {
    /**
     * The user is read synchronously from the data store on each call, so the latest saved
     * register is used.
     */
    suspend operator fun invoke() =
        spectoRepository.getAllOpenRequestsBySapRegister(dataStoreManager.getUserSync()?.sapRegister.toString())

    suspend operator fun invoke(requestId: String) =
        spectoRepository.redirectCallCenterRequestFromSos(
            RedirectCallCenterRequestFromSosRequest(
                RequestNo = requestId
            )
        )
}
