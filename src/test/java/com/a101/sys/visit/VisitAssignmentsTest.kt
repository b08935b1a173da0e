package com.a101.sys.visit

import com.a101.sys.A101SosApp
import com.a101.sys.data.di.BSTrackingModule
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.model.bstracking.AssignmentCount
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase
import com.a101.sys.home.HomeGraph
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.a101.sys.data.remote.api.BSTrackingModule as BSTrackingApiModule

/**
 * J42: the visit-assignment counters of the BS tracking main screen, own or with subordinates, or of a
 * subordinate: normal and target counters summed by the remote data source (seed "visit").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class VisitAssignmentsTest {
    private val g = HomeGraph()
    private val db = LocalDataModule.provideSosDatabase(g.ctx)

    @After fun close() { db.close(); g.close() }

    private fun useCase(): BsTrackingMainUseCase {
        val api = BSTrackingApiModule()
        val remote = api.provideStoreReportsRemoteDataSource(
            api.provideStoreReportsService(g.retrofit),
            api.provideBSTrackingLocalDataSource(LocalDataModule.provideBsTrackingDao(db))
        )
        return BsTrackingMainUseCase(BSTrackingModule().notificationsRepository(remote), com.google.gson.Gson())
    }

    private fun counts(userId: String?, sub: Boolean): AssignmentCount.Payload? = runBlocking {
        (useCase().getNotificationsCount(userId, sub).last() as DataState.Success).data.payload
    }

    @Test fun myCountersOwnWithSubordinatesAndASubordinates() {
        g.signIn("05324445566", "5678")
        val own = counts(null, false)!!
        assertEquals(listOf(4, 1, 2, 1, 2), listOf(own.total, own.onGoing, own.completed, own.cancelled, own.daily))
        val withSub = counts(null, true)!!
        assertEquals(listOf(5, 2, 3), listOf(withSub.total, withSub.onGoing, withSub.daily))
        assertEquals(1, counts("u1", false)!!.total)
    }
}
