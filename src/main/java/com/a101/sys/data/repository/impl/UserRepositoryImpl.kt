/*
 * Implements UserRepository mostly by handing each call to UserRemoteDataSource, either returning
 * its Retrofit Response from a suspend function or re-emitting its flow inside a new cold flow.
 * Only getUUID and getUserRegionCode work from local state in DataStoreManager instead. The flow
 * wrappers do nothing until collected, so every collection calls the data source method again. The
 * class holds no state beyond its two injected dependencies.
 */
package com.a101.sys.data.repository.impl

import retrofit2.Response
import com.google.gson.Gson
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.buddybs.BuddyBs
import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse
import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse
import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentResponse
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentShops
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentUsers
import com.a101.sys.data.model.digitalik.DigitalIkTokenRequest
import com.a101.sys.data.model.digitalik.DigitalIkUserModel
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse
import com.a101.sys.data.model.user.UserBody
import com.a101.sys.data.remote.source.UserRemoteDataSource
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.time.LocalDateTime
import java.util.UUID

class UserRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val dataStoreManager: DataStoreManager
) : UserRepository {

    // Creates and stores new user and device ids when either is missing, then emits the device id.
    override fun getUUID() = flow {
        val userUUID = dataStoreManager.getUserUUID.first()
        val deviceUUID = dataStoreManager.geDeviceUUID.first()
        // Both ids are regenerated together when either one is null or empty, so a stored user id
        // is replaced if only the device id is missing. Each new value is a random 36-character
        // UUID with LocalDateTime.now() appended as text.
        if (userUUID.isNullOrEmpty() || deviceUUID.isNullOrEmpty()) {
            dataStoreManager.setUserUUID(UUID.randomUUID().toString() + LocalDateTime.now())
            dataStoreManager.setDeviceUUID(UUID.randomUUID().toString() + LocalDateTime.now())
        }
        // The 100 ms pause runs on every collection, even when both ids already existed and
        // nothing was written.
        kotlinx.coroutines.delay(100L)
        // emitAll keeps collecting the stored device-id flow, so collectors also receive later
        // changes, and this flow completes only when that source flow does.
        emitAll(dataStoreManager.geDeviceUUID)
    }.flowOn(Dispatchers.IO)


    /**
     * Unlike getUUID, this wrapper has no flowOn, so it runs in the collector's context unless the
     * data source flow switches dispatchers itself.
     */
    override fun getUserMe() = flow {
        emitAll(userRemoteDataSource.getUserMe())
    }

    override fun getUserRegionCode() = flow {
        val userInfo = dataStoreManager.getUser.first()
        // A user JSON must already be stored. If the value is null, fromJson returns null and
        // reading regionCode throws inside the flow.
        var regionCode = Gson().fromJson(userInfo, UserMeDomain::class.java).regionCode
        emit(regionCode)
    }.flowOn(Dispatchers.IO)


    override fun getUserMeScreens() = flow {
        emitAll(userRemoteDataSource.getUserMeScreens())
    }

    override fun getUser(userBody: UserBody) = flow {
        emitAll(userRemoteDataSource.getUser(userBody))
    }

    /**
     * The Retrofit Response is returned as is. HTTP error codes do not throw, so callers must
     * check isSuccessful and the body themselves.
     */
    override suspend fun getTempEmployment(secondmentId: Int): Response<DigitalIkSecondmentUsers> {
        return userRemoteDataSource.getTempEmployment(secondmentId)
    }

    override suspend fun getTempShops(secondmentId: Int): Response<DigitalIkSecondmentShops> {
        return userRemoteDataSource.getTempShops(secondmentId)
    }

    /**
     * The suspend modifier only builds the flow here. The data source is called when the flow is
     * collected, not when this function is called.
     */
    override suspend fun getPersonsByTitleType(titleType: Int) = flow {
        emitAll(userRemoteDataSource.getPersonsByTitleType(titleType))
    }

    override suspend fun getRefundBySap(mobileNo: String): Response<RefundModel> {
        return userRemoteDataSource.getRefundBySap(mobileNo)
    }

    override fun postRefund(refundId: String, status: String) = flow {
        emitAll(userRemoteDataSource.postRefund(refundId, status))
    }

    override suspend fun getDigitalIkBanner(): Response<DigitalIkBannerResponse> {
        return userRemoteDataSource.getDigitalIkBanner()
    }

    override suspend fun getPersonsByAuthRoleCode(
        currentPage: Int,
        maxResultCount: Int,
        orderType: Int,
        authRoleCode: String
    ): Response<GetPersonsByAuthRoleCodeResponse> {
        // The paging and ordering arguments are passed through unchanged, in the same order.
        return userRemoteDataSource.getPersonsByAuthRoleCode(currentPage,maxResultCount,orderType,authRoleCode)
    }

    override suspend fun assignSecondmentRequest(assignSecondmentRequest: AssignSecondmentRequest): Response<DigitalIkSecondmentResponse> {
        return userRemoteDataSource.assignSecondmentRequest(assignSecondmentRequest)
    }

    /**
     * The token request object goes unchanged to the data source each time the flow is collected.
     */
    override suspend fun getDigitalIkToken(data: DigitalIkTokenRequest) = flow {
        emitAll(userRemoteDataSource.getDigitalIkToken(data))
    }


    override suspend fun getDigitalIkPermissions(userId: Int): Response<DigitalIkPermissionsResponse> {
        return userRemoteDataSource.getDigitalIkPermissions(userId)
    }

    override suspend fun getDigitalIkOrganization(userId: Int): Response<DigitalIkOrganizationResponse> {
        return userRemoteDataSource.getDigitalIkOrganization(userId)
    }

    override suspend fun getDigitalIkUser(userId: Int): Response<DigitalIkUserModel> {
        return userRemoteDataSource.getDigitalIkUser(userId)
    }

    override suspend fun getBuddyBsAssignmentRegionalManagers() = flow {
        emitAll(userRemoteDataSource.getBuddyBsAssignmentRegionalManagers())
    }

    override suspend fun getBuddyBsAssignmentDetails(id: String) = flow {
        emitAll(userRemoteDataSource.getBuddyBsAssignmentDetails(id))
    }

    override suspend fun getBuddyBsTransactionHistory() = flow {
        emitAll(userRemoteDataSource.getBuddyBsTransactionHistory())
    }

    override suspend fun getMyBuddyBsAssignments() = flow {
        emitAll(userRemoteDataSource.getMyBuddyBsAssignments())
    }

    /**
     * Null entries in the list are passed to the data source as they are.
     */
    override suspend fun postBuddyBsAssignment(buddyBsList: List<BuddyBs?>) = flow {
        emitAll(userRemoteDataSource.postBuddyBsAssignment(buddyBsList))
    }


    /**
     * Deletion runs only once the returned flow is collected.
     */
    override suspend fun deleteBuddyBsAssignment(id: String) = flow {
        emitAll(userRemoteDataSource.deleteBuddyBsAssignment(id))
    }


}
