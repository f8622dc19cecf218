/*
 * Builds an intent that any MIME type can use: canSupply always answers true, and each intent
 * carries the URI as data and as EXTRA_STREAM, with read and write URI grants and a new-task flag.
 */
package com.syvavia.file.supplier;

import android.content.Intent;
import android.net.Uri;

public class DefaultFileIntentSupplier implements FileIntentSupplier {

    @Override
    public Intent getIntent(Uri uri, String mimeType) {
        return getIntent(Intent.ACTION_VIEW, uri, mimeType);
    }

    @Override
    public Intent getIntent(String intentAction, Uri uri, String mimeType) {
        Intent intent = new Intent();
        intent.setAction(intentAction);
        intent.setDataAndType(uri, "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public boolean canSupply(String mimeType) {
        return true;
    }
}
