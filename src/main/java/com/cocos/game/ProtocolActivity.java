/*
 * Shows the user agreement page bundled in the app's assets inside a WebView; unlike the privacy
 * screen, JavaScript is left at the WebView default.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public class ProtocolActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protocol);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/user_agreement.html");
    }
}
