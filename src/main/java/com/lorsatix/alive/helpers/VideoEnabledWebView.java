/*
 * A WebView subclass with the three standard view constructors, so it can be made in code or
 * inflated from XML with attributes or a style; it adds no behaviour.
 */
package com.lorsatix.alive.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView whose HTML5 videos VideoEnabledWebChromeClient plays full screen.
 */
public class VideoEnabledWebView extends WebView {
    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
