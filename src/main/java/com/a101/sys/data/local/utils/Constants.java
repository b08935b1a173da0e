/*
 * Shared string constants for the data layer: the database file name, keys for the stored user,
 * user token and settings, table names for audit records, and account endpoint path templates. The
 * private constructor leaves INSTANCE as the only object, and every value is read as a static
 * constant.
 */
package com.a101.sys.data.local.utils;

public final class Constants {

    public static final String DB_NAME        = "sos.db";
    public static final String KEY_USER = "user";
    public static final String KEY_USER_TOKEN = "user_token";
    public static final String KEY_DATA_STORE_SETTINGS = "settings";

    public static final String TABLE_NAME_HSE_AUDIT_ANSWER_RELATION  = "HseAuditAnswerRelation";
    public static final String TABLE_NAME_HSE_AUDIT_IMAGE_ANSWER = "HseAuditAnswerImages";
    public static final String TABLE_NAME_HSE_AUDIT_STORE  = "HseAuditStore";
    public static final String TABLE_NAME_HSE_AUDIT_ANSWER = "HseAuditAnswer";
    public static final String TABLE_NAME_HSE_AUDIT_ANSWER_TYPE = "HseAuditAnswerType";

    public static final String SOS_DATABASE = "SOS_DATABASE";

    public static final String LOGIN = "Account/LoginV3";
    /**
     * Braced segments such as {Phone}, {deviceid} and {SerialNo} are placeholders that the caller
     * fills for each request.
     */
    public static final String SEND_OTP_CODE = "Account/SendOtpCode/{Phone}";
    public static final String CHECK_DEVICE_ID = "Account/CheckDeviceId/{deviceid}";
    public static final String DELETE_PHONE = "Account/DeleteDevice/{SerialNo}";

    public static final Constants INSTANCE = new Constants();

    private Constants() {}
}
