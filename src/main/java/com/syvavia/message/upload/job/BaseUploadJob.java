/*
 * Base class for the upload jobs: it turns a picked Uri into a local file path and builds the
 * notification settings and URL that subclasses specialize. getPathFromUri sends file Uris and
 * Uris with no scheme to getPathFromFile. Every other Uri goes to getPathFromContent, which copies
 * Google Photos content to a temp file and otherwise reads the MediaStore data column, falling
 * back to the Uri string. getPathFromDocument instead streams the content into a per-message cache
 * folder.
 */
package com.syvavia.message.upload.job;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.syvavia.App.Eko;
import com.syvavia.AppContext;
import com.google.common.base.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import net.gotevcustom.uploadservice.UploadNotificationConfig;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

@Deprecated
public abstract class BaseUploadJob {

    protected Context getContext() {
        // Blocks the calling thread until AppContext has emitted the application context, then
        // uses its first value.
        return AppContext.get().toBlocking().first();
    }

    protected String getPathFromFile(String messageId, Uri fileUri, String name) {
        // The base version returns the Uri path as is, without checking that the file exists.
        return fileUri.getPath();
    }

    protected String getPathFromContent(String messageId, Uri fileUri, String name) {
        // Content from this provider is copied to a temp file instead of being looked up in
        // MediaStore.
        if (isNewGooglePhotosUri(fileUri)) {
            return getPathFromInputStreamUri(Eko.get(), fileUri);
        }

        // Only the data column is requested; it holds a file system path when the provider fills
        // it.
        String[] projection = {MediaStore.MediaColumns.DATA};
        // A null cursor falls back to the uri itself.
        Cursor cursor = getContext().getContentResolver().query(fileUri, projection, null, null, null);
        if (cursor == null) {
            return fileUri.toString();
        }
        int column_index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);

        //providers without a _data column fall back to the uri itself
        if (column_index == -1) {
            cursor.close();
            return fileUri.toString();
        }

        // An empty result also falls back to the Uri string.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return fileUri.toString();
        }
        String path = cursor.getString(column_index);
        cursor.close();

        // A null path in the row is handled the same way as a missing column.
        if (path == null) {
            return fileUri.toString();
        }

        return path;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is new Google Photos.
     */
    private static boolean isNewGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.contentprovider".equals(uri.getAuthority());
    }

    private static String getPathFromInputStreamUri(Context context, Uri uri) {
        InputStream inputStream = null;
        String filePath = null;

        // With no authority nothing is opened and null is returned; an IOException is logged and
        // also yields null.
        if (uri.getAuthority() != null) {
            try {
                inputStream = context.getContentResolver().openInputStream(uri); // context needed
                File photoFile = createTemporalFileFrom(inputStream);

                filePath = photoFile.getPath();

            } catch (IOException e) {
                Timber.e(e, e.getMessage());
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return filePath;
    }

    private static File createTemporalFileFrom(InputStream inputStream)
            throws IOException {
        File targetFile = null;

        if (inputStream != null) {
            int read = -1;
            byte[] buffer = new byte[8 * 1024];

            // Every call writes to its own uniquely named temp file.
            targetFile = createTemporalFile();
            OutputStream outputStream = new FileOutputStream(targetFile);

            try {
                // Copies in 8 KB chunks until read returns -1; the output stream is closed even if
                // a write fails.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return targetFile;
    }

    private static File createTemporalFile() {
        return new File(Environment.getExternalStorageDirectory().getPath(), "tempfile" + UUID.randomUUID());
    }

    protected String getPathFromDocument(String messageId, Uri fileUri, String name) {
        InputStream in = null;
        FileOutputStream out = null;
        String returnValue = "";
        File outFile;
        try {
            in = getContext().getContentResolver().openInputStream(fileUri);

            // Files are grouped under a cache folder named after the message id. mkdir creates one
            // level and its result is ignored, so an existing folder is fine.
            File appPath = new File(getContext().getCacheDir(), messageId);
            appPath.mkdir();

            // Only the last part of name is kept, so "docs/a.pdf" becomes "a.pdf" inside the
            // message folder.
            outFile = new File(appPath, new File(name).getName());
            out = new FileOutputStream(outFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            returnValue = outFile.getAbsolutePath();
            out.close();

        } catch (Exception e) {
            // Any failure, including a null stream, gives an empty string rather than null.
            returnValue = "";
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }

        return returnValue;
    }

    public String getPathFromUri(String messageId, Uri fileUri, String name) {
        if (isFile(fileUri)) {
            return getPathFromFile(messageId, fileUri, name);
        } else {
            return getPathFromContent(messageId, fileUri, name);
        }
    }

    final boolean isFile(Uri fileUri) {
        // A Uri with no scheme, such as a bare path, counts as a file.
        return fileUri.getScheme() == null ||
                Objects.equal(ContentResolver.SCHEME_FILE, fileUri.getScheme());
    }

    final boolean isDocument(Uri uri) {
        // DocumentsContract exists from API 19 on, so older devices never report a document.
        return (Build.VERSION.SDK_INT >= 19) && (DocumentsContract.isDocumentUri(getContext(), uri));
    }

    public UploadNotificationConfig getUploadNotificationConfig() {
        UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
        // The notifications clear on action and on their own in every state, and play no ringtone.
        uploadNotificationConfig.setClearOnActionForAllStatuses(true);
        uploadNotificationConfig.setRingToneEnabled(false);

        uploadNotificationConfig.getProgress().autoClear = true;
        uploadNotificationConfig.getCompleted().autoClear = true;
        uploadNotificationConfig.getError().autoClear = true;
        uploadNotificationConfig.getCancelled().autoClear = true;
        uploadNotificationConfig.setNotificationChannelId("eko_upload_channel");

        return uploadNotificationConfig;
    }

    public String getUrl() {
        // The audio, file, image and video jobs override this with their own endpoints.
        return "";
    }
}
