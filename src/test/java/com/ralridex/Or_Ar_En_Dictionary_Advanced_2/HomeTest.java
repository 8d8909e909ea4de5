/*
 * Checks the home tab screen, Kabir, and the exit screen under Robolectric. The home screen is
 * expected to have three tabs, each with its title and target activity, to show the Oromo tab
 * first, and to open the exit screen on back. The exit screen is expected to return home on No or
 * back and to close on Yes.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeHasThreeTabsShowsTheFirstAndBackOpensExit() {
        // Kabir is a TabActivity, so its TabHost can be read directly.
        Kabir kabir = Robolectric.buildActivity(Kabir.class).setup().get();
        ShadowTabHost tabs = shadowOf(kabir.getTabHost());
        String[] tags = {"Oromo", "Arabic", "Translator"};
        Class<?>[] screens = {L_1_Oromoo_to_German.class, L_2_German_to_Oromoo.class, TranslatorActivity_22.class};
        for (int i = 0; i < tags.length; i++) {
            TabHost.TabSpec spec = tabs.getSpecByTag(tags[i]);
            // Each tab's indicator is a custom view whose R.id.textView holds the title, which
            // must equal the tag.
            TextView title = shadowOf(spec).getIndicatorAsView().findViewById(R.id.textView);
            assertEquals(tags[i], title.getText().toString());
            // Each tab's content is an intent naming the activity class to host.
            assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
        }
        // The first tag must be the one selected at start.
        assertEquals("Oromo", kabir.getTabHost().getCurrentTabTag());

        kabir.onBackPressed();
        // Back does not close the app directly: it starts Exit_Activity and finishes home.
        assertEquals(Exit_Activity.class.getName(),
                shadowOf(kabir).getNextStartedActivity().getComponent().getClassName());
        assertTrue(kabir.isFinishing());
    }

    @Test
    public void exitNoAndBackGoHomeYesCloses() {
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // No sends the user back to Kabir and finishes the exit screen.
        exit.findViewById(R.id.b_e_no).performClick();
        assertEquals(Kabir.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // A new exit screen is built for each case, so intents from earlier cases do not mix in.
        exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        exit.onBackPressed();
        // Back acts like No.
        assertEquals(Kabir.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());

        exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        exit.findViewById(R.id.b_e_yes).performClick();
        assertTrue(exit.isFinishing());
        // Yes finishes without starting anything.
        assertEquals(null, shadowOf(exit).getNextStartedActivity());
    }
}
