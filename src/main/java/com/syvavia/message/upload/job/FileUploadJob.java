/*
 * File upload job that tries to end with a private copy of the file in a per-message cache folder.
 * File Uris are copied from their path and document Uris are streamed straight into that folder.
 * Other content Uris are streamed there first, and only if that fails are they resolved through
 * the base MediaStore lookup and then copied. A failed copy returns the source path instead of
 * throwing.
 */
package com.syvavia.message.upload.job;

import android.net.Uri;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.gotevcustom.uploadservice.UploadNotificationConfig;

import timber.log.Timber;

/**
 * Upload FileDB to server
 */
@Deprecated
public class FileUploadJob extends BaseUploadJob {

    @Override
    public UploadNotificationConfig getUploadNotificationConfig() {
        UploadNotificationConfig uploadNotificationConfig = super.getUploadNotificationConfig();
        uploadNotificationConfig.getProgress().title = getContext().getString(R.string.general_file);
        return uploadNotificationConfig;
    }

    @Override
    public String getUrl() {
        return EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl() + "/api/v1/messages/upload-file";
    }

    @Override
    public String getPathFromUri(String messageId, Uri fileUri, String name) {
        if (isFile(fileUri)) {
            return getPathFromFile(messageId, fileUri, name);
        } else if (isDocument(fileUri)) {
            return getPathFromDocument(messageId, fileUri, name);
        } else {
            return getPathFromContent(messageId, fileUri, name);
        }
    }

    @Override
    protected String getPathFromFile(String messageId, Uri fileUri, String name) {
        String path = super.getPathFromFile(messageId, fileUri, name);
        // The upload then reads the cached copy rather than the original path.
        return copy(messageId, path, name);
    }

    @Override
    protected String getPathFromDocument(String messageId, Uri fileUri, String name) {
        return super.getPathFromDocument(messageId, fileUri, name);
    }

    /**
     * The stream copy is tried first; the MediaStore lookup runs if that copy throws or
     * returns null.
     */
    @Override
    protected String getPathFromContent(String messageId, Uri fileUri, String name) {
        String path;

        try {
            path = getPathFromContentAlt(messageId, fileUri, name);
            if (path != null) {
                return path;
            }
        } catch (Exception e) {
            path = "";
        }

        try {
            path = super.getPathFromContent(messageId, fileUri, name);
        } catch (NullPointerException e) {
            Timber.e(e);
            path = super.getPathFromDocument(messageId, fileUri, name);
        }

        // When the lookup returned a real file path, that file is copied into the message folder;
        // a Uri string or an empty path makes the copy fail, and it is returned unchanged.
        return copy(messageId, path, name);
    }

    private String copy(String messageId, String path, String name) {
        File src;
        File outPath;
        File outFile;

        try {
            // Example: path "/sdcard/a.mp3" with id "m1" and name "a.mp3" is copied to the cache
            // folder's m1/a.mp3, and that absolute path is returned.
            src = new File(path);

            outPath = new File(this.getContext().getCacheDir(), messageId);
            outPath.mkdir();

            outFile = new File(outPath, new File(name).getName());

            Files.copy(src, outFile);
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            Timber.e(e);
        }

        // Reached only when copying threw; the caller then gets the unchanged source path.
        return path;
    }

    private String getPathFromContentAlt(String messageId, Uri fileUri, String name) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File outputFile;

        try {
            inputStream = getContext().getContentResolver().openInputStream(fileUri);

            File appPath = new File(getContext().getCacheDir(), messageId);
            appPath.mkdir();

            outputFile = new File(appPath, new File(name).getName());
            outputStream = new FileOutputStream(outputFile);

            // A null stream still leaves an empty file, and its path is returned.
            if (inputStream != null) {
                copyStream(inputStream, outputStream);
            }

            // Closed here so the data is written out before the path is returned; closing it again
            // in the finally block has no further effect.
            outputStream.close();
            return outputFile.getAbsolutePath();
        } catch (FileNotFoundException ignore) {

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    private void copyStream(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        byte[] buffer = new byte[1024 * 8];
        int bytesRead;

        do {
            bytesRead = inputStream.read(buffer);
            // Stops at the first read that returns zero or fewer bytes; -1 marks the end of the
            // stream.
            if (bytesRead > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } while (bytesRead > 0);

    }
}
