/*
 * Uploads a photo component to the server's image-upload path. It stores the caption and original
 * flag on the job record and uses PhotoComponentUploadReceiver for callbacks.
 */
package com.syvavia.card.component.upload;

import android.content.Context;
import android.net.Uri;

import com.syvavia.card.util.FileUtils;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.realm.ComponentJobDBGetter;

public class PhotoUploader extends ComponentMultipartUploader {
    private String caption;
    /**
     * A primitive copy of the flag; the superclass gets the same value boxed, so it is never null
     * and every photo request carries "original".
     */
    private boolean useOriginal;

    public PhotoUploader(Context context, Uri uri, String cardId, String componentId, String caption, boolean useOriginal) {
        super(context, uri, cardId, componentId, useOriginal);
        this.caption = caption;
        this.useOriginal = useOriginal;
    }

    public String getCaption() {
        return caption;
    }

    public boolean useOriginal() {
        return useOriginal;
    }

    @Override
    protected String getUrl() {
        return EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl()
                + "/file/upload-image";
    }

    /**
     * Replaces the base job write so the original flag and caption are saved next to the path and
     * filename.
     */
    @Override
    protected void updateLocally(Uri uri, String localPath) {
        ComponentJobDBGetter.with()
                .componentIdEqualTo(getComponentId())
                .edit()
                .setLocalPath(localPath)
                .setUseOriginal(useOriginal())
                .setFilename(FileUtils.getFileName(uri))
                .setCaption(getCaption())
                .execute();
    }

    @Override
    protected ComponentUploadReceiver getUploadReceiver() {
        return new PhotoComponentUploadReceiver(getCardId());
    }
}
