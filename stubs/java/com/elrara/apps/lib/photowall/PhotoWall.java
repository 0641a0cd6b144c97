/*
 * Stand-in for the maker's photo wall library: picking goes through the system picker
 * (request 4097) and cropping through the system cropper (request 4099). A picked content: Uri
 * is copied to a file in the cache dir, so callers always get file paths.
 */
package com.elrara.apps.lib.photowall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoWall {
    private static final int REQUEST_PICK = 4097;
    private static final int REQUEST_CROP = 4099;

    /** Kept from open() to copy picked content: Uris in parseResult. */
    private static Context appContext;

    public static void open(Activity activity, int max) {
        appContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * The picked file paths; empty when nothing was picked.
     */
    public static ArrayList<String> parseResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<String>();
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return paths;
        }
        Uri uri = data.getData();
        if ("content".equals(uri.getScheme())) {
            paths.add(copyToCache(uri));
        } else {
            paths.add(uri.getPath());
        }
        return paths;
    }

    /**
     * Asks the system cropper for a width x height crop of the file at path into a new file,
     * which is returned (it exists once the cropper succeeded).
     */
    public static File crop(Activity activity, String path, int width, int height) {
        File output = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        activity.startActivityForResult(intent, REQUEST_CROP);
        return output;
    }

    private static String copyToCache(Uri uri) {
        File file = new File(appContext.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
