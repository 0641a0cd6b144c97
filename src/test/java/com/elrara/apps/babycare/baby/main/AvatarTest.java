/*
 * Drives MainActivity's avatar flow through Robolectric shadows. Tapping the header starts a
 * picker for a result, and a picked image leads to a crop request. A successful crop then saves
 * the output path in BabyPrefs and shows the image in the header view. Each test starts from fresh
 * stores and a saved 100-day-old girl, so MainActivity opens straight onto the main screen.
 * Failure paths check the toast, the unchanged saved head and the default header.
 */
package com.elrara.apps.babycare.baby.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.baby.setting.BabyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The avatar is picked, cropped, saved and shown as a circle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {
    /**
     * Kept as a field so a test can recreate the same activity and deliver a result to the new
     * instance.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStores();
        TestSupport.saveBaby("Lele", System.currentTimeMillis() - 100 * TestSupport.DAY, 1);
    }

    /**
     * Settling runs background loads first, so the header state asserted afterwards is the final
     * one.
     */
    private MainActivity start() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        return main.get();
    }

    /**
     * Writes a 300x400 solid red PNG to f and returns f. This gives both a pickable source and a
     * crop output of known size and colour.
     */
    private static File image(File f) throws Exception {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    /** Taps the avatar, answers the picker and returns the request that follows. */
    private static IntentForResult pick(MainActivity a, int result, Intent data) {
        a.findViewById(R.id.iv_main_header).performClick();
        IntentForResult p = shadowOf(a).getNextStartedActivityForResult();
        // The tap must start its request with code 4097. receiveResult answers exactly that
        // intent, and the returned follow-up is null when no crop starts.
        assertEquals(4097, p.requestCode);
        shadowOf(a).receiveResult(p.intent, result, data);
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /**
     * The default state is a drawable created from this fixed resource id with a left padding of
     * 20, against 4 once a cropped image is shown.
     */
    private static void assertDefault(MainActivity a) {
        ImageView v = a.findViewById(R.id.iv_main_header);
        assertEquals(2130837576, shadowOf(v.getDrawable()).getCreatedFromResId());
        assertEquals(20, v.getPaddingLeft());
    }

    @Test
    public void pickedImageIsCroppedSavedAndShownAsCircle() throws Exception {
        MainActivity a = start();
        File photo = image(new File(a.getCacheDir(), "photo.png"));
        IntentForResult crop = pick(a, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(4099, crop.requestCode);
        assertEquals(photo.getPath(), crop.intent.getData().getPath());
        assertEquals(200, crop.intent.getIntExtra("outputX", 0));
        assertEquals(200, crop.intent.getIntExtra("outputY", 0));
        // The crop target comes from the EXTRA_OUTPUT uri. No crop app runs, so the test writes
        // the 300x400 image there itself and then reports RESULT_OK with no data.
        File out = image(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);

        assertEquals(out.getPath(), BabyPrefs.getBabyHead());
        ImageView v = a.findViewById(R.id.iv_main_header);
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // The shown bitmap is 300 square although the file is 300x400. Its corners are transparent
        // while the centre stays red, so the circle is cut to the shorter side, 300.
        assertEquals(300, b.getWidth());
        assertEquals(300, b.getHeight());
        assertEquals(0, Color.alpha(b.getPixel(0, 0)));
        assertEquals(0, Color.alpha(b.getPixel(299, 299)));
        assertEquals(Color.RED, b.getPixel(150, 150));
        assertEquals(4, v.getPaddingLeft());
    }

    @Test
    public void emptyPickToastsAndCropsNothing() throws Exception {
        MainActivity a = start();
        assertNull(pick(a, Activity.RESULT_CANCELED, null));
        assertEquals("未成功选取图片", ShadowToast.getTextOfLatestToast());
        assertDefault(a);
    }

    @Test
    public void cancelledOrOrphanCropSavesNothing() throws Exception {
        MainActivity a = start();
        File photo = image(new File(a.getCacheDir(), "photo.png"));
        IntentForResult crop = pick(a, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", BabyPrefs.getBabyHead());
        // After recreate, the new activity receives a RESULT_OK crop that it never started itself.
        // It toasts a failure and saves nothing, so the empty head from the cancelled crop stays.
        a = main.recreate().get();
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", BabyPrefs.getBabyHead());
    }

    @Test
    public void savedHeadWhoseFileIsGoneOrNoImageShowsTheDefault() throws Exception {
        // A path with no file behind it, and then an existing but empty file, must both fall back
        // to the default header instead of failing.
        BabyPrefs.saveBabyHead("/gone/head.jpg");
        assertDefault(start());
        File text = File.createTempFile("head", ".jpg");
        new FileOutputStream(text).close();
        BabyPrefs.saveBabyHead(text.getPath());
        assertDefault(start());
    }
}
