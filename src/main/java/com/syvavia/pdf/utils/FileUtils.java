/*
 * Reads a content URI's display name and byte size through the content resolver, and formats byte
 * counts with decimal SI prefixes.
 */
package com.syvavia.pdf.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.google.common.base.Objects;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

public class FileUtils {
  public static String getFileName(Context context, Uri uri) {
    String result = null;
    // Only content URIs are queried. Other schemes, an empty cursor or a null display name all
    // fall back to the URI path.
    if (Objects.equal(uri.getScheme(), "content")) {
      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      try {
        if (cursor != null && cursor.moveToFirst()) {
          result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
        }
      } finally {
        if (cursor != null) cursor.close();
      }
    }
    if (result == null) {
      result = uri.getPath();
      // Keeps only the last path segment, so "/docs/a.pdf" gives "a.pdf"; a path without a slash
      // is returned whole.
      int cut = result.lastIndexOf('/');
      if (cut != -1) {
        result = result.substring(cut + 1);
      }
    }
    return result;
  }

  public static long getSize(Context context, Uri uri) {
    long result = 0;
    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);
    try {
      if (cursor != null && cursor.moveToFirst()) {
        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
        // The result stays 0 when there is no row or the size column is null.
        if (!cursor.isNull(sizeIndex)) result = Long.parseLong(cursor.getString(sizeIndex));
      }
    } finally {
      if (cursor != null) cursor.close();
    }
    return result;
  }

  public static String humanReadableByteCountSI(long bytes) {
    if (-1000 < bytes && bytes < 1000) {
      return bytes + " B";
    }
    CharacterIterator ci = new StringCharacterIterator("kMGTPE");
    // The 999_950 threshold moves values that would round to "1000.0" up one prefix. For example,
    // 999_950 becomes 999 with 'M' and prints "1.0 MB", while 1_500 skips the loop and prints "1.5
    // kB".
    while (bytes <= -999_950 || bytes >= 999_950) {
      bytes /= 1000;
      ci.next();
    }
    return String.format("%.1f %cB", bytes / 1000.0, ci.current());
  }
}
