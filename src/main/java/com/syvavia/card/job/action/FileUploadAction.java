/*
 * Builds a plain file upload job for one card component from a uri.
 */
package com.syvavia.card.job.action;

import android.net.Uri;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.syvavia.card.job.FileUploadJob;

public class FileUploadAction extends BaseFileUploadAction {

    public FileUploadAction(String cardId, String componentId) {
        super(cardId, componentId);
    }

    @Override
    public Job getJob(Uri uri) {
        // The component id is used as both tag and group id, so the queue runs jobs for one
        // component one at a time in order. Priority is 0 and network is not required.
        Params params = new Params(0)
                .addTags(getComponentId())
                .setRequiresNetwork(false)
                .setGroupId(getComponentId());
        return new FileUploadJob(params, getCardId(), getComponentId(), uri);
    }
}
