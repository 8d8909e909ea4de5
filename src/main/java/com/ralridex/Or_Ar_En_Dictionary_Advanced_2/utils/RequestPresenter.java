/*
 * Sends translation requests through Api and hands the first translated string to a registered
 * ResponseCallBack. requestTranslation enqueues the call, and Retrofit returns the result later in
 * onResponse. setResponseCallBack must be set before that response arrives or the result is
 * dropped.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils;

import android.content.Context;

import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.api.Api;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.models.TranslateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestPresenter {
    private Api mApi;
    private ResponseCallBack mResponseCallBack;

    public RequestPresenter(Api api) {
        this.mApi = api;
    }

    public void getRequestHeaders(Context context) {
        final String packageName = context.getPackageName();
        ApplicationUtils.getSignature(context.getPackageManager(), packageName);
    }

    public void requestTranslation(String url, String text, String fromLang, String toLang, String key, String source, String format) {
        // Only url shapes the request; the full query must already be built into it.
        Call<TranslateResponse> call = mApi.loadResponse(url);

        call.enqueue(new Callback<TranslateResponse>() {
            @Override
            public void onResponse(Call<TranslateResponse> call, Response<TranslateResponse> response) {
                // Non-2xx responses end here without reaching the callback.
                if (response.isSuccessful()) {
                    // Walks data, then translations, then the first item; an empty translations
                    // list throws IndexOutOfBoundsException.
                    String result = response.body().getData().getTranslations().get(0).getTranslatedText();

                    if (mResponseCallBack != null) {
                        mResponseCallBack.updateUi(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<TranslateResponse> call, Throwable t) {
                t.getMessage();
            }
        });
    }

    public void setResponseCallBack(ResponseCallBack responseCallBack) {
        this.mResponseCallBack = responseCallBack;
    }

    public interface ResponseCallBack {
        void updateUi(String result);
    }
}
