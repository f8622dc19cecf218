/*
 * Background job that uploads a photo to a card component. It passes the Uri, the caption and an
 * original-size flag to PhotoUploader along with the ids from ComponentJob.
 */
package com.syvavia.card.job;

import android.net.Uri;

import com.birbit.android.jobqueue.Params;
import com.syvavia.App.Eko;
import com.syvavia.card.component.upload.PhotoUploader;
import com.google.common.base.Strings;

public class PhotoUploadJob extends ComponentJob {
    private Uri uri;
    private boolean useOriginal;
    private String caption;

    /**
     * The userOriginal argument is stored as useOriginal.
     */
    public PhotoUploadJob(Params params, String cardId, String componentId, Uri uri, String caption, boolean userOriginal) {
        super(params, cardId, componentId);
        this.uri = uri;
        this.caption = caption;
        this.useOriginal = userOriginal;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean useOriginal() {
        return useOriginal;
    }

    /**
     * Turns an empty caption into null, so "" and null both reach the uploader as null.
     */
    public String getCaption() {
        return Strings.emptyToNull(caption);
    }

    @Override
    public void onRun() throws Throwable {
        new PhotoUploader(
                Eko.get(),
                getUri(),
                getCardId(),
                getComponentId(),
                getCaption(),
                useOriginal())
            .upload();
    }
}
