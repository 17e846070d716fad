/*
 * Shows one styled text, lets the user edit its source, and copies or shares the result, sometimes
 * behind an interstitial. The launching intent supplies the style string, the plain alphabet, the
 * input text and a type. updateStyledText rebuilds the result after each edit and writes it to
 * contentView. The copy and WhatsApp buttons read Main_Application.adConfigs entry 0. On the admob
 * path they may record the action in adType and show an ad, so the onAdClosed listener performs
 * it. Otherwise they act at once.
 */
package com.mideria.style.whatsapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.adloader.AdPreloaderD;
import app.click.ItemSettings;

import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;
import com.facebook.ads.InterstitialAd;

public class TextContentActivity extends AppCompatActivity {
    public TextView contentView;
    public ImageButton shareButton;
    public ImageButton whatsappButton;
    public ImageButton copyButton;
    public String styledText;
    public String styleString;
    public ImageView backButton;
    /**
     * 0 maps letters to blocks of styleString, 2 does the same with a numeric keyboard, 1 wraps
     * the input in styleString, and 3 hides the input and shows the intent's text.
     */
    public int contentType;
    public RelativeLayout keywordLayout;
    public EditText inputEdit;
    public ImageView clearButton;
    /**
     * Stays false until the first updateStyledText. Without it, the setText in onCreate would fire
     * afterTextChanged and overwrite inputText before setup ends.
     */
    public boolean textReady = false;
    public String inputText;
    /**
     * onCreate replaces this default with the "normalStyle" extra, so the block size used in
     * updateStyledText depends on that extra's length.
     */
    public String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public int adType;
    public InterstitialAd interstitialAd;


    /**
     * A null text does nothing, with no clip and no toast.
     */
    public static void copyToClipboard(Context context, String text) {
        if (text != null) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied text", text));
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_LONG).show();
        }
    }

    public static void shareText(Context context, String txt) {
        if (txt != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);
        }
    }

    public static void shareToWhatsApp(Context context, String text) {
        if (text != null) {
            PackageManager pm = context.getPackageManager();
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // getPackageInfo throws NameNotFoundException when com.whatsapp is missing. It
                // runs before startActivity, so in that case only the toast appears.
                pm.getPackageInfo("com.whatsapp", 0);
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                context.startActivity(Intent.createChooser(sendIntent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void updateStyledText() {
        textReady = true;
        // An empty input shows a placeholder. Type 2 gets digits so the numeric style has
        // something to map.
        if (inputText == null || inputText.length() == 0) {
            inputText = "Preview Text";
            if (contentType == 2) {
                inputText = "0123456789";
            }
        }
        if (contentType == 0 || contentType == 2) {

            String ogText = inputText;
            String result = "";
            for (int i = 0; i < ogText.length(); i++) {

                int index = -1;
                Character c = ogText.charAt(i);
                // A linear search that stops at the first match, so a letter repeated in the
                // alphabet always maps to its first position.
                for (int j = 0; j < alphabet.length(); j++) {
                    if (c == alphabet.charAt(j)) {
                        index = j;
                        break;
                    }
                }
                if (index >= 0) {

                    // Each alphabet letter maps to an equally sized block of the style string
                    int ss = styleString.length() / alphabet.length();
                    // For example, a 52-letter alphabet and a 104-character styleString give ss =
                    // 2, so 'c' at index 2 takes characters 4 and 5. Integer division drops any
                    // leftover characters at the end of styleString.
                    result += (styleString.substring(ss * index, (ss * index) + ss));
                } else {

                    // Characters not in the alphabet, such as spaces or punctuation, are copied
                    // unchanged.
                    result += ogText.charAt(i);

                }
            }
            styledText = result;
        }
        if (contentType == 1) {

            // The input sits between styleString and its reverse. For example, "*-" around "hi"
            // gives "*-hi-*".
            styledText = styleString + inputText + new StringBuffer(styleString).reverse().toString();
        }
        // For type 3 neither branch runs, so the text from the "style_content" extra stays on
        // screen.
        contentView.setText(styledText);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_content);
        contentView = (TextView) findViewById(R.id.txt_content);
        shareButton = (ImageButton) findViewById(R.id.btn_share);
        copyButton = (ImageButton) findViewById(R.id.btn_copy);
        whatsappButton = (ImageButton) findViewById(R.id.btn_whats);
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextContentActivity.this.finish();
            }
        });
        keywordLayout = (RelativeLayout) findViewById(R.id.rl_edt_keyword);
        inputEdit = (EditText) findViewById(R.id.edt_text);
        clearButton = (ImageView) findViewById(R.id.img_backtext);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // inputText is cleared before the recompute so the placeholder is shown. The
                // setText("") also fires afterTextChanged, which recomputes once more with the
                // same result.
                inputText = "";
                inputEdit.setText("");
                updateStyledText();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                // Edits are ignored until onCreate's own updateStyledText has run.
                if (textReady) {
                    inputText = inputEdit.getText().toString();
                    updateStyledText();
                }
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            this.styledText = intent.getStringExtra("style_content");
            this.styleString = intent.getStringExtra("style_string");
            this.inputText = intent.getStringExtra("content");
            // If the extra is missing this becomes null, replacing the default alphabet.
            this.alphabet = intent.getStringExtra("normalStyle");
            this.contentType = intent.getIntExtra("type", 0);
            this.contentView.setText(this.styledText);
        }
        if (contentType == 2) {
            // Type 2 restricts the keyboard to digits, matching the digit placeholder.
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (contentType == 3) {
            keywordLayout.setVisibility(View.GONE);
        } else {

            // Fills the box with the intent's content. The resulting text event is ignored because
            // textReady is still false.
            inputEdit.setText(inputText);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Sharing through the system sheet never goes through an ad.
                shareText(TextContentActivity.this, TextContentActivity.this.styledText);
            }
        });
        // adType holds the copy (1) or WhatsApp send (2) that waits for the admob interstitial;
        // the close runs it and clears it, so another screen's ad close never reruns it.
        if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0
                && Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
            AdPreloaderD.adView.a(new d.c.b.a.k.a() {
                @Override
                public void onAdClosed() {
                    if (adType == 1) {
                        adType = 0;
                        copyToClipboard(TextContentActivity.this, styledText);
                        // Requests the next ad after the one just closed, so a later click can
                        // show one again.
                        AdPreloaderD.loadAdRequest();
                    }
                    if (adType == 2) {
                        adType = 0;
                        shareToWhatsApp(TextContentActivity.this, styledText);
                        AdPreloaderD.loadAdRequest();
                    }
                }
            });
        }
        copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // With no config loaded the copy happens at once. The admob branch shows an ad
                // only when ItemSettings.enabled is set and AdPreloaderD.adView.a() returns true;
                // otherwise it copies at once.
                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                    if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                        if (ItemSettings.enabled) {
                            if (AdPreloaderD.adView.a()) {
                                // Marks the copy as pending so onAdClosed performs it after the
                                // ad. It is set before show() so the close always finds it.
                                adType = 1;
                                AdPreloaderD.adView.a.show();
                            } else {
                                copyToClipboard(TextContentActivity.this, styledText);
                            }
                        } else {
                            copyToClipboard(TextContentActivity.this, styledText);
                        }
                    } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                        fbAdShown = 1;
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            copyToClipboard(TextContentActivity.this, styledText);
                        }
                    }
                } else {
                    copyToClipboard(TextContentActivity.this, styledText);
                }
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                    if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                        if (ItemSettings.enabled) {
                            if (AdPreloaderD.adView.a()) {
                                // Same flow as the copy button, with adType 2 marking a pending
                                // WhatsApp send.
                                adType = 2;
                                AdPreloaderD.adView.a.show();
                            } else {
                                shareToWhatsApp(TextContentActivity.this, styledText);
                            }
                        } else {
                            shareToWhatsApp(TextContentActivity.this, styledText);
                        }
                    }else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                        fbAdShown = 1;
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            shareToWhatsApp(TextContentActivity.this, styledText);
                        }
                    }
                } else {
                    shareToWhatsApp(TextContentActivity.this, styledText);
                }
            }
        });
        // Renders the initial text and sets textReady, after which edits in inputEdit update the
        // preview.
        updateStyledText();
    }
    public int fbAdShown;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
