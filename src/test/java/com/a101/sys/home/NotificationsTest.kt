package com.a101.sys.home

import com.a101.sys.A101SosApp
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.entity.NotificationEntity
import com.a101.sys.features.screen.profile.NotificationsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J10: the notification inbox lists the user's notifications; reading and deleting change it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class NotificationsTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    /** The rows the list would show: the view model's paged flow, as the screen collects it. */
    private fun rows(vm: NotificationsViewModel): AsyncPagingDataDiffer<NotificationEntity> {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<NotificationEntity>() {
                override fun areItemsTheSame(a: NotificationEntity, b: NotificationEntity) = a.id == b.id
                override fun areContentsTheSame(a: NotificationEntity, b: NotificationEntity) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            }
        )
        vm.viewModelScope.launch {
            vm.uiState.collectLatest { state -> state.pagedFlow?.collectLatest { differ.submitData(it) } }
        }
        return differ
    }

    @Test fun inboxReadsAndDeletes() {
        g.signIn("05321112233", "1234")
        val vm = g.get<NotificationsViewModel>()
        val differ = rows(vm)
        g.waitUntil("the first page") { differ.itemCount == 3 }
        assertEquals(listOf("Vaka güncellendi", "Duyuru", "Hoş geldiniz"), differ.snapshot().items.map { it.title })
        assertEquals(listOf(false, false, true), differ.snapshot().items.map { it.isRead })

        vm.updateNotifications("n1", false)
        g.waitUntil("n1 read") { differ.snapshot().items.firstOrNull { it.id == "n1" }?.isRead == true }

        vm.deleteNotifications("n2", false)
        g.waitUntil("n2 gone") { differ.snapshot().items.map { it.id } == listOf("n1", "n3") }

        vm.deleteAll()
        g.waitUntil("an empty inbox") { differ.itemCount == 0 && !vm.uiState.value.isLoading }
    }
}
