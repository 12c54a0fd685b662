/*
 * Opens the page named by the "url" extra in a WebView and signs the user in automatically. After
 * each page on the start URL's host finishes loading, a script runs. It hides the login form,
 * fills in and submits the username and password extras, and binds touchstart on several sign-out
 * buttons to a marker address. shouldOverrideUrlLoading catches that marker, removes the stored
 * credentials and finishes the activity. Every other address is loaded in the same WebView.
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

public class WebGleerActivity extends AliveBaseActivity {
    private ProgressDialog progressBar;
    private static final String TAG = "Main";
    WebView webView;

    /**
     * Compares hosts while ignoring case. A null URL, or a page URL with no host, gives false, so
     * no script is injected for it.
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
                // The dialog shown in onCreate is dismissed when the first page finishes; for
                // later pages it is already gone.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }

                // The script runs after every finished page on the start host, not only on login
                // pages; pages on other hosts get nothing. A missing username or password extra is
                // filled in as the text "null" through String.valueOf.
                if (isSameHost(url, startUrl)) {
                    // Credentials are passed as escaped JS string literals
                    view.evaluateJavascript("document.getElementById('Login').style.visibility='hidden';document.getElementById('Login_loginField').value = "+JSONObject.quote(String.valueOf(username))+";document.getElementById('Login_passwordField').value="+JSONObject.quote(String.valueOf(password))+";document.getElementById('Login_loginButton').click();$(document).on('touchstart', '#Catalog_signoutbutton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#CatalogVoucher_signoffButton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#CatalogSpecial_signoffButton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#CatalogM15_signoffButton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#CatalogM60_signoffButton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#CatalogH24_signoffButton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#Coupons_signoutbutton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#PendingRedemption_signoutbutton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#History_signoutbutton',function() {window.location='android:logoutGLEER';});$(document).on('touchstart', '#History_lisitem_logout',function() {window.location='android:logoutGLEER';});", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) { }
                    });
                }

                //Show Hiidden webView Here
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Each bound sign-out button navigates to this marker. Catching it clears the
                // saved credentials and closes the activity. Returning true for every URL means
                // all loading goes through view.loadUrl.
                if(url.contains("android:logoutGLEER")){
                    RealmHelper.removeGleerCred(WebGleerActivity.this);
                    WebGleerActivity.this.finish();
                } else{
                    view.loadUrl(url);
                }
                return true;
            }
        });

    }
}
