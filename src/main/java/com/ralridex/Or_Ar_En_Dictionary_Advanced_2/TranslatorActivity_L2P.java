package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

/**
 * The translator as Display_word_2_g's Translate opens it.
 */
public class TranslatorActivity_L2P extends TranslatorActivity_22 {
}
