/*
 * Robolectric tests that launch WebActivity as the launcher would and drive it through its WebView
 * clients, menu, dialogs and activity results. They check the intents started, toasts, downloads
 * enqueued and what the WebView loaded. Each test starts from a fresh activity made in launch with
 * a fixed default user agent. The shared callback records what the page's file chooser receives.
 */
package com.lanvarix.paidevelop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import adsclient.MobileAdsSettingManager;
import callbacks.InterstitialLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private WebActivity activity;
    private Uri[] answer;
    /**
     * The ValueCallback stores what it is given in answer, so tests can assert on the Uri array,
     * or null, handed back to the page.
     */
    private final ValueCallback<Uri[]> callback = value -> answer = value;

    @Before
    public void launch() {
        // Set before launch so the user agent the activity builds is predictable; the launch test
        // expects this value with the wv token removed.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 (Linux; Android 15; wv) Chrome/120");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, resume and the rest of the visible lifecycle; idling the
        // main looper then runs the work the activity posted.
        activity = Robolectric.buildActivity(WebActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsToolbarAndLoadsHomePage() {
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertEquals(activity.getString(R.string.app_name), activity.toolbar.getTitle());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        // The expected agent is the default one with only the wv token removed, leaving the
        // semicolon and space in place.
        assertEquals("Mozilla/5.0 (Linux; Android 15; ) Chrome/120", activity.webView.getSettings().getUserAgentString());
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        // Progress below 100 keeps the bar visible; at 100 it becomes GONE, so it takes no space
        // in the layout.
        activity.webView.getWebChromeClient().onProgressChanged(activity.webView, 50);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        activity.webView.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void menuReloadsSharesAndExits() {
        assertEquals(3, activity.toolbar.getMenu().size());
        shadowOf(activity).clickMenuItem(R.id.reload);
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        shadowOf(activity).clickMenuItem(R.id.share);
        // Share wraps the send intent in a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Check out this  file:///android_asset/index.html", send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.exit);
        assertTrue(shadowOf(activity.webView).wasClearCacheCalled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksStayOrGoToAnotherApp() {
        // a link to a new window loads in this one
        assertFalse(activity.webView.getSettings().supportMultipleWindows());
        WebActivity.PageViewClient client = activity.new PageViewClient();
        // Web and asset URLs return false so the WebView loads them itself; a mailto link is
        // handed to another app and returns true.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://example.org/"));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "file:///android_asset/index.html"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "mailto:someone@example.org"));
        Intent mail = nextStarted();
        assertEquals(Uri.parse("mailto:someone@example.org"), mail.getData());
        assertTrue(mail.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The flags must be exactly NEW_TASK, since the link opens in another app's task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, mail.getFlags());
        // no app takes the link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "tel:123"));
        // The call still returns true; the failure is reported with a toast, not by loading the
        // link.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app or ACTIVITY not found."));
    }

    @Test
    public void loadErrorEndsOnInternetPage() {
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, as when the device is offline; the page then ends
        // on the bundled internet page.
        activity.new PageViewClient().onReceivedError(activity.webView, -2, "offline", "https://example.org/");
        assertEquals("file:///android_asset/internet.html", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void fileChooserAnswersThePage() {
        activity.webView.getWebChromeClient().onShowFileChooser(activity.webView, callback, null);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the code that onActivityResult must receive for the page's callback to
        // be answered.
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent picker = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker allows multiple selection, which is why several results may arrive as
        // ClipData.
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri picked = Uri.parse("content://media/1");
        // A single pick arrives as the intent's data and reaches the page as a one-element array.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer);
    }

    @Test
    public void fileChooserResults() {
        Uri a = Uri.parse("content://media/1");
        Uri b = Uri.parse("content://media/2");
        // The callback is set again before each result, because delivering a result clears it, as
        // the last assertions show.
        activity.filePathCallback = callback;
        Intent list = new Intent();
        list.setClipData(new ClipData("files", new String[]{"*/*"}, new ClipData.Item(a)));
        list.getClipData().addItem(new ClipData.Item(b));
        activity.onActivityResult(1, Activity.RESULT_OK, list);
        assertArrayEquals(new Uri[]{a, b}, answer);
        activity.filePathCallback = callback;
        // With no result intent, the stored photoPath is answered instead, parsed as a Uri.
        activity.photoPath = "file:/pictures/img.jpg";
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{Uri.parse("file:/pictures/img.jpg")}, answer);
        activity.filePathCallback = callback;
        // A cancelled pick answers null and drops the callback.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertNull(answer);
        assertNull(activity.filePathCallback);
    }

    private AlertDialog downloadDialog() {
        // The content disposition names report.pdf, which becomes the title and file name;
        // TestAgent is the user agent passed along.
        activity.new DownloadHandler().onDownloadStart("https://example.org/files/report.pdf", "TestAgent",
                "attachment; filename=report.pdf", "application/pdf", 10);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(DownloadManager.class));
    }

    @Test
    public void downloadYesEnqueuesTheFile() {
        AlertDialog dialog = downloadDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the click's queued handling before the DownloadManager is inspected.
        ShadowLooper.idleMainLooper();
        assertEquals(1, downloads().getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
        assertEquals(Uri.parse("https://example.org/files/report.pdf"), request.getUri());
        assertEquals("report.pdf", request.getTitle());
        // Only the tail of the destination is checked, because the full path depends on the
        // storage root.
        assertTrue(request.getDestination().toString().endsWith("/Download/report.pdf"));
        // The request carries the user agent given to onDownloadStart, not the WebView's own.
        assertTrue(request.getRequestHeaders().contains(android.util.Pair.create("User-Agent", "TestAgent")));
    }

    @Test
    public void downloadNoClosesWithoutDownloading() {
        AlertDialog dialog = downloadDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void backGoesHome() {
        // Back is expected to finish the activity and start the home screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void adsInitializeAndShow() {
        // Initialization has completed and emptied the listener queue, so no listener is left
        // waiting.
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        assertTrue(MobileAdsSettingManager.getInstance().listeners.isEmpty());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertTrue(activity.adView.request != null);
        assertEquals(activity.getString(R.string.interstitialadid), activity.interstitialAd.adUnitId);
        activity.new PageViewClient().onPageFinished(activity.webView, "file:///android_asset/index.html");
        assertSame(activity, activity.interstitialAd.shownOn);
        // a failed load leaves nothing to show
        new InterstitialLoadCallback(activity).onAdFailedToLoad("no fill");
        assertNull(activity.interstitialAd);
        // With no interstitial loaded, finishing a page must not throw; reaching the end of the
        // test is the check.
        activity.new PageViewClient().onPageFinished(activity.webView, "file:///android_asset/index.html");
    }

    @Test
    public void delayedPermissionCheckRequestsStorage() {
        // The permission request comes after a delay; ten seconds of idle time is enough for it to
        // run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
