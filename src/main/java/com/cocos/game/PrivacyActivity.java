/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, with JavaScript
 * enabled so that any scripts in that page can run.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);//支持javascript
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
