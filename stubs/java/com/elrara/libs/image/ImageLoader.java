/*
 * Stand-in for the maker's image library: downloads (HttpURLConnection) and decodes
 * (BitmapFactory) the image off the main thread, then sets it on the view on the main thread,
 * unless the view was given another url meanwhile. The display type and the two options are not
 * rebuilt (no rounding, no placeholders, no disk cache).
 */
package com.elrara.libs.image;

import android.text.TextUtils;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class ImageLoader {
    /** The last url asked for each view; only touched on the main thread. */
    private static final Map<ImageView, String> REQUESTS = new WeakHashMap<ImageView, String>();

    public static void display(String url, ImageView view, String type, Object options,
                               Object listener, boolean flag) {
        if (view == null) {
            return;
        }
        REQUESTS.put(view, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new ImageTask(url, view)).start();
    }

    static boolean isCurrent(ImageView view, String url) {
        return url.equals(REQUESTS.get(view));
    }
}
