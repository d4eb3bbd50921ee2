/*
 * Builds a DownloadManager request for the confirmed URL and enqueues it, so the platform fetches
 * the file in the background instead of the WebView. The activity supplies the system service and
 * the toast context. The page's cookies and user agent are copied onto the request so the server
 * sees the same session as the page did.
 */
package callbacks;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.lanvarix.paidevelop.WebActivity;

/**
 * The download dialog's "yes": hands the URL to the platform DownloadManager, which saves it in
 * the public Downloads folder under the file name and notifies when it completes.
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {

    public final WebActivity activity;
    public final String fileName;
    public final String url;
    public final String userAgent;

    public DownloadConfirmListener(WebActivity activity, String fileName, String url, String userAgent) {
        this.activity = activity;
        this.fileName = fileName;
        this.url = url;
        this.userAgent = userAgent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Cookies come from the WebView's shared CookieManager; without them a download behind a
        // login would be fetched as an anonymous request.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        Toast.makeText(activity, "Downloading File", Toast.LENGTH_SHORT).show();
    }
}
