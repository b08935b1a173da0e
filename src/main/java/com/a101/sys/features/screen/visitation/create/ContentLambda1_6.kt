package com.a101.sys.features.screen.visitation.create

/** No-op (Int) callback used by the Content screen. */
internal object ContentLambda1_6 : (Int) -> Unit {
    /**
     * Being an object, every use shares one instance; the Int is ignored.
     */
    override fun invoke(it: Int) { }
}
