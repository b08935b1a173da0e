package com.a101.sys.domain.usecase.digitalik

import com.a101.sys.data.model.digitalik.DigitalIkTokenModel
import com.a101.sys.data.model.digitalik.DigitalIkTokenRequest
import com.a101.sys.data.model.digitalik.DigitalIkUserModel
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class GetDigitalIkUserUseCase(private val userRepository: UserRepository) {
    /**
     * The person card of a personnel (SAP register) number; a missing body comes back as null.
     */
    suspend operator fun invoke(perNumber: Int): DigitalIkUserModel? =
        userRepository.getDigitalIkUser(perNumber).body()

    /**
     * The access token of the HR web portal.
     */
    suspend fun getToken(request: DigitalIkTokenRequest): Flow<DataState<DigitalIkTokenModel>> =
        userRepository.getDigitalIkToken(request)
}
