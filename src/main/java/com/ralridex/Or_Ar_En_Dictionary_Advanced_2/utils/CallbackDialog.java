/*
 * Callback contract for a two-button dialog, plus a nested task that speaks text by streaming
 * audio from a Google Translate text-to-speech URL. The task runs textToSpeech on a worker thread,
 * which builds the URL and plays it through MediaPlayer.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils;

import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public interface CallbackDialog {
    void onPositiveClick(Dialog dialog);
    void onNegativeClick(Dialog dialog);

    /**
     * As a class nested in an interface it is implicitly public and static, so it is used without
     * any dialog instance.
     */
    class Speech extends AsyncTask<Void, Void, Void> {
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
                // Spaces become "+", e.g. "hello world" gives "&q=hello+world".
                text = "&q=" + URLEncoder.encode(input, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // UTF-8 is a charset every Java platform must support, so this empty-query branch
                // is not expected to run.
                text = "&q=";
            }

            // The language code is appended as given, without encoding.
            String lang = "&tl=" + language;

            String part1 = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob";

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
                // prepare() blocks until the network stream is ready, so callers belong off the
                // main thread, as doInBackground is.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException ex) {
                ex.printStackTrace();
                // Releasing here covers the one path where the completion listener never fires.
                mediaPlayer.release();
            }
        }
    }
}
