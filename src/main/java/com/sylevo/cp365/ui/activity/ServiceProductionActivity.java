/*
 * Loads the address in the "h5_url" extra into a WebView that fills the screen. No WebView
 * settings are changed, so the defaults apply.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * The service's description page, the address "h5_url".
 */
public class ServiceProductionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("h5_url"));
    }
}
