/*
 * Shows the page named by the "url" extra in a WebView with JavaScript and DOM storage turned on.
 * A loading dialog covers the page until a page finishes. No credentials are filled in and no
 * addresses are intercepted, and back closes the activity at once.
 */
package com.lorsatix.alive;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

public class WebTransActivity extends AliveBaseActivity {
    private ProgressDialog progressBar;
    private static final String TAG = "Main";
    WebView webView;


    @Override
    public void onBackPressed() {
        // Back always finishes the activity, even when the WebView has pages to go back to.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webapp);

        webView = findViewById(R.id.wvwebapp);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        WebSettings webSettings= webView.getSettings();

        new AlertDialog.Builder(this).create();

        progressBar = ProgressDialog.show(this, "Alive", "Loading...");
        webView.loadUrl(url);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Only onPageFinished is overridden, so navigation is left to the base client, which keeps
        // followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                Log.i("Main", "Finished loading URL: " +url);
                // The dialog is dismissed when the first page finishes; for any later page it is
                // already gone, so the check skips the call.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }

            }
        });
        webView.loadUrl(url);

        //Show Hiidden webView Here
        webView.setVisibility(View.VISIBLE);

    }
}
