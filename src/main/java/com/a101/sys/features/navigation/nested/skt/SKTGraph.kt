package com.a101.sys.features.navigation.nested.skt

import com.a101.sys.data.model.skt.SktProductDetailData
import java.util.ArrayList

/**
 * A single list shared by every reader for the life of the process. It is not part of saved state.
 */
object SKTGraph {
    var sktData: ArrayList<SktProductDetailData> = ArrayList()
}
