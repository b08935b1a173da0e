/*
 * Shows OrderCameraBottomContainer in the IDE preview pane with a fixed sample order item, empty
 * click handlers and a default OrderLabelCheckViewState.
 */
package com.a101.sys.features.screen.order.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.data.model.order.GetOrderResponse

/**
 * showBackground = false draws the component without the preview's backdrop, and the private
 * modifier keeps this function out of the package's callable API.
 */
@Preview(showBackground = false)
@Composable
private fun OrderCameraBottomContainerPreview() {
    // Every item field is a literal sample value: numbers are zero or small strings and all flags
    // are false. The empty callbacks mean taps in an interactive preview do nothing.
    OrderCameraBottomContainer(
        item = GetOrderResponse.Payload.Item(
            arPersonelNo = false,
            arString = arrayListOf("Text"),
            asMacVisited = false,
            asRequestedDeliveryDays = 0,
            bip = false,
            branch = "Test",
            comp = false,
            coreCustomerNumber = 0,
            create_user = "Test",
            dCust = 0,
            dCust2 = "Test",
            headerText = "Test",
            headerText1 = "Test",
            headerText2 = "Test",
            iHc = "Test",
            iOrneg = 0,
            icon = "0",
            iscID = 0,
            iscNumber = "4567",
            ktext = 0,
            lifnrNo = "1234",
            name = "Test",
            odc = "Test",
            opdokey = 0,
            oqpq = false,
            oqpq1 = false,
            oqpq2 = false,
            oqpq3 = false,
            opmmNo = 0,
            orderNumber = "Test"
        ),
        onSaveButtonClick = {},
        onResultOkButtonClick = {},
        onResultReturnButtonClick = {},
        isDelivery = false,
        viewState = OrderLabelCheckViewState()
    )
}
