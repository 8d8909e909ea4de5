/*
 * Checks the two entry screens under Robolectric. The three-language screen shows labelled words,
 * speaks English and Arabic with two TextToSpeech engines, shares, opens About and exits. The
 * two-language screen speaks Arabic, shares, and opens the two translator variants and About. It
 * also holds the text and next helpers that the other test classes import.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    /**
     * Reads a TextView's current text by id as a plain String.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next intent the activity started, taking it off the shadow's queue, or null when
     * none is left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void threeLanguageEntryShowsSpeaksSharesAndOpensAbout() throws Exception {
        // The three extras are what the dictionary tab passes: English, Oromo and Arabic, in that
        // order.
        Intent intent = new Intent().putExtra("tv_word_1", "water")
                .putExtra("tv_word_2", "bishaan").putExtra("tv_word_3", "ماء");
        Display_word_3_e entry = Robolectric.buildActivity(Display_word_3_e.class, intent).setup().get();
        // Each word is shown behind its language label.
        assertEquals("English: water", text(entry, R.id.tv_word_1));
        assertEquals("Afaan Oromoo: bishaan", text(entry, R.id.tv_word_2));
        assertEquals("Arabic: ماء", text(entry, R.id.tv_word_3));

        // Languages are marked available before onInit, so the screen's setLanguage calls succeed.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ar"));
        // The most recently created engine is taken as the English one. The Arabic engine is
        // reached through the private field tts_ar by reflection.
        ShadowTextToSpeech english = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        Field engine = Display_word_3_e.class.getDeclaredField("tts_ar");
        engine.setAccessible(true);
        ShadowTextToSpeech arabic = shadowOf((TextToSpeech) engine.get(entry));
        // Each of the two engines reports once; each word is spoken once, in its own language.
        entry.onInit(TextToSpeech.SUCCESS);
        entry.onInit(TextToSpeech.SUCCESS);
        assertEquals(Arrays.asList("water"), english.getSpokenTextList());
        assertEquals(Arrays.asList("ماء"), arabic.getSpokenTextList());
        // The Arabic engine must have been switched to the "ar" locale.
        assertEquals("ar", arabic.getCurrentLanguage().getLanguage());
        // Clearing the spoken text lets the button's speech be seen on its own.
        english.clearLastSpokenText();
        entry.findViewById(R.id.b_sound_eng).performClick();
        assertEquals("water", english.getLastSpokenText());

        entry.findViewById(R.id.b_share).performClick();
        Intent shared = next(entry).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the three words, each on its own line, and may continue
        // after them.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("water\nbishaan\nماء\n"));

        // The floating button fab4 opens the About menu.
        entry.findViewById(R.id.fab4).performClick();
        assertEquals(About_Main.class.getName(), next(entry).getComponent().getClassName());
        entry.findViewById(R.id.b_exit).performClick();
        // Exit only finishes the screen.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void twoLanguageEntryShowsSpeaksAndOpensTheTranslator() {
        // Two extras: Arabic first, then Oromo.
        Intent intent = new Intent().putExtra("tv_word_1", "ماء").putExtra("tv_word_2", "bishaan");
        Display_word_2_g entry = Robolectric.buildActivity(Display_word_2_g.class, intent).setup().get();
        assertEquals("Arabic: ماء", text(entry, R.id.tv_word_1));
        assertEquals("Afaan Oromoo: bishaan", text(entry, R.id.tv_word_2));

        // Arabic is made available before onInit so the engine accepts it.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ar"));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        entry.onInit(TextToSpeech.SUCCESS);
        assertEquals("ar", shadowOf(tts).getCurrentLanguage().getLanguage());
        // This button speaks the first word, the Arabic one.
        entry.findViewById(R.id.b_sound_ger).performClick();
        assertEquals("ماء", shadowOf(tts).getLastSpokenText());

        entry.findViewById(R.id.b_share).performClick();
        Intent shared = next(entry).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("ماء\nbishaan\n"));

        entry.findViewById(R.id.b_more).performClick();
        Intent more = next(entry);
        assertEquals(TranslatorActivity_L2.class.getName(), more.getComponent().getClassName());
        // More passes the Arabic word as "words", which makes the translator start from Arabic.
        assertEquals("ماء", more.getStringExtra("words"));
        entry.findViewById(R.id.button_translate).performClick();
        // Translate opens the other translator subclass, with no word check.
        assertEquals(TranslatorActivity_L2P.class.getName(), next(entry).getComponent().getClassName());
        entry.findViewById(R.id.fab4).performClick();
        assertEquals(About_Main.class.getName(), next(entry).getComponent().getClassName());
    }
}
