/*
 * Part of the stand-in for the maker's image library: downloads and decodes one image on a
 * background thread and posts it to its view.
 */
package com.elrara.libs.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageTask implements Runnable {
    private final String url;
    private final ImageView view;

    ImageTask(String url, ImageView view) {
        this.url = url;
        this.view = view;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            bitmap = null;
        } catch (RuntimeException e) {
            bitmap = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(new SetBitmapRunnable(view, url, bitmap));
        }
    }
}
