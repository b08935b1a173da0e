/*
 * Defines the events the work order detail screen can emit, each a final class implementing
 * WorkOrderDetailEvent and so IViewEvent. Events that carry data keep it in one final field, set
 * once in the constructor and exposed by a getter. Events with no data are single shared INSTANCE
 * objects behind private constructors, so a receiver can match them by type or by comparing with
 * INSTANCE. Non-primitive payloads are null-checked on construction, so a receiver never gets a
 * null payload.
 */
package com.a101.sys.features.screen.workorders.detail;

import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData;
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData;
import com.a101.sys.domain.viewstate.IViewEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * İş emri detayı için olası event fırlatmaları
 */
public interface WorkOrderDetailEvent extends IViewEvent {
    /**
     * Detaydan geriye, bir önceki ekrana dönüş için kullanılır.
     */
    final class NavigateToWorkOrderList implements WorkOrderDetailEvent {
        private final boolean isForceUpdate;

        public NavigateToWorkOrderList(boolean isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public final boolean isForceUpdate() {
            return this.isForceUpdate;
        }
    }

    /**
     * Kişiye ait detayın açılması için kullanılır.
     */
    final class NavigateToPersonalDetail implements WorkOrderDetailEvent {
        private final PersonalDetailData initialData;

        public NavigateToPersonalDetail(PersonalDetailData initialData) {
            // Fails with an exception at once when given null, so getInitialData never returns
            // null.
            Intrinsics.checkNotNullParameter(initialData, "initialData");
            this.initialData = initialData;
        }

        public final PersonalDetailData getInitialData() {
            return this.initialData;
        }
    }

    /**
     * Soruya ait detaya gitmek için kullanılır.
     */
    final class NavigateToQuestionDetail implements WorkOrderDetailEvent {
        private final String data;

        public NavigateToQuestionDetail(String data) {
            // Same null check as the other payload events; an empty string still passes.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final String getData() {
            return this.data;
        }
    }

    /**
     * Cevaba ait detaya gitmek için kullanılır.
     */
    final class NavigateToPersonalAnswerDetail implements WorkOrderDetailEvent {
        private final WorkOrderAnswerInitialData initialData;

        public NavigateToPersonalAnswerDetail(WorkOrderAnswerInitialData initialData) {
            Intrinsics.checkNotNullParameter(initialData, "initialData");
            this.initialData = initialData;
        }

        public final WorkOrderAnswerInitialData getInitialData() {
            return this.initialData;
        }
    }

    /**
     * Yetki yok uyarısını almak için kullanılır.
     */
    final class Forbidden implements WorkOrderDetailEvent {
        /**
         * One shared instance; the private constructor below stops any other from being made, so
         * comparing by reference holds.
         */
        public static final WorkOrderDetailEvent.Forbidden INSTANCE = new WorkOrderDetailEvent.Forbidden();

        private Forbidden() {
        }
    }

    /**
     * Yetki yok uyarısını almak için kullanılır.
     */
    final class Unauthorized implements WorkOrderDetailEvent {
        /**
         * A separate singleton type from Forbidden despite the same description, so a receiver can
         * handle the two cases apart.
         */
        public static final WorkOrderDetailEvent.Unauthorized INSTANCE = new WorkOrderDetailEvent.Unauthorized();

        private Unauthorized() {
        }
    }

    /**
     * Geçilen index için scroll işlemini başlatır.
     */
    final class SetScrollToPositionByNotAnswered implements WorkOrderDetailEvent {
        /**
         * Stored as given with no range check, so a negative or out-of-range index reaches the
         * receiver unchanged.
         */
        private final int index;

        public SetScrollToPositionByNotAnswered(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    /**
     * Mesaj göstermek için kullanılır.
     */
    final class ShowMessage implements WorkOrderDetailEvent {
        /**
         * ShowMessage carries no text, so which message is shown is decided outside this event.
         */
        public static final WorkOrderDetailEvent.ShowMessage INSTANCE = new WorkOrderDetailEvent.ShowMessage();

        private ShowMessage() {
        }
    }

    /**
     * Mesajı gizler.
     */
    final class HideMessage implements WorkOrderDetailEvent {
        public static final WorkOrderDetailEvent.HideMessage INSTANCE = new WorkOrderDetailEvent.HideMessage();

        private HideMessage() {
        }
    }
}
