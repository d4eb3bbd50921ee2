/*
 * Dismisses the download confirmation dialog when its negative button is pressed; no download
 * request is built or enqueued.
 */
package callbacks;

import android.content.DialogInterface;

import com.lanvarix.paidevelop.WebActivity;

/**
 * The download dialog's "No": closes the dialog; nothing is downloaded.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {

    public final WebActivity activity;
    public final String fileName;

    public DownloadCancelListener(WebActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel() dismisses the dialog and runs its cancel listener, if one is set; the button
        // index in which is not consulted.
        dialog.cancel();
    }
}
