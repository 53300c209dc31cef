/*
 * Loads the page named by the starting intent's "URL" string extra into the layout's WebView.
 * setContentView has to run first, because findViewById finds no view before the layout is set and
 * loadUrl would then fail.
 */
package com.belbetec.somaliannews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * This screen shows the site that Channels sends under the extra "URL", inside the app.
 */
public class NewsLoader extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_loader);
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links tapped on the site open here instead of in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
