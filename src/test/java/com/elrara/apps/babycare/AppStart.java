/*
 * Walks the app's startup chain in Robolectric. Each started activity is built with the very
 * intent that launched it. The loop follows getNextStartedActivity until an activity starts
 * nothing more. The recommendation server runs throughout and is stopped in finally, even when a
 * step throws. The results are console lines and a PNG of the last screen reached.
 */
package com.elrara.apps.babycare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import recommendserver.RecommendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README: mvn -q test -Dtest=AppStart), doing the phone's part and no more: with
 * the recommendation stand-in server up, it launches the activity the launcher intent resolves
 * to, lets the main looper settle, starts each activity the app asks for, prints them and the
 * visible texts of the top screen, and saves that screen as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        RecommendServer server = RecommendServer.start();
        try {
            Activity top = null;
            // The chain begins at the activity the manifest marks as launcher. If that activity
            // starts another one, the new one becomes top and its own next start is followed in
            // turn.
            Intent next = LaunchTest.launcherIntent();
            while (next != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                // Class.forName plus asSubclass rejects a component that is not an Activity with
                // ClassCastException before anything is built.
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Settling before asking for the next started activity lets a start posted by a
                // background load be caught, not missed.
                TestSupport.settle();
                next = shadowOf(top).getNextStartedActivity();
            }
            // top is set at least once, because the loop body runs for the launcher intent before
            // next can become null.
            View screen = top.getWindow().getDecorView();
            printTexts(screen);
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            FileOutputStream out = new FileOutputStream("target/app-start.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("screen saved: target/app-start.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first over the view tree in child order. Whole subtrees whose root is not VISIBLE are
     * skipped, and only non-empty TextView texts are printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
