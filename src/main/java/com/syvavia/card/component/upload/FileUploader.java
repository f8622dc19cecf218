/*
 * Uploads a file component to the server's file-upload path, passing a null original flag so no
 * "original" parameter is sent.
 */
package com.syvavia.card.component.upload;

import android.content.Context;
import android.net.Uri;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;

public class FileUploader extends ComponentMultipartUploader {
    public FileUploader(Context context, Uri uri, String cardId, String componentId) {
        super(context, uri, cardId, componentId, null);
    }

    @Override
    protected String getUrl() {
        return EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl()
                + "/file/upload-file";
    }
}
