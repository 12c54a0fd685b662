/*
 * Holds one Volley RequestQueue and ImageLoader for each application context, and replaces them
 * when a different application context arrives. The static media() moves URLs with a /media/ path
 * onto the server named by the "alive.server" system property. The queue's HurlStack applies
 * media() to every Volley request. When the property is set at construction, a Glide loader for
 * GlideUrl applies it too. Bitmaps fetched through the ImageLoader are kept in a 20-entry memory
 * LRU keyed by URL.
 */
package com.lorsatix.alive;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.InputStream;

/**
 * The app's one Volley queue and image loader. When the "alive.server" setting is present, image
 * URLs of the form https://host/media/... are fetched from that server's /media/ instead, by
 * Volley, by Glide, by the app's own downloads (videos, video thumbnails) and by the game tutorial
 * page.
 */
public class CustomVolleyRequestQueue {

    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static CustomVolleyRequestQueue instance;
    /**
     * Always the application context, which getInstance compares by identity to decide whether to
     * reuse this instance.
     */
    private final Context context;
    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    private CustomVolleyRequestQueue(Context context) {
        this.context = context;
        requestQueue = Volley.newRequestQueue(context, new HurlStack(CustomVolleyRequestQueue::media));
        // The property is checked once here. Set later, it still changes Volley URLs, since
        // media() reads it on every call, but Glide keeps its stock loader.
        if (System.getProperty("alive.server") != null)
            Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
                @Override
                public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                    HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                    return new ModelLoader<GlideUrl, InputStream>() {
                        @Override
                        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                            // The rewritten URL goes to the stock HTTP loader, so Glide's fetching
                            // and caching are unchanged apart from the address.
                            return http.buildLoadData(new GlideUrl(media(url.toStringUrl())), width, height, options);
                        }

                        @Override
                        public boolean handles(GlideUrl url) {
                            // Claims every GlideUrl, so this loader serves all of them once
                            // registered.
                            return true;
                        }
                    };
                }

                @Override
                public void teardown() {
                }
            });
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // With no sizeOf override, the LruCache counts entries, so at most 20 bitmaps are
            // held.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /** One queue per application; a new application (e.g. the next test) gets a new queue. */
    public static synchronized CustomVolleyRequestQueue getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            // The old queue is stopped before it is replaced, so its dispatcher threads do not
            // keep running.
            if (instance != null) instance.requestQueue.stop();
            instance = new CustomVolleyRequestQueue(app);
        }
        return instance;
    }

    public static String media(String url) {
        String server = System.getProperty("alive.server");
        int media = url.indexOf("/media/", url.indexOf("://") + 3);
        // The URL comes back unchanged without the property, without a /media/ segment, or when it
        // already starts with the server, so applying media() twice is harmless.
        if (server == null || media < 0 || url.startsWith(server)) return url;
        return (server.endsWith("/") ? server : server + "/") + url.substring(media + 1);
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
