/*
 * Shows a web page in a WebView that can play video fullscreen, choosing the page from the static
 * webUrlType and urlStr that callers set before starting the activity. onCreate binds the views,
 * then setUpNavigation styles the action bar and status bar for the type, and viewSetup loads the
 * content. SO loads a fixed FAQ page. SURVEY either appends the user id to a typeform URL or first
 * fetches a script from the server, and both survey paths go through loadUrl. OTHER gets FAQ
 * styling but loads no page. Back presses close fullscreen video first, then step back in WebView
 * history, then leave the activity.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.JavaScriptReceiver;
import com.lorsatix.alive.helpers.VideoEnabledWebChromeClient;
import com.lorsatix.alive.helpers.VideoEnabledWebView;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

public class InfoActivity extends AliveBaseActivity {
    TextView navTitle;
    RelativeLayout backLayout;
    @BindView(R.id.wvMain)
    VideoEnabledWebView wvMain;

    @BindView(R.id.nonVideoLayout)
    RelativeLayout nonVideoLayout;

    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;

    KProgressHUD progressHud;

    VideoEnabledWebChromeClient webChromeClient;

    /**
     * Used as the navigation title for the survey type. Because it is public and static, callers
     * can replace it before launching.
     */
    public static String SURVEY_TITLE = "Survey";

    /**
     * Static, so the value outlives this activity and applies to every later launch until someone
     * reassigns it.
     */
    public static WebUrlType webUrlType = WebUrlType.SO;

    /**
     * The survey page address; the SURVEY path calls contains on it, so it must be set before a
     * survey is opened.
     */
    public static String urlStr = null;
    /**
     * onPageFinished fires for every page load, including in-page navigations, so this flag limits
     * script injection to the first finished page of this instance.
     */
    Boolean jsInjected = false;
    JavaScriptReceiver jsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        // Binding must come before the two setup calls, because both touch the bound web view.
        ButterKnife.bind(this);

        setUpNavigation();
        viewSetup();
    }

    /**
     * Shared by both survey paths. It installs the chrome and page clients, enables JavaScript and
     * DOM storage, registers the JSReceiver bridge and loads urlStr. The script argument runs
     * once, after the first page finishes.
     */
    private void loadUrl(final String script) {
        wvMain.clearCache(true);
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, wvMain)
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
            }
        };
        // Entering fullscreen ORs in the fullscreen and keep-screen-on flags, and leaving clears
        // only those two with AND NOT, so the window's other flags are untouched.
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback()
        {
            @Override
            public void toggledFullscreen(boolean fullscreen)
            {
                if (fullscreen)
                {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                }
                else
                {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

            }
        });
        wvMain.setWebChromeClient(webChromeClient);
        wvMain.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The HUD shown by viewSetup is hidden here or in onReceivedError, whichever comes
                // first.
                WSHelper.hideHUD(progressHud);
                if(!jsInjected){
                    jsInjected = true;
                    // The result of the script is only logged, and the callback runs on the UI
                    // thread.
                    wvMain.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.i("onReceiveValue", s);
                        }
                    });
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WSHelper.hideHUD(progressHud);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the WebView instead of handing the URL to another app.
                view.loadUrl(url);

                return true;

            }

        });
        WebSettings settings = wvMain.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        jsReceiver = new JavaScriptReceiver();
        // Page script calls the Java object under the name "JSReceiver", so the name must match
        // what the page expects.
        wvMain.addJavascriptInterface(jsReceiver, "JSReceiver"); // this is used to receive javscript callback
        wvMain.loadUrl(urlStr);
    }
    private void setUpNavigation(){
        getSupportActionBar().show();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout)findViewById(R.id.rl_back);
        navTitle = (TextView)findViewById(R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        // Each branch sets the bar background, the title and the status bar colour. SO and OTHER
        // share a status bar colour but differ in background and title.
        if(webUrlType == WebUrlType.SO) {
            Drawable background = this.getResources().getDrawable(R.drawable.so_navibar);
            getSupportActionBar().setBackgroundDrawable(background);
            navTitle.setText("Skill Optimiser FAQ");
            Window window = this.getWindow();
            // setStatusBarColor has an effect only while the window draws the system bar
            // backgrounds, so this flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f2953d"));
        }
        else if(webUrlType == WebUrlType.SURVEY){
            Drawable background = this.getResources().getDrawable(R.drawable.survey_gradient);
            getSupportActionBar().setBackgroundDrawable(background);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#478b94"));

            navTitle.setText(SURVEY_TITLE);
        }
        else {
            Drawable background = this.getResources().getDrawable(R.drawable.newsfeed_gradient);
            getSupportActionBar().setBackgroundDrawable(background);

            navTitle.setText("FAQ");
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f2953d"));
        }

        // Only ACTION_UP finishes the activity with RESULT_OK, and returning true for every event
        // keeps the whole touch sequence in this listener.
        backLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }

        });
    }

    private void viewSetup() {

        // This path installs its own chrome client but no page client, no HUD and no JS bridge,
        // and it does not enable DOM storage.
        if(webUrlType == WebUrlType.SO) {
            wvMain.clearCache(true);
            webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, wvMain)
            {
                @Override
                public void onProgressChanged(WebView view, int progress)
                {
                }
            };
            webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback()
            {
                @Override
                public void toggledFullscreen(boolean fullscreen)
                {
                    if (fullscreen)
                    {
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                        getWindow().setAttributes(attrs);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                    else
                    {
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                        getWindow().setAttributes(attrs);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }

                }
            });
            wvMain.setWebChromeClient(webChromeClient);

            WebSettings settings = wvMain.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDefaultTextEncodingName("utf-8");

            wvMain.loadUrl("https://www.faq-host.example/media/skill-optimizer/FAQ/index.html");
        }

        else if(webUrlType == WebUrlType.SURVEY){
            // Any existing "?userid=" suffix is cut off and the current profile id is appended.
            // "form?userid=old" splits to "form", which becomes "form?userid=42" for profile 42.
            // If no profile is stored, the exception is swallowed and urlStr stays as it was.
            if(urlStr.contains("typeform")){
                progressHud = WSHelper.showHUD(this);

                try (Realm realm = Realm.getDefaultInstance()) {
                    MyProfile myProfile = realm.where(MyProfile.class).findFirst();
                    urlStr = urlStr.split("\\?userid=")[0] + "?userid=" + myProfile.getId();
                }
                catch (Exception ignore){

                }
                String htmlData = "";
                loadUrl(htmlData);
            }
            else {
                progressHud = WSHelper.showHUD(this);
                // This HUD is hidden later by the page-finished or error callbacks set up in
                // loadUrl, or below when the script request fails.
                WSHelper.getSurveyJS(this, new WSListener() {
                    @Override
                    public void onError(String error, Activity activity) {
                        super.onError(error, activity);
                        WSHelper.hideHUD(progressHud);
                    }

                    @Override
                    public void onResponse(String settings) {
                        super.onResponse(settings);
                        // The server's response string is treated as the script that loadUrl runs
                        // after the survey page first finishes.
                        loadUrl(settings);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // webChromeClient stays null for the OTHER type because no client is created for it, so
        // the null check keeps back presses working there.
        if ( webChromeClient != null && webChromeClient.onBackPressed() )
        {
            // A custom view was currently displayed (e.g. playing a video in fullscreen mode) and now it is closed
        }
        else
        {
            // Steps back through pages visited inside the WebView before leaving the activity.
            if ( wvMain.canGoBack() )
            {
                wvMain.goBack();
            }
            else
            {
                super.onBackPressed();
            }
        }
    }



    /**
     * Selects the styling in setUpNavigation and the loading path in viewSetup.
     */
    public enum WebUrlType{
        SO,
        SURVEY,
        OTHER
    }
}
