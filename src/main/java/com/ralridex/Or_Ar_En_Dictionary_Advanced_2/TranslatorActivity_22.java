/*
 * Runs a translator screen that sends the typed text, with source and target codes taken from two
 * spinners, through a Retrofit Api and RequestPresenter, then shows the answer in updateUi. Each
 * answer is also stored through DatabaseHelper, and the history list is rebuilt from the store, so
 * list rows and the history field stay in the same order. A long press picks an entry into
 * selected, and only the dialog's positive button deletes it. The fields text, from and to carry
 * the request from translate() to updateUi, which reads them when the answer comes back.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ALL_translate.ulti.DatabaseHelper;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ALL_translate.ulti.History;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ads.Ads;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.api.Api;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.models.CustomEditText;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils.CallbackDialog;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils.RequestPresenter;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils.Speech;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The translator: the text is sent from one language to another through Api and RequestPresenter;
 * each result is shown, can be spoken, and is kept in the history list, where a long press deletes
 * an entry after a confirm. With the extra "words" the text is that word, from Arabic to Afaan
 * Oromoo.
 */
public class TranslatorActivity_22 extends AppCompatActivity
        implements RequestPresenter.ResponseCallBack, CallbackDialog {

    /** The language codes, in the order of R.array.languages, whose names go to History. */
    static final String[] CODES = {"en", "om", "ar"};

    CustomEditText input;
    Spinner langFrom;
    Spinner langTo;
    TextView result;
    ListView historyView;

    DatabaseHelper db;
    RequestPresenter presenter;
    /**
     * The full translate URL. The saved preference "translate_url" wins over the string resource,
     * which lets a caller point the screen at another server before onCreate runs.
     */
    String endpoint;
    /**
     * Holds the same items, in the same order, as the rows shown, so a row position indexes
     * straight into it.
     */
    List<History> history;
    /**
     * Set on a long press and read by onPositiveClick, so it always names the row whose dialog is
     * open.
     */
    History selected;

    // The request under way, kept for its history entry.
    String text;
    /**
     * Spinner positions used as indexes into both CODES and R.array.languages, so those two must
     * list languages in the same order.
     */
    int from;
    int to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translator);
        input = findViewById(R.id.input);
        langFrom = findViewById(R.id.lang_from);
        langTo = findViewById(R.id.lang_to);
        result = findViewById(R.id.result);
        historyView = findViewById(R.id.history);
        db = new DatabaseHelper(this);

        // Read once here, so a change to the preference takes effect only when the activity is
        // created again.
        endpoint = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("translate_url", getString(R.string.translate_url));
        final Handler main = new Handler(Looper.getMainLooper());
        // resolve("/") keeps only the scheme, host and port as Retrofit's base, because the full
        // request URL, path included, is built per call in translate().
        Api api = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(endpoint).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                // Answers come on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Retrofit callbacks are posted to the main looper, so updateUi and the
                        // views it changes are touched only on the UI thread.
                        main.post(command);
                    }
                })
                .build().create(Api.class);
        presenter = new RequestPresenter(api);
        presenter.setResponseCallBack(this);
        // Both calls need the callback already set, since answers go to this activity.
        presenter.getRequestHeaders(this);

        Ads.showTestBanner(this);
        Ads.displayInterstitialAd(this, getString(R.string.inters));

        // When the "words" extra is present, the source is set to position 2, "ar" in CODES.
        // Without it the spinner keeps its first position, "en".
        String words = getIntent().getStringExtra("words");
        if (words != null) {
            input.setText(words);
            langFrom.setSelection(2);
        }
        // The target is always preset to position 1, "om".
        langTo.setSelection(1);

        input.setBackPressedListener(new CustomEditText.BackPressedListener() {
            @Override
            public void onImeBack(CustomEditText customEditText) {
                customEditText.clearFocus();
            }
        });
        findViewById(R.id.translate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translate();
            }
        });
        findViewById(R.id.speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is spoken in the target language's code. For example, with target
                // position 1 the code is "om".
                new Speech(result.getText().toString(), CODES[langTo.getSelectedItemPosition()]).execute();
            }
        });
        historyView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes history directly, because showHistory fills the adapter
                // from that list in the same order.
                selected = history.get(position);
                DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            onPositiveClick((Dialog) dialog);
                        } else {
                            onNegativeClick((Dialog) dialog);
                        }
                    }
                };
                new AlertDialog.Builder(TranslatorActivity_22.this)
                        .setMessage("Delete this translation from the history?")
                        .setPositiveButton("Delete", buttons)
                        .setNegativeButton("Cancel", buttons)
                        .show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
        // Fills the list from the store at start, so entries saved earlier show before any
        // translation.
        showHistory();
    }

    void translate() {
        text = input.getText().toString();
        // A blank input such as a single space shows a toast and sends nothing. The field text has
        // already been overwritten at that point.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "Type a text to translate", Toast.LENGTH_SHORT).show();
            return;
        }
        from = langFrom.getSelectedItemPosition();
        to = langTo.getSelectedItemPosition();
        String key = getString(R.string.api_key);
        // For example, "fire" with positions 0 and 1 gives
        // endpoint?key=…&q=fire&source=en&target=om&format=text. Uri.encode percent-escapes the
        // text, so spaces and Arabic letters survive the query.
        String url = endpoint + "?key=" + key + "&q=" + Uri.encode(text)
                + "&source=" + CODES[from] + "&target=" + CODES[to] + "&format=text";
        presenter.requestTranslation(url, text, CODES[from], CODES[to], key, CODES[from], "text");
    }

    @Override
    public void updateUi(String translated) {
        result.setText(translated);
        String[] names = getResources().getStringArray(R.array.languages);
        // The new id is one above the current maximum. The long names come from R.array.languages
        // at the same indexes as the codes; for example, from 2 and to 1 give "Arabic" and "Afaan
        // Oromoo".
        db.addHis(new History(db.getIdMax() + 1, text, CODES[from], CODES[to], translated,
                names[from], names[to]));
        // Reloads from the store, so the new row appears in the store's order, not appended at the
        // end.
        showHistory();
    }

    /** The history, newest first. */
    void showHistory() {
        // The field is replaced, not updated, so positions from an older adapter must not be
        // reused after this runs.
        history = db.getAllHis();
        List<String> rows = new ArrayList<>();
        for (History his : history) {
            rows.add(his.getTextfrom() + " → " + his.getTextto()
                    + "\n" + his.getLong_f() + " → " + his.getLong_t());
        }
        // A fresh adapter on each call keeps the rows in step with the new history list.
        historyView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        // Deletes by id, not position, and then reloads so the list matches the store again.
        db.deleteHis(selected.getId());
        showHistory();
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Ads are released before the activity's own teardown.
        Ads.destroyAds();
        super.onDestroy();
    }
}
