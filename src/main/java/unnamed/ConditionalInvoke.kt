package unnamed

/**
 * Calls [fallbackAction] when neither flag is set, otherwise [primaryAction].
 */
class ConditionalInvoke(
    val first: Boolean,
    val second: Boolean,
    val primaryAction: () -> Unit,
    val fallbackAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only false with false runs fallbackAction; either flag set runs primaryAction.
        if ((!first) && (!second)) {
            fallbackAction()
        } else {
            primaryAction()
        }
    }
}
