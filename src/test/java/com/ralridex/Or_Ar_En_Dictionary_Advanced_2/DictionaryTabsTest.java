/*
 * Checks both dictionary tabs under Robolectric. The search helper types a prefix into a tab's
 * field, the list narrows, and a tapped row opens the entry screen with its extras. Each case also
 * checks that a prefix matching nothing empties the list.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralridex.Or_Ar_En_Dictionary_Advanced_2.EntryScreensTest.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTabsTest {

    /** Types the prefix into the tab's field and returns its list. */
    static ListView search(L_1_Oromoo_to_German tab, String prefix) {
        ((EditText) tab.findViewById(R.id.search)).setText(prefix);
        // The list is read after setText, because the tab refilters its adapter as the text
        // changes.
        return tab.findViewById(R.id.list);
    }

    @Test
    public void oromoTabOpensTheTappedEntryOfTheFilteredList() {
        L_1_Oromoo_to_German tab = Robolectric.buildActivity(L_1_Oromoo_to_German.class).setup().get();
        // The prefix "Ma" is lower-cased before matching, so it finds words such as "maqaa"
        // regardless of case.
        ListView list = search(tab, "Ma");
        // Four words in the bundled Oromo array start with "ma", and "maqaa" is the third of them.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("maqaa", list.getAdapter().getItem(2));
        // Row 2 of the filtered list is turned back into the dictionary index by looking up its
        // word, so the extras come from that entry.
        list.performItemClick(null, 2, 2);
        Intent entry = next(tab);
        assertEquals(Display_word_3_e.class.getName(), entry.getComponent().getClassName());
        assertEquals("name", entry.getStringExtra("tv_word_1"));
        assertEquals("maqaa", entry.getStringExtra("tv_word_2"));
        assertEquals("اسم", entry.getStringExtra("tv_word_3"));

        assertEquals(0, search(tab, "xyz").getAdapter().getCount());
    }

    @Test
    public void arabicTabOpensTheTappedEntryOfTheFilteredList() {
        // Held through the base type, since the search helper takes the Oromo tab and the Arabic
        // tab extends it.
        L_1_Oromoo_to_German tab = Robolectric.buildActivity(L_2_German_to_Oromoo.class).setup().get();
        ListView list = search(tab, "ق");
        assertEquals(2, list.getAdapter().getCount());
        // The second of the two words starting with "ق" is expected to be "قلب", whose Oromo word
        // is "onnee".
        list.performItemClick(null, 1, 1);
        Intent entry = next(tab);
        assertEquals(Display_word_2_g.class.getName(), entry.getComponent().getClassName());
        assertEquals("قلب", entry.getStringExtra("tv_word_1"));
        assertEquals("onnee", entry.getStringExtra("tv_word_2"));

        // A prefix with no match clears the adapter to zero rows.
        assertEquals(0, search(tab, "xyz").getAdapter().getCount());
    }
}
