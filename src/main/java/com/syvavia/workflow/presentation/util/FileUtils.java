/*
 * Reads a display name and a byte size for a Uri, and formats byte counts with SI units. The name
 * comes from the content resolver's DISPLAY_NAME column for content Uris and falls back to the
 * last path segment. The size comes from the SIZE column and is 0 when no value is found.
 */
package com.syvavia.workflow.presentation.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.google.common.base.Objects;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

public class FileUtils {

    public static String getFileName(Context context, Uri uri) {
        String fileName = null;
        // Only content Uris are queried. Any other scheme, such as file, goes straight to the path
        // fallback below.
        if (Objects.equal(uri.getScheme(), "content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                // An empty result or a null cursor leaves fileName null, which triggers the
                // fallback. The finally block closes the cursor even if reading throws.
                if ((cursor != null) && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (fileName == null) {
            // Fallback when the query gave no name: "/storage/docs/report.pdf" becomes
            // "report.pdf", and a path with no slash is returned as it is.
            fileName = uri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        return fileName;
    }

    public static long getSize(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null, null);
        // Stays 0 when there is no cursor, no row, or a null SIZE value, so 0 also means the size
        // is unknown.
        long size = 0;
        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                if (!returnCursor.isNull(sizeIndex)) {
                    size = Long.parseLong(returnCursor.getString(sizeIndex));
                }
            }
        } finally {
            if (returnCursor != null) {
                returnCursor.close();
            }
        }
        return size;
    }

    public static String humanReadableByteCountSI(long bytes) {
        // Values from -999 to 999 are printed as whole bytes, for example "999 B".
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        // Starts at 'k'. Each loop pass divides by 1000 and moves to the next prefix letter.
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // The limit is 999_950, not 1_000_000, so a value that would round up to "1000.0" moves to
        // the next unit instead. For example, 1_500_000 becomes 1500, then prints 1500 / 1000.0 as
        // "1.5 MB", while 12_345 skips the loop and prints "12.3 kB".
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        // String.format uses the default locale, so the decimal mark may be a comma.
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }

}
