/*
 * Declares a GET that fetches the clarification text and a GET that records a text as read by its
 * id in the path. The second call's reply body is left untyped as Object.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.a101.sys.data.model.kvkk.KvkkResponse;

import kotlin.coroutines.Continuation;

public interface KvkkService {

    @GET("user/get-kvkk-clarification")
    Object getKvkkClarification(Continuation<? super Response<KvkkResponse>> continuation);

    @GET("user/save-clarification-text-read/{textId}")
    Object saveClarificationTextRead(
            @Path("textId") String textId,
            Continuation<? super Response<Object>> continuation);
}
