/*
 * Lets the user write feedback and hand it to an email app. On create it loads a banner ad and
 * empties the subject and message fields. Clicking send reads both fields and builds an
 * ACTION_SEND intent addressed to one fixed support address, with the app name added to subject
 * and body, then opens a chooser. If no app can take the intent, a toast is shown and the text is
 * kept; otherwise both fields are cleared.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.R;

public class About_6_feedback extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_6_feedback);
        AdView mAdView7= findViewById(R.id.adView);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        mAdView7.loadAd(adRequest7);

        Button send = findViewById(R.id.sendEmail);
        // final lets the anonymous click listener below read these fields.
        final EditText subject = findViewById(R.id.editTextSubject);
        final EditText body = findViewById(R.id.editTextMessage);
        subject.setText("");
        body.setText("");
// click listener to send the mail
        send.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Text is read at click time, so the latest edits are what gets sent.
                final String subjectSt = subject.getText().toString();
                final String bodySt = body.getText().toString();

// defining the implicit intent
                final Intent i1 = new Intent(android.content.Intent.ACTION_SEND);

// Put essentials like address, subject and body into the email

                i1.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[] { "support@sampleworks.example" });

                // Subject is a fixed prefix, the app_name string and the typed subject joined by "
                // - "; with app name D and subject Bug it ends in " - D - Bug".
                i1.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Sampleworks App - " + getText(R.string.app_name)+" - " + subjectSt);
                // Body starts with the same prefix and app name, then a line holding a dash, then
                // the typed message.
                i1.putExtra(android.content.Intent.EXTRA_TEXT,
                        "Sampleworks App - " + getText(R.string.app_name)+"\n - \n"+ bodySt);

                // The message/rfc822 type narrows the chooser to apps that declare they handle
                // email messages.
                i1.setType("message/rfc822");

// display message when there is no email client on the phone
                try {
                    // createChooser shows a picker every time instead of using a default app;
                    // ActivityNotFoundException is thrown when no activity matches the intent.
                    startActivity(Intent.createChooser(i1,
                            "Choose an email client from..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(
                            getApplicationContext(),
                            "No email client installed.",
                            Toast.LENGTH_LONG).show();
                    // The typed text stays, as nothing was sent.
                    return;
                }
                // clear the edit texts after sending
                subject.setText("");
                // startActivity returns once the chooser is launched, so the fields clear even if
                // the user then backs out of the email app.
                body.setText("");
            }

        });

    }
}
