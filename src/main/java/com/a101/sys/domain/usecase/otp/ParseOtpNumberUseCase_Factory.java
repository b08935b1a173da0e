/*
 * Supplies ParseOtpNumberUseCase objects that need no dependencies, so one shared factory serves
 * all callers while each get() still constructs a new use case.
 */
package com.a101.sys.domain.usecase.otp;

import dagger.internal.Factory;

public final class ParseOtpNumberUseCase_Factory implements Factory {
    @Override
    public ParseOtpNumberUseCase get() {
        return newInstance();
    }

    public static ParseOtpNumberUseCase_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ParseOtpNumberUseCase newInstance() {
        return new ParseOtpNumberUseCase();
    }

    /**
     * The holder class delays creating the single factory until create() first touches it, and JVM
     * class initialization makes that setup run once.
     */
    public static final class InstanceHolder {
        private static final ParseOtpNumberUseCase_Factory INSTANCE = new ParseOtpNumberUseCase_Factory();

        private InstanceHolder() {}

        public static ParseOtpNumberUseCase_Factory getInstance() {
            return INSTANCE;
        }
    }
}
