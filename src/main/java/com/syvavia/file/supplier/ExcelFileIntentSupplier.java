/*
 * Builds intents for spreadsheet files. canSupply returns false for null and matches two MIME
 * types case-insensitively. getIntent always uses ACTION_VIEW and the xlsx type, whatever action
 * or mimeType is passed, and it adds read and write URI grants and a new-task flag.
 */
package com.syvavia.file.supplier;

import android.content.Intent;
import android.net.Uri;

public class ExcelFileIntentSupplier implements FileIntentSupplier {
    @Override
    public boolean canSupply(String mimeType) {
        return mimeType != null &&
                (mimeType.equalsIgnoreCase("application/vnd.ms-office") ||
                        mimeType.equalsIgnoreCase("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
    }

    @Override
    public Intent getIntent(Uri uri, String mimeType) {
        return getIntent(Intent.ACTION_VIEW, uri, mimeType);
    }

    @Override
    public Intent getIntent(String intentAction, Uri uri, String mimeType) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // A file reported as application/vnd.ms-office is sent with the xlsx type as well.
        intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
