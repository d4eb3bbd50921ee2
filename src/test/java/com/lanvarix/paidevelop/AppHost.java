package com.lanvarix.paidevelop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's host here: launches WebActivity from the launcher intent as Android would (create,
 * start, resume) and prints what its screen holds. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, postCreate, resume and visible, as a real launch would.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, launcher).setup().get();
        // Runs tasks that are already due on the main looper; delayed ones stay queued.
        ShadowLooper.idleMainLooper();
        System.out.println("Action bar title: " + activity.getSupportActionBar().getTitle());
        Menu menu = activity.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }
        // The URL is the one handed to loadUrl; no page is rendered here.
        System.out.println("WebView loaded: " + shadowOf(activity.webView).getLastLoadedUrl());
        System.out.println("Banner shown: " + (activity.adView.getVisibility() == View.VISIBLE));
    }
}
