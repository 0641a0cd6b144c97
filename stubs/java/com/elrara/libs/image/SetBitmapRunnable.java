/*
 * Part of the stand-in for the maker's image library: sets a loaded bitmap on its view on the main
 * thread, if the view still wants that url.
 */
package com.elrara.libs.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

class SetBitmapRunnable implements Runnable {
    private final ImageView view;
    private final String url;
    private final Bitmap bitmap;

    SetBitmapRunnable(ImageView view, String url, Bitmap bitmap) {
        this.view = view;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (ImageLoader.isCurrent(view, url)) {
            view.setImageBitmap(bitmap);
        }
    }
}
