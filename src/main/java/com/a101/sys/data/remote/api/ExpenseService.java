/*
 * Declares a GET for the expense group types and a multipart POST that sends a register number,
 * image parts and free-form fields; both are suspending and return a Response.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import com.a101.sys.data.model.ExpenseGroupType;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

public interface ExpenseService {

    @GET("DigitalHr/get-expense-group-type")
    Object getExpenseGroupType(Continuation<? super Response<ExpenseGroupType>> continuation);

    /**
     * Each formData entry becomes a text part named by its key, so the field names are set by the
     * caller. The reply body is parsed as a plain Object.
     */
    @Multipart
    @POST("DigitalHr/post-expense")
    Object saveExpense(
            @Part("SapRegister") int sapRegister,
            @Part List<MultipartBody.Part> images,
            @PartMap Map<String, String> formData,
            Continuation<? super Response<Object>> continuation);
}
