/*
 * Shows the app's privacy policy. It loads the about_5_agreement layout, starts a banner ad, and
 * sets both the window title and a heading TextView to the same label. It then fills a second
 * TextView with the policy text. That text lives entirely in a Java string literal rather than a
 * string resource, so policy edits happen in this file and are not picked up from localized
 * resources.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.R;

public class About_5_Agreement extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_5_agreement );

        // The request has no targeting options; the AdView must exist in this layout under
        // about_5_ads, or findViewById gives null and loadAd throws.
        AdView mAdView7= findViewById(R.id.about_5_ads);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        mAdView7.loadAd(adRequest7);

        // Both ids must exist in about_5_agreement, since findViewById returns null otherwise and
        // the setText calls below throw.
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView5 = findViewById(R.id.textView5);
        // setTitle changes the label in the activity's title bar, while the next line puts the
        // same words inside the layout.
        setTitle("Privacy Policy");
        textView1.setText("Privacy Policy");
        // The literal pieces joined with + are compile-time constants, so the compiler folds them
        // into one string and no joining happens at run time. A single \n ends a line, as after a
        // section heading, and \n\n leaves a blank line between sections. The contact address in
        // the text is the same one About_6_feedback puts in EXTRA_EMAIL, so a change to one needs
        // the same change in the other.
        String text_policy ="Your privacy is very important to us. This Privacy Policy applies to sampleworks.example Android Mobile applications (hereinafter – “Application”). You agree to this privacy policy by installing and using our Application. Please do not install or use our Application if you do not agree with this privacy policy.\n" +
                "\n" +"This Privacy policy agreement is between you and Sampleworks only, and not with the Google play or operating system of your mobile device (e.g. Android, Samsung or Microsoft).\n" +
                "\n"+
                "This is our privacy policy and content to make you aware of the proper conditions of the use of this Application.  We reserve the right to modify this Privacy Policy from time to time, so please review it frequently. Your continued use of our Application will signify your acceptance of the changes to this Privacy Policy.\n" +
                "\n" +
                "What information do we collect?\n" +
                "We do not collect or use any personal data that may be used to identify or contact you. We do not collect any information from you. The Application will not collect any information from user. The Application does not send any data to Sampleworks.\n" +
                "\n" +
                "If you send us a query or feedback via email, your email address will be visible to us and when a reply is necessary we will use your email address to contact you directly.\n" +
                "\n" +
                "What personal information do we collect from the people that use our app?\n" +
                "Sampleworks does not ask for any personal or sensitive user data. We never ask any of the following: personally identifiable information, financial and payment information, authentication information, phonebook or contact data, microphone and camera sensor data, and sensitive device data.\n" +
                "\n" +
                "We do NOT collect any Personal Information about you. \"Personal Information\" means personally identifiable information, such as your name, email address, physical address, calendar entries, contact entries, files, photos, etc.\n" +
                "\n" +
                "Links to third-party websites and services\n" +
                "The Application contain links to third-party advertisements provided by Google Admob and Facebook Audience Network. If you choose to click through to one of these advertisement websites or online services, please note that any information you may provide will be subject to the privacy policy and other terms and conditions of that websites or service, and not to this Privacy Policy.\n" +
                "\n" +
                "These external sites are not operated by Sampleworks. Therefore, Sampleworks strongly advise you to review the Privacy Policy of these websites. Sampleworks have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services.\n" +
                "\n" +
                "We do not control third-party websites or services, and the fact that a link to such a website or service appears in the Application does not mean that we endorse them or have approved their policies or practices relating to user information.\n" +
                "\n" +
                "Before providing any information to any third-party website or service, we encourage you to review the privacy policy and other terms and conditions of that website or service.\n" +
                "\n" +
                "Link to privacy policy of third party service providers used by the Application\n" +
                "\n" +
                "Google Play Services\n" +
                "AdMob\n" +
                "https://developers.facebook.com/docs/audience-network/policy/\n" +
                "https://www.google.com/policies/technologies/ads/\n" +
                "https://www.google.com/policies/privacy/?hl=en_US\n" +
                "Links to Other Sites\n" +
                "The Application may show contain links to other sites. If you click on a third-party link, you will be directed to that site. Note that these external sites are not operated by me. Therefore, Sampleworks strongly advise you to review the Privacy Policy of these websites. Sampleworks have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services.\n" +
                "\n" +
                "Children’s Privacy\n" +
                "These Services do not address anyone under the age of 13. Sampleworks do not knowingly collect personally identifiable information from children under 13.\n" +
                "\n" +
                "What are my opt-out rights?\n" +
                "There are multiple opt-out options for users of this Application:   \n" +
                "\n" +
                "Opt-out by uninstalling the Application: You may use the standard uninstall processes as may be available as part of your mobile device or via the mobile application marketplace or network. \n" +
                "Changes to This Privacy Policy\n" +
                "This Privacy Policy may be updated from time to time for any reason. We will notify you of any changes to our Privacy Policy by posting the new Privacy Policy here. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes.\n" +
                "\n" +
                "  \n" +
                "\n" +
                "Your Consent\n" +
                "By using the Application, you are consenting to our processing of your information as set forth in this Privacy Policy now and as amended by us.\n" +
                "\n" +
                "Contact us\n" +
                "If you have any questions regarding privacy while using the Application, or have questions about our practices, please contact us via email at support@sampleworks.example.\n" +
                "\n" +
                "Effective: September 26, 2018";

        // A plain String is set, so the policy shows as unstyled text and its only line breaks are
        // the \n characters in the literal.
        textView5.setText(text_policy);
    }
}
