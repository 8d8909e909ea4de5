/*
 * Drives the translator against a MockWebServer under Robolectric. The start helper stores the
 * server's URL as the "translate_url" preference before the activity is created, and awaitText
 * runs the main looper, where Retrofit posts its answers. The cases cover a word from the entry
 * screen, blank input, an HTTP error, deleting history behind a confirm, the banner padding,
 * Speech's MediaPlayer lifecycle, and the signature hash.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ALL_translate.ulti.DatabaseHelper;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ALL_translate.ulti.History;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils.ApplicationUtils;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils.CallbackDialog;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils.Speech;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    /**
     * The rule starts a fresh server for each case and shuts it down after.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * The preference must be written before setup, because onCreate reads the endpoint only once.
     */
    TranslatorActivity_22 start(Class<? extends TranslatorActivity_22> translator, Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("translate_url", server.url("/language/translate/v2").toString()).commit();
        return Robolectric.buildActivity(translator, intent).setup().get();
    }

    static MockResponse translated(String text) {
        // The body has the shape TranslateResponse maps, with one translation holding the text.
        return new MockResponse().setBody("{\"data\":{\"translations\":[{\"translatedText\":\"" + text + "\"}]}}");
    }

    /** Runs the main looper, where the answers arrive, for at most two seconds or until the view shows text. */
    static void awaitText(TextView view, String text) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about two seconds, stopping early once the view shows the
        // text.
        for (int i = 0; i < 200 && !view.getText().toString().equals(text); i++) {
            Thread.sleep(10);
            // Idling runs the callbacks that the activity's executor posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static int rows(TranslatorActivity_22 translator) {
        // Counts the rows shown in the history list.
        return ((ListView) translator.findViewById(R.id.history)).getAdapter().getCount();
    }

    @Test
    public void aWordFromTheEntryScreenIsTranslatedFromArabicAndKept() throws Exception {
        // The answer is queued before the click, so the first request gets it.
        server.enqueue(translated("bishaan"));
        TranslatorActivity_22 translator = start(TranslatorActivity_L2.class, new Intent().putExtra("words", "ماء"));
        translator.findViewById(R.id.translate).performClick();

        // The call blocks up to five seconds for the request, so the request is known to have left
        // before the checks.
        HttpUrl request = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/language/translate/v2", request.encodedPath());
        // The "words" extra gives q, and the preset spinners give source "ar" and target "om".
        assertEquals("ماء", request.queryParameter("q"));
        assertEquals("ar", request.queryParameter("source"));
        assertEquals("om", request.queryParameter("target"));
        TextView result = translator.findViewById(R.id.result);
        awaitText(result, "bishaan");
        assertEquals("bishaan", result.getText().toString());

        // A second helper on the same context reads the same store the activity wrote.
        List<History> history = new DatabaseHelper(translator).getAllHis();
        assertEquals(1, history.size());
        assertEquals("ماء", history.get(0).getTextfrom());
        assertEquals("bishaan", history.get(0).getTextto());
        // Long names come from the language array at the request's indexes, 2 and 1.
        assertEquals("Arabic", history.get(0).getLong_f());
        assertEquals("Afaan Oromoo", history.get(0).getLong_t());
        // One stored answer gives one visible row.
        assertEquals(1, rows(translator));
    }

    @Test
    public void emptyTextSendsNothingAndAnHttpErrorChangesNothing() throws Exception {
        TranslatorActivity_22 translator = start(TranslatorActivity_22.class, null);
        EditText input = translator.findViewById(R.id.input);
        // A lone space is blank after trimming, so only a toast appears and the server sees no
        // request.
        input.setText(" ");
        translator.findViewById(R.id.translate).performClick();
        assertEquals("Type a text to translate", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        // Responses are served in queue order: the translation for "fire" first, then a 500 for
        // "water".
        server.enqueue(translated("ibidda"));
        server.enqueue(new MockResponse().setResponseCode(500));
        input.setText("fire");
        translator.findViewById(R.id.translate).performClick();
        // Without the "words" extra the source spinner stays at position 0, "en".
        assertEquals("en", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("source"));
        TextView result = translator.findViewById(R.id.result);
        awaitText(result, "ibidda");

        input.setText("water");
        translator.findViewById(R.id.translate).performClick();
        server.takeRequest(5, TimeUnit.SECONDS);
        // The result never becomes empty, so this waits the full two seconds, giving the error
        // answer time to arrive.
        awaitText(result, "");
        // After the 500 the old result and the single history row remain.
        assertEquals("ibidda", result.getText().toString());
        assertEquals(1, rows(translator));
    }

    @Test
    public void aHistoryEntryIsDeletedOnlyAfterTheConfirm() {
        // Two rows are stored before the activity starts, so its first showHistory lists them.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.addHis(new History(1, "fire", "en", "om", "ibidda", "English", "Afaan Oromoo"));
        db.addHis(new History(2, "water", "en", "om", "bishaan", "English", "Afaan Oromoo"));
        TranslatorActivity_22 translator = start(TranslatorActivity_22.class, null);
        ListView history = translator.findViewById(R.id.history);
        assertEquals(2, rows(translator));

        // The listener is called directly. Position 0 is the newest row, id 2, "water".
        history.getOnItemLongClickListener().onItemLongClick(history, null, 0, 0);
        // Cancel only dismisses the dialog, so both rows stay.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, db.getAllHis().size());

        history.getOnItemLongClickListener().onItemLongClick(history, null, 0, 0);
        // Confirm deletes "water" by its id, leaving "fire" in the store and in the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<History> left = db.getAllHis();
        assertEquals(1, left.size());
        assertEquals("fire", left.get(0).getTextfrom());
        assertEquals(1, rows(translator));
    }

    @Test
    public void theBannerPadsTheTranslatorOnceLoaded() {
        TranslatorActivity_22 translator = start(TranslatorActivity_22.class, null);
        // Idling lets the banner load and lay out before its height is read.
        shadowOf(Looper.getMainLooper()).idle();
        int banner = translator.findViewById(R.id.banner).getHeight();
        assertTrue(banner > 0);
        // The container's bottom padding must equal the banner's height.
        assertEquals(banner, translator.findViewById(R.id.container).getPaddingBottom());
    }

    @Test
    public void speechPlaysTheEncodedTextInItsLanguageAndReleasesThePlayer() {
        // The expected URL carries q form-encoded, with spaces as "+" and the Arabic letters as
        // UTF-8 percent escapes, and tl set to the language code.
        String url = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob"
                + "&q=mana+barumsaa+%D8%A8%D9%8A%D8%AA&tl=om";
        // This media has a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        final MediaPlayer[] player = new MediaPlayer[1];
        // The listener keeps the latest MediaPlayer created, so the checks can read its state.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer created, ShadowMediaPlayer shadow) {
                player[0] = created;
            }
        });
        Speech.textToSpeech("mana barumsaa بيت", "om");
        // Playback has started as soon as the call returns.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player[0]).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of looper time playback completes and the player is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());

        // A stream that can't be prepared releases its player too.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url.replace("tl=om", "tl=ar")), new IOException("offline"));
        // The listener has replaced player[0] with this call's player, so the check below refers
        // to it.
        CallbackDialog.Speech.textToSpeech("mana barumsaa بيت", "ar");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }

    @Test
    public void theSignatureIsTheCertificatesSha1InHex() {
        // A fake package signed with the three bytes "abc" is installed in the shadow package
        // manager.
        PackageInfo signed = new PackageInfo();
        signed.packageName = "example.signed";
        signed.signatures = new Signature[] {new Signature("abc".getBytes())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(signed);
        // The expected value is the SHA-1 of those three bytes in lower-case hex.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d",
                ApplicationUtils.getSignature(RuntimeEnvironment.getApplication().getPackageManager(), "example.signed"));
        // A package that was never installed gives null.
        assertNull(ApplicationUtils.getSignature(RuntimeEnvironment.getApplication().getPackageManager(), "example.missing"));
    }
}
