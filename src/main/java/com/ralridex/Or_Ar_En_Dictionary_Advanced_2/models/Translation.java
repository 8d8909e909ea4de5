/*
 * Gson model for one translated string, filled from the "translatedText" JSON field.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Translation {

    @Expose
    @SerializedName("translatedText")
    private String translatedText;

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        // Appending "" turns a null argument into the four-letter text "null".
        this.translatedText = translatedText + "";
    }

}
