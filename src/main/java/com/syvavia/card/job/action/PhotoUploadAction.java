/*
 * Builds a photo upload job for a card component, carrying a caption and a choice of whether the
 * original image is used.
 */
package com.syvavia.card.job.action;

import android.net.Uri;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.syvavia.card.job.PhotoUploadJob;

public class PhotoUploadAction extends BaseFileUploadAction {
    /**
     * Set only in the constructor and passed unchanged to the job; it may be null.
     */
    private String caption;
    /**
     * Read through useOriginal() and handed to the job; this class does not act on it itself.
     */
    private boolean useOriginal;

    public PhotoUploadAction(String cardId, String componentId, String caption, boolean useOriginal) {
        super(cardId, componentId);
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
    public Job getJob(Uri uri) {
        // These are the same params as the file upload: the component id is both tag and group, so
        // photo and file jobs for one component share a serial group.
        Params params = new Params(0)
                .addTags(getComponentId())
                .setRequiresNetwork(false)
                .setGroupId(getComponentId());
        return new PhotoUploadJob(params, getCardId(), getComponentId(), uri, getCaption(), useOriginal());
    }
}
