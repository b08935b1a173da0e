package com.a101.sys.features.component

/**
 * The horizontal drag, in pixels per pointer event, that opens or closes a DraggableItem.
 */
enum class DragSensitivity(val amount: Float) {
    Medium(6f)
}
