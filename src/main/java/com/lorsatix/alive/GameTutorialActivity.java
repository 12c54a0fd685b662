/*
 * Shows a web-based "how to play" page for a game inside a VideoEnabledWebView, with support for
 * fullscreen video. onCreate logs a view event, sets the layout and binds the views. It then
 * styles the status bar and title, wires the back button and configures the web view. The page
 * address is built from the static GAME_URL, which callers must set before the activity is
 * created. Fullscreen changes come from the chrome client's callback, which switches the window
 * flags and the video layout's background.
 */
package com.lorsatix.alive;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.VideoEnabledWebChromeClient;
import com.lorsatix.alive.helpers.VideoEnabledWebView;

public class GameTutorialActivity extends AliveBaseActivity {
    /**
     * A static field shared by every instance of this activity. It is read only in setUpView,
     * where it forms the name of the HTML file to load.
     */
    public static String GAME_URL;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.wvMain)
    VideoEnabledWebView wvMain;

    @BindView(R.id.nonVideoLayout)
    RelativeLayout nonVideoLayout;

    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;

    VideoEnabledWebChromeClient webChromeClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_HOW_TO_PLAY");
        setContentView(R.layout.fragment_tutorial_game);
        // Binding must happen after setContentView and before the setUp methods, because those
        // methods use the bound fields.
        ButterKnife.bind(this);
        setUpData();
        setUpNavigation();
        setUpView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setUpData() {}

    private void setUpNavigation() {
        getSupportActionBar().hide();
        Window window = getWindow();
        // Android only applies setStatusBarColor when the window draws the system bar backgrounds,
        // so this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    private void setUpView() {
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Passing true also clears cached files on disk, so the tutorial page is fetched again
        // each time the screen opens.
        wvMain.clearCache(true);

        // The anonymous subclass overrides onProgressChanged with an empty body, so page load
        // progress is ignored.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, wvMain)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Switch the window into or out of fullscreen while a video plays
                if (fullscreen) {
                    // The black background fills the area around the video. FLAG_KEEP_SCREEN_ON
                    // stops the display from sleeping during playback, and low-profile mode dims
                    // the system bars.
                    videoLayout.setBackgroundColor(Color.parseColor("#000000"));
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    // Reverses every fullscreen change: the background becomes transparent, both
                    // flags are cleared with a masked AND, and the system UI is visible again.
                    videoLayout.setBackgroundColor(Color.TRANSPARENT);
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
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same web view, and returning true tells WebView
                // that the app has handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = wvMain.getSettings();
        // DOM storage and JavaScript are enabled so that the tutorial page's scripts can run.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The URL passes through CustomVolleyRequestQueue.media before loading. For example, a
        // GAME_URL of "quiz" forms ".../gamification/quiz.html".
        wvMain.loadUrl(CustomVolleyRequestQueue.media("https://www.gameapp.example/media/gamification/" + GAME_URL + ".html"));
    }
}
