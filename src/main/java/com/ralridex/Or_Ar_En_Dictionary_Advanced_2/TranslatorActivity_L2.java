package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

/**
 * The translator as Display_word_2_g's More opens it, with the entry's Arabic word in "words".
 */
public class TranslatorActivity_L2 extends TranslatorActivity_22 {
}
