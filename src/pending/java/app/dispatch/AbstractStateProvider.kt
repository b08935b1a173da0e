/*
 * Keeps the default factory in a LazyValueHolder, and through updateHolder decides whether a
 * provided value can reuse the slot from the previous pass or needs a new holder. Requests flagged
 * new get a StateHolder over a mutable state, and the rest get a RegisteredStateHolder with the
 * computed value.
 */
package app.dispatch

abstract class AbstractStateProvider(defaultFactory: () -> Any?) {

    @JvmField
    val defaultHolder: LazyValueHolder = LazyValueHolder(defaultFactory)

    abstract fun provides(value: Any?): ProvidedValue<Any?>

    open fun defaultValueHolder(): ValueHolder {
        return defaultHolder
    }

    /**
     * Reuses [currentSlot] when it still fits [request], otherwise creates a new holder.
     */
    fun updateHolder(request: ProvidedValue<Any?>, currentSlot: ValueHolder?): ValueHolder {
        var targetSlot: ValueHolder? = null

        if (currentSlot is StateHolder) {
            // A StateHolder is kept only for new-flagged requests, and its state value is
            // overwritten, so readers of that state see the update.
            if (request.new) {
                currentSlot.state.value = request.slot()
                targetSlot = currentSlot
            }
        } else if (currentSlot is RegisteredStateHolder) {
            if ((request.intermediate || request.description != null) && !request.new) {
                val valueToEvaluate = request.slot()
                // Reuse happens only when the recomputed value equals the stored one; otherwise a
                // new holder is built below.
                if (valueToEvaluate == currentSlot.value) {
                    targetSlot = currentSlot
                }
            }
        }

        if (targetSlot == null) {
            targetSlot = if (request.new) {
                // With no state policy on the request, the default policy is used.
                val resolvedContext = request.state ?: MutationPolicies.defaultPolicy
                val rememberedScope = ComposerUtils.mutableStateOf(request.description, resolvedContext)
                StateHolder(rememberedScope)
            } else {
                val initialValue = request.slot()
                RegisteredStateHolder(initialValue)
            }
        }

        return targetSlot
    }
}
