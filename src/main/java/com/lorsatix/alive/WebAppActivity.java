/*
 * Opens the page named by the "url" extra in a WebView and signs the user in automatically. When a
 * page finishes loading, its address contains "login" and it is on the start URL's host, a script
 * runs. The script hides the login form, fills in the username and password extras, presses the
 * login button and hooks the logout link to a marker address. shouldOverrideUrlLoading watches for
 * that marker, deletes the stored credentials and finishes the activity; any other address is
 * loaded in the same WebView.
 */
package com.lorsatix.alive;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lorsatix.alive.networking.RealmHelper;

import org.json.JSONObject;

public class WebAppActivity extends AliveBaseActivity {
    private ProgressDialog progressBar;
    private static final String TAG = "Main";
    WebView webView;

    /**
     * Compares hosts while ignoring case, so "Web.Host" and "web.host" match. A null URL, or a
     * page URL with no host, gives false.
     */
    private static boolean isSameHost(String pageUrl, String baseUrl) {
        if (pageUrl == null || baseUrl == null) {
            return false;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        String baseHost = Uri.parse(baseUrl).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(baseHost);
    }


    @Override
    public void onBackPressed() {
        // Pressing back on a page whose URL contains "Home" leaves the activity instead of
        // stepping back through the WebView history.
        if (webView.canGoBack()) {
            if(webView.getUrl().contains("Home")){
                super.onBackPressed();
            } else{
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webapp);

        webView = findViewById(R.id.wvwebapp);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        final String startUrl = url;
        final String username = intent.getStringExtra("username");
        final String password = intent.getStringExtra("password");

        WebSettings webSettings= webView.getSettings();

        new AlertDialog.Builder(this).create();

        progressBar = ProgressDialog.show(this, "Alive", "Loading...");
        webView.loadUrl(url);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                Log.i("Main", "Finished loading URL: " +url);
                // The dialog is shown once in onCreate and dismissed when the first page finishes;
                // for later pages it is already gone.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }

                // The host check keeps the credentials from being filled into a login page on
                // another host reached by navigation. A missing username or password extra becomes
                // the text "null" through String.valueOf before it is quoted.
                if(url.toLowerCase().contains("login") && isSameHost(url, startUrl)){
                    // Credentials are passed as escaped JS string literals
                    view.evaluateJavascript("document.getElementById('Login').style.visibility='hidden';document.getElementById('Login_loginField').value = "+JSONObject.quote(String.valueOf(username))+";document.getElementById('Login_passwordField').value="+JSONObject.quote(String.valueOf(password))+";document.getElementById('Login_loginButton').click();$(document).on('touchstart', '#Home_logoutNavBar',function() {window.location='android:logoutZAPP';});", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) { }
                    });
                }

                //Show Hiidden webView Here
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // The injected logout handler navigates to this marker, and catching it here
                // clears the saved credentials and closes the activity. Because true is returned
                // for every URL, this client does all the loading itself through view.loadUrl.
                if(url.contains("android:logoutZAPP")){
                    RealmHelper.removeZappCred(WebAppActivity.this);
                    WebAppActivity.this.finish();
                } else{
                    view.loadUrl(url);
                }
                return true;
            }
        });

    }
}
