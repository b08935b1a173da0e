package com.a101.sys;

/**
 * Build settings the code reads. The socket URL comes from the system property a101.socketUrl, so
 * a run can point the live case chat at this machine; without it the server the REST API uses is
 * taken.
 */
public final class BuildConfig {
    public static final String SOCKET_URL = System.getProperty("a101.socketUrl", "https://api.example");

    private BuildConfig() {
    }
}
