/*
 * Upload job for audio files. It reuses the base notification settings with an audio progress
 * title and sends uploads to the audio endpoint on the configured server.
 */
package com.syvavia.message.upload.job;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;

import net.gotevcustom.uploadservice.UploadNotificationConfig;

/**
 * Upload Audio to server
 */
@Deprecated
public class AudioUploadJob extends BaseUploadJob {

    @Override
    public UploadNotificationConfig getUploadNotificationConfig() {
        UploadNotificationConfig uploadNotificationConfig = super.getUploadNotificationConfig();
        uploadNotificationConfig.getProgress().title = getContext().getString(R.string.general_audio);
        return uploadNotificationConfig;
    }

    /**
     * The base URL is read from preferences on every call, so a changed server applies to later
     * uploads.
     */
    @Override
    public String getUrl() {
        return EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl() + "/api/v1/messages/upload-audio";
    }
}
