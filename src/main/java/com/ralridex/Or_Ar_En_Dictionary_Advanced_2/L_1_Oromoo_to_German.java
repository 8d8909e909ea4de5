package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The "Oromo" tab: the dictionary's Oromo words, narrowed to those starting with what the user
 * types; a tap opens Display_word_3_e with that entry in all three languages.
 */
public class L_1_Oromoo_to_German extends AppCompatActivity {

    // The dictionary: three parallel arrays, one entry per index.
    String[] english;
    String[] oromo;
    String[] arabic;

    ArrayAdapter<String> adapter;

    /** The words this tab lists and searches. */
    protected String[] words() {
        // Subclasses must return one of the three parallel arrays, so that an index into it is an
        // index into all of them.
        return oromo;
    }

    /** The entry screen for the dictionary entry at index. */
    protected Intent entry(int index) {
        Intent i = new Intent(this, Display_word_3_e.class);
        i.putExtra("tv_word_1", english[index]);
        i.putExtra("tv_word_2", oromo[index]);
        i.putExtra("tv_word_3", arabic[index]);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_list);
        // The three arrays are read as parallel: entry(index) takes the same index from each, so
        // the resources must be equally long and in the same order.
        english = getResources().getStringArray(R.array.english);
        oromo = getResources().getStringArray(R.array.oromo);
        arabic = getResources().getStringArray(R.array.arabic);

        // The adapter gets a fresh ArrayList because clear() and add() below would throw on the
        // fixed-size list that Arrays.asList returns.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList(words())));
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        // If a word appears twice, indexOf gives the first one's index, so tapping either copy
        // opens the first entry.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is a place in the filtered list: the entry is found by its word.
                startActivity(entry(Arrays.asList(words()).indexOf(adapter.getItem(position))));
            }
        });

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lower-cased, so "Ma" matches "maqaa". An empty or blank prefix
                // matches every word, which brings back the full list.
                String prefix = s.toString().trim().toLowerCase();
                // The list is rebuilt from scratch on each change, keeping the dictionary's order.
                adapter.clear();
                for (String word : words()) {
                    if (word.toLowerCase().startsWith(prefix)) adapter.add(word);
                }
            }
        });
    }
}
