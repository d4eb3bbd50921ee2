/*
 * Hosts one WebView that opens a bundled home page, with a toolbar and menu, banner and
 * interstitial ads, and mobile ads setup started unless already begun. onCreate wires three inner
 * helpers into the WebView: PageViewClient shows the interstitial after finished pages, sends
 * non-web schemes to other apps and loads an offline page on errors; FileChooserChromeClient opens
 * a chooser for file inputs and drives the progress bar; DownloadHandler asks before each
 * download. onShowFileChooser and onActivityResult share filePathCallback and photoPath, the first
 * storing them and the second answering and clearing the callback. Final flags set in the
 * constructor switch these features.
 */
package com.lanvarix.paidevelop;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.a30;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.yt;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.AdRequestInfo;

import callbacks.DownloadCancelListener;
import callbacks.DownloadConfirmListener;
import callbacks.InitCompleteListener;
import callbacks.InterstitialLoadCallback;

import interstitial.Interstitial;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import adsclient.BackgroundInitTask;
import adsclient.ClientConfig;
import adsclient.ExecutorInitTask;
import adsclient.InitializationCallback;
import adsclient.MobileAdsSettingManager;

public class WebActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public WebView webView;
    public ProgressBar progressBar;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Storage, so that createImageFile can write to the shared Pictures directory.
     */
    public final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The page's pending file-input answer: set by onShowFileChooser, answered and cleared by
     * onActivityResult; non-null means a pick is still outstanding.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * A file: URI string for the camera's output file, used by onActivityResult when the result
     * carries neither a data URI nor clip data.
     */
    public String photoPath;

    /**
     * Creates an empty .jpg in the public Pictures directory named img_ plus a yyyyMMdd_HHmmss
     * stamp and an underscore; createTempFile adds random digits before the suffix, so two calls
     * within the same second still get distinct files. Throws IOException when the file cannot be
     * created.
     */
    public static File createImageFile(WebActivity activity) throws IOException {
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public final void onBackPressed() {
        // Back does not walk the WebView history: the default handling runs first, then the home
        // screen is launched.
        super.onBackPressed();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_web);

        toolbar = findViewById(R.id.toolbar);

        // Request any permission that is not granted yet, after a delay.
        new Handler().postDelayed(new Runnable() {
            // Runs on the looper of the thread that created the Handler, here the main thread, ten
            // seconds (10000 ms) after onCreate.
            @Override
            public void run() {
                WebActivity activity = WebActivity.this;
                boolean allGranted = true;
                if (permissions != null) {
                    for (String permission : permissions) {
                        // The loop stops at the first missing permission; one is enough to request
                        // the whole array with request code 0.
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            break;
                        }
                    }
                }

                if (!allGranted) ActivityCompat.requestPermissions(activity, permissions, 0);
            }
        }, 10000);

        adView = findViewById(R.id.adView);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress_circular);

        // Setting the toolbar as the support action bar is what lets the menu from
        // onCreateOptionsMenu appear in it.
        if (showToolbar){
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
        }

        if (showInterstitialAd){

            final InitCompleteListener initializationCompleteCallback = new InitCompleteListener();
            MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
            boolean startInitialization = false;
            // Three outcomes under listenerLock: while initializing, the listener is only queued;
            // once initialized, the status is fetched; otherwise this caller sets isInitializing
            // itself, so any later caller takes the first branch and only this one starts the
            // setup.
            synchronized (settingManager.listenerLock) {
                if (settingManager.isInitializing) {
                    // Initialization is pending: only register the listener.
                    settingManager.listeners.add(initializationCompleteCallback);
                } else if (settingManager.isInitialized) {
                    // In this branch the new listener is not added to the list.
                    settingManager.getInitializationStatus();
                } else {
                    // Start initialization and register the listener.
                    settingManager.isInitializing = true;
                    settingManager.listeners.add(initializationCompleteCallback);
                    startInitialization = true;
                }
            }
            // Only the caller that claimed isInitializing gets here; the setup holds settingLock
            // rather than listenerLock, so other callers can still queue listeners meanwhile.
            if (startInitialization) {
                // Perform initialization outside of synchronization.
                synchronized (settingManager.settingLock) {
                    try {
                        // createClient must run first, since the two following calls go through
                        // settingManager.client; a RemoteException from them is logged and setup
                        // continues below.
                        settingManager.createClient(this);
                        settingManager.client.registerInitializationCallback(new InitializationCallback(settingManager));
                        settingManager.client.setAdapterCreator(new yt());
                        // A null requestConfiguration throws NullPointerException, which the
                        // RemoteException catch does not take, so it leaves onCreate.
                        Objects.requireNonNull(settingManager.requestConfiguration);
                    } catch (RemoteException remoteException) {
                        a30.h("MobileAdsSettingManager initialization failed", remoteException);
                    }
                    lk.a(this);

                    // Branches are tried in order and the first match wins: if both vl checks pass
                    // alongside lk.p9, only the u20.a path runs; if neither qualifies,
                    // startInitialization runs synchronously on this main thread.
                    if ((Boolean) vl.a.d() && (Boolean) ClientConfig.instance.flags.a(lk.p9)) {
                        a30.b("Initializing on bg thread");
                        u20.a.execute(new BackgroundInitTask(settingManager, this));
                    } else if ((Boolean) vl.b.d() && (Boolean) ClientConfig.instance.flags.a(lk.p9)) {
                        u20.b.execute(new ExecutorInitTask(settingManager, this));
                    } else {
                        a30.b("Initializing on calling thread");
                        settingManager.startInitialization(this);
                    }
                }
            }
            // The load starts right after setup is kicked off, not after it completes; the
            // callback receives this activity, and while interstitialAd is null, onPageFinished
            // only logs.
            Interstitial.load(this, getString(R.string.interstitialadid), new AdRequestInfo(new AdRequestInfo.Builder()), new InterstitialLoadCallback(this));
        }

        if (showBannerAd){
            AdRequestInfo adRequest = new AdRequestInfo(new AdRequestInfo.Builder());
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // With overview mode and wide viewport both off, pages lay out at the WebView's own width
        // rather than a zoomed-out desktop width.
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);

        // Remove the WebView marker from the user agent.
        String userAgent = webSettings.getUserAgentString();
        // replace removes every occurrence of the letters, not only the token: "Android 10; K;
        // wv)" becomes "Android 10; K; )", and any other wv in the string would go too.
        userAgent = userAgent.replace("wv", "");
        webSettings.setUserAgentString(userAgent);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are allowed per WebView, so this call takes the webView and is
        // separate from the global setting above.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        // With multiple windows off, links that ask for a new window load in this same WebView.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setSaveEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        PageViewClient viewClient = new PageViewClient();
        webView.setWebViewClient(viewClient);

        FileChooserChromeClient chromeClient = new FileChooserChromeClient();
        webView.setWebChromeClient(chromeClient);

        DownloadHandler downloadHandler = new DownloadHandler();
        webView.setDownloadListener(downloadHandler);

        // Loaded last so every setting and client above is in place for the first page.
        webView.loadUrl(homeUrl);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.reload) {
            webView.reload();
            return true;
        }
        if (id == R.id.share) {
            String sharebody = "Check out this  " + webView.getUrl();
            Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
            shareintent.setType("text/plain");
            shareintent.putExtra(android.content.Intent.EXTRA_SUBJECT, (String) null);
            shareintent.putExtra(android.content.Intent.EXTRA_TEXT, sharebody);
            startActivity(Intent.createChooser(shareintent, null));
            return true;
        }
        if (id == R.id.exit) {
            // clearCache(true) deletes the disk cache files as well as memory.
            if (clearCacheOnExit) {
                webView.clearCache(true);
            }
            finish();
            // finishAffinity then closes activities below this one in the task that share its
            // affinity; any exception there is only printed.
            try {
                finishAffinity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final class PageViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        /**
         * Runs for every finished page, including the bundled error page, so show is called after
         * each navigation while interstitialAd is non-null.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            WebActivity activity = WebActivity.this;
            if (activity.showInterstitialAd) {
                Interstitial interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("http://") && !url.startsWith("file:///") && !url.startsWith("https://"))
                try {
                    // intent: URLs are parsed into the intent they encode.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clearing component and selector means the parsed link can reach only
                    // activities matching its action, data and BROWSABLE category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // setFlags replaces any flags parsed from the URI with NEW_TASK alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    Log.i("WebActivity", "shouldOverrideUrlLoading Exception:" + e.getMessage());
                    Toast.makeText(WebActivity.this,
                            "The app or ACTIVITY not found. Error Message:" + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            else return false;
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The three loads are issued in this order, ending with the bundled internet.html
            // page.
            view.loadUrl(failingUrl);
            view.loadUrl("about:blank");
            view.loadUrl("file:///android_asset/internet.html");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public final class FileChooserChromeClient extends WebChromeClient {
        public FileChooserChromeClient() {
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // The WebView expects each callback to be answered, so an earlier unanswered one is
            // cancelled with null before being replaced.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = callback;
            Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");

            Intent intent = null;
            // The camera entry is prepared only if some app handles image capture; the "output"
            // extra makes it save the full image to that file.
            if (intent1.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;

                try {
                    photoFile = createImageFile(WebActivity.this);
                    intent1.putExtra("PhotoPath", photoPath);
                } catch (IOException e) {
                    Log.e("WebActivity", "Image file creation failed", e);
                }

                // photoPath gets a file: prefix so Uri.parse in onActivityResult yields a file
                // URI; if the file could not be created, intent stays null and no camera entry is
                // offered.
                if (photoFile != null) {
                    photoPath = "file:" + photoFile.getAbsolutePath();
                    intent1.putExtra("output", Uri.fromFile(photoFile));
                    intent = intent1;
                }
            } else {
                intent = intent1;
            }

            Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
            intent2.addCategory("android.intent.category.OPENABLE");
            intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            intent2.setType("*/*");

            // The camera intent, when ready, is listed beside the content picker.
            Intent[] intentArray = (intent != null) ? new Intent[]{intent} : new Intent[]{};

            Intent intent3 = new Intent("android.intent.action.CHOOSER");
            intent3.putExtra("android.intent.extra.INTENT", intent2);
            intent3.putExtra("android.intent.extra.TITLE", "File Chooser");
            intent3.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);
            intent3.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            // Request code 1 is the one onActivityResult matches; returning true tells the WebView
            // the callback will be answered.
            startActivityForResult(intent3, 1);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // The bar shows for any progress below 100 and hides at 100.
            if (progress == 100) {
                if (progressBar.getVisibility() == View.VISIBLE)
                    progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri[] resultsArray = null;
        // Any other result or request code leaves resultsArray null, so a cancelled pick answers
        // with null.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (filePathCallback == null)
                return;
            // Multiple picks come back as clip data, one URI per item; a data string, when
            // present, then replaces the array with its single URI. Three clip items and no data
            // string give three URIs; a single pick carrying both gives one.
            if (data != null && (data.getDataString() != null || data.getClipData() != null)) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    resultsArray = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        resultsArray[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    resultsArray = new Uri[]{Uri.parse(dataString)};
            } else {
                // With no returned URI, the camera is taken to have written the photo to
                // photoPath.
                if (photoPath != null)
                    resultsArray = new Uri[]{Uri.parse(photoPath)};
            }
        }
        try {
            // Clearing after answering keeps a later result from answering the same callback
            // twice.
            filePathCallback.onReceiveValue(resultsArray);
            filePathCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true even when showMenu is false keeps the menu enabled, only with no items
        // inflated.
        if (showMenu) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        return true;
    }

    public final class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
            // guessFileName takes the name from the content disposition, the URL or the mime type;
            // a URL ending in report.pdf with no disposition gives report.pdf. Nothing downloads
            // until the yes listener runs.
            final String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);

            builder.setTitle("File Download");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage("You want download " + fileName + "?");
            builder.setPositiveButton("yes", new DownloadConfirmListener(WebActivity.this, fileName, url, userAgent));
            builder.setNegativeButton("No", new DownloadCancelListener(WebActivity.this, fileName));
            builder.create().show();
        }
    }

    /**
     * These flags are final and fixed in the constructor; onCreate, the page client and the menu
     * code read them.
     */
    public final boolean clearCacheOnExit;
    public final boolean showToolbar;
    public final String homeUrl;
    public final boolean showMenu;
    public final boolean showBannerAd;
    public AdView adView;
    public Interstitial interstitialAd;
    public final boolean showInterstitialAd;

    /**
     * The framework creates the activity through this no-argument constructor, so changing a
     * feature means editing these values.
     */
    public WebActivity() {
        showMenu = true;
        clearCacheOnExit = true;
        showToolbar = true;
        homeUrl = "file:///android_asset/index.html";
        showBannerAd = true;
        showInterstitialAd = true;
    }
}
