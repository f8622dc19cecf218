/*
 * Receives the broadcast sent after the user picks an app from a share or open chooser, turns the
 * chosen component into a shorter string, and reports it to analytics together with the intent's
 * "mimeType" extra.
 */
package com.syvavia.file.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvavia.App.EkoAnalytics;

public class FileOpenerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String selectedApp = getFormattedAppPackage(String.valueOf(intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT)));
        logOpenFileEvent(intent.getStringExtra("mimeType"), selectedApp);
    }

    private String getFormattedAppPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return "UNKNOWN";
        }

        // Keeps the text between the first '{' and the final character, e.g.
        // "ComponentInfo{com.a/com.a.Main}" becomes "com.a/com.a.Main"; without a '{', s is 0 and
        // only the last character is dropped.
        int s = packageName.indexOf('{') + 1;
        return packageName.substring(s, packageName.length() - 1);
    }

    private void logOpenFileEvent(String mimeType, String selectedApp) {
        EkoAnalytics.getInstance().sendOpenFileEvent(mimeType, selectedApp);
    }
}
