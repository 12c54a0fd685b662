/*
 * Swaps a page's full-screen video in and out of the activity's layouts. The WebView calls
 * onShowCustomView when a video goes full screen and onHideCustomView when it leaves. Between
 * those two calls, this client holds the video view and its callback. onBackPressed reuses the
 * same hide path, so every exit restores the layouts the same way and reports
 * toggledFullscreen(false). The webView constructor argument is not kept.
 */
package com.lorsatix.alive.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's full-screen video in videoLayout in place of nonVideoLayout, and reports each
 * switch to the ToggledFullscreenCallback. Back leaves the full-screen video first.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    /**
     * Set by onShowCustomView and cleared by onHideCustomView; a non-null value means a
     * full-screen video is showing.
     */
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoViewCallback = callback;
        // INVISIBLE keeps the page laid out at its size while the video covers it.
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (toggledFullscreenCallback != null) toggledFullscreenCallback.toggledFullscreen(true);
    }

    @Override
    public void onHideCustomView() {
        // Returns early when nothing is showing, so a repeated hide does nothing.
        if (videoView == null) return;
        videoLayout.setVisibility(View.INVISIBLE);
        videoLayout.removeView(videoView);
        nonVideoLayout.setVisibility(View.VISIBLE);
        // Tells the WebView its custom view has been dismissed; fields are cleared only
        // afterwards.
        if (videoViewCallback != null) videoViewCallback.onCustomViewHidden();
        videoView = null;
        videoViewCallback = null;
        if (toggledFullscreenCallback != null) toggledFullscreenCallback.toggledFullscreen(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // With no loading view supplied, the WebChromeClient default is used.
        if (loadingView == null) return super.getVideoLoadingProgressView();
        loadingView.setVisibility(View.VISIBLE);
        return loadingView;
    }

    /** Leaves the full-screen video if one is showing; true when it did. */
    public boolean onBackPressed() {
        if (videoView == null) return false;
        // Goes through onHideCustomView so the fullscreen callback also hears of this exit.
        onHideCustomView();
        return true;
    }
}
