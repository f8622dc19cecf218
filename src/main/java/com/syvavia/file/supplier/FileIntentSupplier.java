package com.syvavia.file.supplier;

import android.content.Intent;
import android.net.Uri;

/* Interface for supplying file preview intent.*/
public interface FileIntentSupplier {

    /**
     * @param mimeType mime type of file
     * @return true as `canSupply` if current supplier could supply intent to preview given file type
     * */
    boolean canSupply(String mimeType);

    /**
     * @param uri file uri
     * @param mimeType mime type of file
     * @return return intent for file preview
     * */
    Intent getIntent(Uri uri, String mimeType);

    /**
     * Same as the two-argument form but with a caller-chosen action; implementations may ignore
     * it.
     */
    Intent getIntent(String action, Uri uri, String mimeType);
}
