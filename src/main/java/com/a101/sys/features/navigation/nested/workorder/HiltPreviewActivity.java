/*
 * Activity whose screen is the Compose lambda held by
 * ComposableSingletonsAddWorkOrderScreenYigitKt, passed to setContent with no parent composition;
 * Hilt injection comes from its superclass.
 */
package com.a101.sys.features.navigation.nested.workorder;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

public final class HiltPreviewActivity extends com.a101.sys.features.navigation.nested.workorder.Hilt_HiltPreviewActivity {
    
    public HiltPreviewActivity() {
        super();
    }
    
    @java.lang.Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null,
                ComposableSingletonsAddWorkOrderScreenYigitKt.INSTANCE.getLambda_1());
    }
}
