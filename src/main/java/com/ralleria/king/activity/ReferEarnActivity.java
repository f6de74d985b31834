/*
 * Builds a referral message from the app name, the user code kept in UserPrefs and the store page
 * for this package, and shows it on screen. Four buttons hand the message to share. share sends it
 * as a plain-text ACTION_SEND intent, pinned to one app's package for WhatsApp, Facebook and
 * Twitter, or routed through a chooser for the More button.
 */
package com.ralleria.king.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.king.R;

import app.binding.ActivityReferEarnBinding;
import app.prefs.UserPrefs;

/**
 * Shows the refer message with the user's code from the session and sends it with ACTION_SEND,
 * to WhatsApp, Facebook or Twitter by their packages, or to any app through the chooser.
 */
public class ReferEarnActivity extends AppCompatActivity {
    private ActivityReferEarnBinding binding;
    private UserPrefs sessionManager = new UserPrefs(this);
    private String referMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferEarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.txtToolbarTitle.setText("Refer & Earn");
        binding.toolbar.imgActionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Built once in onCreate. A user code of ABC123 gives "Join me on <app name> and use my
        // referral code ABC123 while registering…", ending with the store address built from
        // getPackageName().
        referMessage = "Join me on " + getString(R.string.app_name) + " and use my referral code "
                + sessionManager.getUserCode() + " while registering to earn rewards. Download the app: "
                + "https://play.google.com/store/apps/details?id=" + getPackageName();
        binding.txtReferMsg.setText(referMessage);

        binding.imgWhatsapp.setOnClickListener(v -> share("com.whatsapp", "WhatsApp"));
        binding.imgFacebook.setOnClickListener(v -> share("com.facebook.katana", "Facebook"));
        binding.imgTwitter.setOnClickListener(v -> share("com.twitter.android", "Twitter"));
        binding.imgMore.setOnClickListener(v -> share(null, null));
    }

    /** A null package lets the user choose the app. */
    private void share(String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, referMessage);
        try {
            if (packageName == null) {
                // The chooser offers every app that accepts text/plain.
                startActivity(Intent.createChooser(intent, "Share via"));
            } else {
                // setPackage limits delivery to that package. When the package is absent,
                // startActivity throws ActivityNotFoundException, which is caught below with a
                // toast naming the app.
                intent.setPackage(packageName);
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
