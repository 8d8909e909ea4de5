/*
 * Builds the About menu in code rather than from a layout: a vertical column of buttons, one per
 * entry of SCREENS, each labelled from TITLES at the same index. A tap starts the activity class
 * paired with that button.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The About menu that fab4 opens: one button for each About screen, each starting it.
 */
public class About_Main extends AppCompatActivity {

    /**
     * Read in parallel with SCREENS by index, so the two arrays must stay in the same order, and
     * this one at least as long, or a title lands on the wrong screen or the loop throws.
     */
    static final String[] TITLES = {"App info", "More apps", "Publisher", "Privacy policy", "Feedback"};
    /**
     * Its length alone sets how many buttons are built; for example, five classes give five
     * buttons in this order.
     */
    static final Class<?>[] SCREENS = {About_1_App_Info.class, About_2_More_App.class,
            About_4_Ralridex.class, About_5_Agreement.class, About_6_feedback.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < SCREENS.length; i++) {
            // Copied to a final local so each anonymous listener keeps its own class rather than
            // the loop index.
            final Class<?> screen = SCREENS[i];
            Button button = new Button(this);
            button.setText(TITLES[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(About_Main.this, screen));
                }
            });
            layout.addView(button);
        }
        setContentView(layout);
    }
}
