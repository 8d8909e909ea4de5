/*
 * Declares the single Retrofit translation call. The caller supplies the complete URL, and every
 * request carries fixed Android package and certificate headers.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.api;

import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.models.TranslateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface Api {


    @Headers({"X-Android-Package: com.ralridex.Or_Ar_En_Dictionary_Advanced_2",
            "X-Android-Cert: e7d9a335c3de1884cf7baa84daaef260930c86bb"})
    @GET
    Call<TranslateResponse> loadResponse(@Url String url);

}
