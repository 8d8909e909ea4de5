/*
 * Background task that speaks text by streaming Google Translate text-to-speech audio in the given
 * language. execute() runs textToSpeech on a worker thread. It URL-encodes the input, adds it and
 * the language code to a fixed query, and plays the result through a MediaPlayer.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Speech extends AsyncTask<Void, Void, Void> {
    private String input, language;

    public Speech(String input, String language) {
        this.input = input;
        this.language = language;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        textToSpeech(input, language);
        return null;
    }

    public static void textToSpeech(String input, String language) {
        String url;
        String text;

        try {
            // Spaces become "+", e.g. "good day" gives "&q=good+day".
            text = "&q=" + URLEncoder.encode(input, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = "&q=";
        }

        String lang = "&tl=" + language;

        String part1 = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob";

        // For input "hi" and language "ar" the URL ends "...client=tw-ob&q=hi&tl=ar".
        url = part1 + text + lang;

        MediaPlayer mediaPlayer = new MediaPlayer();
        // The player is released when playback ends, or below when it can't be prepared.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            // Synchronous: waits for the network stream, which is why the work runs in
            // doInBackground.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException ex) {
            ex.printStackTrace();
            // Only IOException is caught. The player is released because its completion listener
            // will never fire.
            mediaPlayer.release();
        }
    }
}
