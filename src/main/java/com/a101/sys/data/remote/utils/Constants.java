/*
 * Holds fixed values shared by the remote layer: setting key strings, relative endpoint paths and
 * HTTP status codes. All of them are static final fields on a class whose constructor is private.
 */
package com.a101.sys.data.remote.utils;

/**
 * Constants for App
 */
public final class Constants {

    public static final long CONTENT_LENGTH = 250000;

    public static final String KEY_USER_ME_SCREENS = "user_me_screens";

    public static final int CAMPAIGN_ID = 1000;
    public static final String KEY_DATA_STORE_SETTINGS = "sos_settings";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_REMEMBER_ME = "remember";
    public static final String KEY_USER = "user";
    public static final String KEY_USER_ROLE = "user_role";
    public static final String KEY_USER_ROLE_CODE = "user_role_code";
    public static final String KEY_BRAND = "user_brand";
    public static final String KEY_USER_UUID = "user_uuid";
    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_STORE_LABEL_UPDATED_DATE = "label_updated_date";
    public static final String KEY_GENERAL_LABEL_UPDATED_DATE = "general_label_updated_date";
    public static final String KEY_GENERAL_LABEL_LAST_UPDATED_DATE = "general_label_last_updated_date";

    public static final String VERSION = "app_version";

    /**
     * Endpoint paths carry no host and no leading slash, so they must be joined to a base address
     * before a request is made.
     */
    public static final String OTP = "auth/otp-verify";
    public static final String USER = "user";
    public static final String USER_ME = "user/me";
    public static final String USER_ME_SCREENS = "user/me-screens";

    /**
     * Names in braces, such as {userId}, are placeholders that must be replaced with a real value
     * before the path is requested.
     */
    public static final String USER_DIGITAL_IK = "digitalhr/get-person-detail-by-sapregister/{userId}";
    public static final String USER_DIGITAL_IK_PERMISSIONS = "digitalhr/get-personal-leave/{userId}";

    public static final String DIGITAL_IK_BANNER = "digitalhr/get-banners";
    /**
     * This holds the same path text as TEMP_EMPLOYMENT_USERS; editing one leaves the other
     * unchanged.
     */
    public static final String DIGITAL_IK_ORGANIZATION = "digitalhr/get-person-subs-n1/{userId}";
    public static final String STORE_QR_CODE = "store_qr_code";

    public static final String LOGIN = "auth/login";
    public static final String REFRESH_TOKEN = "auth/create-token-by-refresh-token";

    public static final String USER_PERSONS_BY_TITLE_TYPE = "user/persons-by-title-type/{titleType}";

    public static final String USER_DETAIL = "user/{userId}";

    public static final String TCKN = "tckn";

    public static final String GET_REFUND_BY_SAP = "storerefund/get-cash-register-refund-by-sap-register-no/{id}";

    /**
     * Two placeholders, the refund id and the transaction status, must both be filled in.
     */
    public static final String POST_REFUND_ANSWER = "storerefund/post-send-cash-register-refund/{cashRegisterRefundId}/{transactionStatus}";

    public static final String TEMP_EMPLOYMENT_POST = "digitalhr/post-assign-temp-employment";
    public static final String TEMP_EMPLOYMENT_SHOPS = "digitalhr/get-temp-store-assigment/{userId}";
    public static final String TEMP_EMPLOYMENT_USERS = "digitalhr/get-person-subs-n1/{userId}";

    // HTTP Status Codes
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    /**
     * 502 is the value stored under UNKNOWNERROR and 406 under NEED_INIT, so a check by these
     * names matches exactly those status numbers.
     */
    public static final int UNKNOWNERROR = 502;
    public static final int NEED_INIT = 406;

    /**
     * Every member is static, so this one instance, built when the class loads and the only one
     * possible from outside because the constructor is private, matters only where an object
     * reference is needed.
     */
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
