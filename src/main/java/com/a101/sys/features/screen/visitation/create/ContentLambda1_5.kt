package com.a101.sys.features.screen.visitation.create

/** No-op action used by the Content screen. */
internal object ContentLambda1_5 : () -> Unit {
    /**
     * Being an object, every use shares one instance, and calling it does nothing.
     */
    override fun invoke() { }
}
