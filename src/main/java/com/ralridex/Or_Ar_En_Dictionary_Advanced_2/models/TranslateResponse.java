/*
 * Models the JSON body of a translation answer for Gson: an object with "data", which holds a
 * "translations" list. Each getter returns whatever Gson filled in, which is null when that key
 * was absent.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Translation API v2 answer: {"data":{"translations":[{"translatedText":"…"}]}}.
 */
public class TranslateResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("translations")
        private List<Translation> translations;

        /**
         * May be null or empty when the body carried no translations.
         */
        public List<Translation> getTranslations() {
            return translations;
        }
    }
}
