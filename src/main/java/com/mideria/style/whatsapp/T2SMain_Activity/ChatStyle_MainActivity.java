/*
 * Keeps the home screen thin. onCreate wires the Start button and asks Main_Application to load
 * ads, passing a callback that holds this activity. The loaded list lands in the static adItems,
 * which is the same ArrayList object as Main_Application.adItems. Back replaces home with the exit
 * screen rather than closing the app.
 */
package com.mideria.style.whatsapp.T2SMain_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mideria.style.whatsapp.MainActivity;
import com.mideria.style.whatsapp.R;

import java.util.ArrayList;

/**
 * Home screen, opened by Splash_Screen. It asks for the "more apps" list that the exit screen
 * shows; Start opens the style tabs and Back the exit screen.
 */
public class ChatStyle_MainActivity extends AppCompatActivity {
    /**
     * Holds the reference taken when the class loads, so filling or clearing Main_Application's
     * list shows here too.
     */
    public static ArrayList<Main_Application.AdItem> adItems = Main_Application.adItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_style);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChatStyle_MainActivity.this, MainActivity.class));
            }
        });
        ((Main_Application) getApplication()).requestAds(new ChatStyleCallback(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AdViewExitActivity.class));
        // Finishing removes home from the back stack; the exit screen's No starts home anew, as
        // ExitTest checks.
        finish();
    }

    // Shown when the "more apps" list can't be had.
    public static void showPrivacyPolicyDialog(ChatStyle_MainActivity mainActivity) {
        // A null OK listener just dismisses the dialog; nothing else runs.
        new AlertDialog.Builder(mainActivity)
                .setTitle(R.string.privacy_policy_title)
                .setMessage(R.string.privacy_policy)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Static nested class, so it reaches the activity only through its own field and not through
     * an implicit outer reference.
     */
    public static class ChatStyleCallback implements Main_Application.LoadCallback {
        public final ChatStyle_MainActivity mainActivity;

        public ChatStyleCallback(ChatStyle_MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        // The list is in adItems now; the exit screen reads it when it opens.
        public void onAdsLoaded() {
        }
    }
}
