/*
 * Renders text into a TextView through Markwon with its HTML plugin, or through Android's Html
 * parser alone. Each call builds a fresh Markwon instance, so no state is shared between calls.
 */
package com.lorsatix.alive.utils;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.html.HtmlPlugin;

import java.util.ArrayList;
import java.util.List;

public class MarkwonUtil {

    public static void displayHtmlText(TextView view, String content, final OnLinkClickListener listener) {

        List<MarkwonPlugin> plugins = new ArrayList<>(2);
        plugins.add(HtmlPlugin.create());
        plugins.add(new AbstractMarkwonPlugin() {
            @Override
            public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
                super.configureConfiguration(builder);
                // Setting the link resolver routes every link tap to the listener instead of
                // Markwon's default handling; with a null listener, taps do nothing.
                builder.linkResolver((linkView, link) -> {
                    if(listener != null) {
                        listener.onLinkClick(link);
                    }
                });
            }
        });

        // create markwon instance
        final Markwon markwon = Markwon.builder(view.getContext())
                .usePlugins(plugins)
                .build();

        // Parses content as Markdown, with inline HTML handled by the plugin, and sets the result
        // on the view.
        markwon.setMarkdown(view, content);
    }

    /**
     * Same rendering without the custom resolver, so links keep Markwon's default behaviour.
     */
    public static void displayHtmlText(TextView view, String content) {

        List<MarkwonPlugin> plugins = new ArrayList<>(2);
        plugins.add(HtmlPlugin.create());

        // create markwon instance
        final Markwon markwon = Markwon.builder(view.getContext())
                .usePlugins(plugins)
                .build();

        markwon.setMarkdown(view, content);
    }


    public static void displayNormalHtml(TextView view, String html) {
        // Uses Html.fromHtml only, so Markdown syntax shows as typed; this flags overload needs
        // API 24 or higher.
        view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Private constructor keeps this a static-only helper.
     */
    private MarkwonUtil() {

    }

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }
}
