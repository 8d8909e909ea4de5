package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.content.Intent;

/**
 * The "Arabic" tab: the same search over the dictionary's Arabic words; a tap opens
 * Display_word_2_g with that entry's Arabic and Oromo words.
 */
public class L_2_German_to_Oromoo extends L_1_Oromoo_to_German {

    @Override
    protected String[] words() {
        // The tab searches the Arabic array, so tapped rows are looked up by their Arabic word.
        return arabic;
    }

    @Override
    protected Intent entry(int index) {
        // Only the Arabic and Oromo words at that index are passed; this screen takes no English
        // word.
        Intent i = new Intent(this, Display_word_2_g.class);
        i.putExtra("tv_word_1", arabic[index]);
        i.putExtra("tv_word_2", oromo[index]);
        return i;
    }
}
