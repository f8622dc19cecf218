/*
 * Background job that uploads the file at a Uri for one card component. It runs a FileUploader
 * with the app context and the ids kept by ComponentJob.
 */
package com.syvavia.card.job;

import android.net.Uri;

import com.birbit.android.jobqueue.Params;
import com.syvavia.App.Eko;
import com.syvavia.card.component.upload.FileUploader;

public class FileUploadJob extends ComponentJob {
    private Uri uri;

    public FileUploadJob(Params params, String cardId, String componentId, Uri uri) {
        super(params, cardId, componentId);
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Any exception from upload() propagates to the job queue.
     */
    @Override
    public void onRun() throws Throwable {
        new FileUploader(Eko.get(), getUri(), getCardId(), getComponentId()).upload();
    }
}
