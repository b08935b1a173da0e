/*
 * Defines three data-free view events, Forbidden, ShowMessage and Unauthorized, under the
 * IViewEvent type. Each is a final nested class with a private constructor and one INSTANCE, so
 * consumers can tell them apart by type or by identity.
 */
package com.a101.sys.features.screen.casereport;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface CaseReportViewEvent extends IViewEvent {
    
    final class Forbidden implements com.a101.sys.features.screen.casereport.CaseReportViewEvent {
        @org.jetbrains.annotations.NotNull()
        public static final com.a101.sys.features.screen.casereport.CaseReportViewEvent.Forbidden INSTANCE = new com.a101.sys.features.screen.casereport.CaseReportViewEvent.Forbidden();
        
        /**
         * The private constructor leaves INSTANCE as the only object, so == comparison against it
         * is reliable.
         */
        private Forbidden() {
            super();
        }
    }
    
    /**
     * Carries no payload; whatever message is shown does not travel with this event.
     */
    final class ShowMessage implements com.a101.sys.features.screen.casereport.CaseReportViewEvent {
        @org.jetbrains.annotations.NotNull()
        public static final com.a101.sys.features.screen.casereport.CaseReportViewEvent.ShowMessage INSTANCE = new com.a101.sys.features.screen.casereport.CaseReportViewEvent.ShowMessage();
        
        private ShowMessage() {
            super();
        }
    }
    
    final class Unauthorized implements com.a101.sys.features.screen.casereport.CaseReportViewEvent {
        @org.jetbrains.annotations.NotNull()
        public static final com.a101.sys.features.screen.casereport.CaseReportViewEvent.Unauthorized INSTANCE = new com.a101.sys.features.screen.casereport.CaseReportViewEvent.Unauthorized();
        
        private Unauthorized() {
            super();
        }
    }
}
