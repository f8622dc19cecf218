/*
 * Callback that receives the path of an audio file to upload.
 */
package com.syvavia.chatroom.view;

public interface AudioUploadListener {
    void uploadAudio(String filepath);
}
