/*
 * Gives content-provider subclasses a base whose data operations are all inert: query, insert and
 * getType return null, and delete and update report zero affected rows, which leaves onCreate as
 * the one hook subclasses override.
 */
package com.syvavia.services.push

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

// Does nothing. Only used for taking over ContentProvider's onCreate() to initialize some code.
abstract class PushContentProvider : ContentProvider() {
  override fun onCreate(): Boolean {
    // Returning false tells the platform the provider did not load successfully; it serves no data
    // either way.
    return false
  }

  override fun insert(uri: Uri, values: ContentValues?): Uri? {
    return null
  }

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?,
  ): Cursor? {
    return null
  }

  override fun getType(uri: Uri): String? {
    return null
  }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
    return 0
  }

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String>?,
  ): Int {
    return 0
  }
}
