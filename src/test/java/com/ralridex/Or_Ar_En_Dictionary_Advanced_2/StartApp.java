package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as a launcher does, and prints the home screen's tabs:
 * mvn -B -q test -Dtest=StartApp (the name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this follows whichever activity the
        // launcher would start.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> home =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast requires the launch activity to be a TabActivity.
        TabHost tabHost = ((TabActivity) Robolectric.buildActivity(home, launch).setup().get()).getTabHost();
        // The shown tab is recorded before the walk below changes the current tab.
        int shown = tabHost.getCurrentTab();
        System.out.println("Started " + home.getSimpleName() + "; its tabs, * the one shown:");
        // Robolectric's TabHost holds the specs, not their views: walk them by index.
        for (int i = 0; ; i++) {
            tabHost.setCurrentTab(i);
            // The walk ends at the first index whose tag reads null.
            if (tabHost.getCurrentTabTag() == null) break;
            TextView title = shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getIndicatorAsView()
                    .findViewById(R.id.textView);
            System.out.println((i == shown ? "* " : "  ") + title.getText());
        }
    }
}
