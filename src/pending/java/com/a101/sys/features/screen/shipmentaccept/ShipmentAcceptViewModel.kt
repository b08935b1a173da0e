/*
 * Backs the shipment-accept screen: at creation it copies the store code from saved state into
 * screen state, then starts the shipment load.
 */
package com.a101.sys.features.screen.shipmentaccept

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.features.base.BaseViewModel
import eg.ShipmentAcceptEvent
import eg.ShipmentAcceptState
import eg.loadShipment
import kotlinx.coroutines.launch
import com.a101.sys.data.local.DataStoreManager
import tb.ShipmentMapper
import tb.ShipmentRepository
import tb.ShipmentUseCase

class ShipmentAcceptViewModel(
	savedStateHandle: SavedStateHandle,
	private val shipmentRepository: ShipmentRepository?,
	private val shipmentUseCase: ShipmentUseCase?,
	private val shipmentMapper: ShipmentMapper?,
	private val dataStoreManager: DataStoreManager,
): BaseViewModel<ShipmentAcceptState, ShipmentAcceptEvent>()
{
	
	init
	{
		viewModelScope.launch {
			// The key may be missing, in which case null goes into state.
			var storeCode = savedStateHandle.get<String>("storeCode")
			
			setState {
				currentState.copy(storeCode = storeCode)
			}
			
			// Started after setState, so loading begins once the store code is in state; it runs
			// as a separate coroutine in the view-model scope.
			viewModelScope.launch { loadShipment(this@ShipmentAcceptViewModel) }
		}
	}
	
	override fun createInitialState(): ShipmentAcceptState = ShipmentAcceptState()

	override fun onTriggerEvent(event: ShipmentAcceptEvent)
	{
		TODO("Not yet implemented")
	}
}
