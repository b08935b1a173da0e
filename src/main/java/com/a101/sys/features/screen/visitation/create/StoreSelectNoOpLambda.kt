package com.a101.sys.features.screen.visitation.create

/** No-op (String) callback used by StoreSelectModal. */
internal object StoreSelectNoOpLambda : (String) -> Unit {
    /**
     * Being an object, every use shares one instance; the String is ignored.
     */
    override fun invoke(ignored: String) { }
}
