/*
 * Checks the About screens under Robolectric: the menu's buttons start each About activity in
 * order, the More apps list has thirteen rows that open store pages, the text screens load, and
 * feedback builds an email chooser. It reuses next and text from EntryScreensTest to read started
 * intents and view text. The last case makes startActivity fail when nothing resolves, to check
 * the no-email path.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_1_App_Info;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_2_More_App;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_4_Ralridex;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_5_Agreement;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_6_feedback;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ralridex.Or_Ar_En_Dictionary_Advanced_2.EntryScreensTest.next;
import static com.ralridex.Or_Ar_En_Dictionary_Advanced_2.EntryScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutMenuOpensEachAboutScreen() {
        About_Main about = Robolectric.buildActivity(About_Main.class).setup().get();
        // The content frame's first child is the LinearLayout that About_Main passed to
        // setContentView, so its children are the buttons.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] screens = {About_1_App_Info.class, About_2_More_App.class, About_4_Ralridex.class,
                About_5_Agreement.class, About_6_feedback.class};
        // The count must match the five expected classes, one button each.
        assertEquals(screens.length, buttons.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            // Each click queues one started intent, and next takes them in order, so the i-th
            // button must start the i-th class.
            buttons.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), next(about).getComponent().getClassName());
        }
    }

    @Test
    public void moreAppsListsThirteenAppsAndOpensTheTappedOnesStorePage() {
        About_2_More_App more = Robolectric.buildActivity(About_2_More_App.class).setup().get();
        ListView list = more.findViewById(R.id.listView_for_app);
        // Thirteen rows are expected; position 12 is therefore the last one.
        assertEquals(13, list.getAdapter().getCount());
        // A null view is enough, since only the position and id reach the screen's click listener.
        list.performItemClick(null, 12, 12);
        Intent store = next(more);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the URI is checked, the store's "id=" parameter, so the host part may
        // change freely.
        assertTrue(store.getDataString().endsWith("id=com.ralridex.ralridex_038_oromodictionary_advanced"));
    }

    @Test
    public void textScreensShowTheirText() {
        // These two screens are only created; the check is that setup does not throw.
        Robolectric.buildActivity(About_1_App_Info.class).setup();
        Robolectric.buildActivity(About_4_Ralridex.class).setup();
        About_5_Agreement privacy = Robolectric.buildActivity(About_5_Agreement.class).setup().get();
        assertEquals("Privacy Policy", text(privacy, R.id.textView1));
        assertTrue(text(privacy, R.id.textView5).startsWith("Your privacy is very important to us."));
    }

    @Test
    public void feedbackGoesToAnEmailChooserAndTheFieldsAreCleared() {
        About_6_feedback feedback = Robolectric.buildActivity(About_6_feedback.class).setup().get();
        EditText subject = feedback.findViewById(R.id.editTextSubject);
        EditText message = feedback.findViewById(R.id.editTextMessage);
        subject.setText("Words");
        message.setText("More words, please");
        // The subject and message must be typed before the click, since the screen reads them when
        // sending.
        feedback.findViewById(R.id.sendEmail).performClick();

        Intent chooser = next(feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent travels inside the chooser as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        // The subject is a fixed prefix followed by the typed subject "Words".
        assertEquals("Sampleworks App - Oromo Arabic English Dictionary - Words",
                email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nMore words, please"));
        // The fields are emptied once the chooser has started.
        assertEquals("", subject.getText().toString());
        assertEquals("", message.getText().toString());
    }

    @Test
    public void feedbackWithNoEmailAppSaysSoAndKeepsTheText() {
        // With activity checking on, startActivity fails when nothing can handle the intent, which
        // stands for a device with no email app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        About_6_feedback feedback = Robolectric.buildActivity(About_6_feedback.class).setup().get();
        EditText message = feedback.findViewById(R.id.editTextMessage);
        message.setText("Hello");
        feedback.findViewById(R.id.sendEmail).performClick();
        // On that failure a toast is shown and the message stays as typed, so nothing is lost.
        assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
        assertEquals("Hello", message.getText().toString());
    }
}
