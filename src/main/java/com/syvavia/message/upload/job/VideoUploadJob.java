/*
 * Upload job for videos. The base notification settings get a video progress title, and uploads go
 * to the video endpoint under the server URL read from preferences.
 */
package com.syvavia.message.upload.job;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;

import net.gotevcustom.uploadservice.UploadNotificationConfig;

@Deprecated
public class VideoUploadJob extends BaseUploadJob {

    @Override
    public UploadNotificationConfig getUploadNotificationConfig() {
        UploadNotificationConfig uploadNotificationConfig = super.getUploadNotificationConfig();
        // Only the progress title changes; every other notification setting comes from the base
        // configuration.
        uploadNotificationConfig.getProgress().title = getContext().getString(R.string.general_video);
        return uploadNotificationConfig;
    }

    @Override
    public String getUrl() {
        return EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl() + "/api/v1/messages/upload-video";
    }
}
