/*
 * Abstract builder for image viewer intents: subclasses pick the activity, and callers chain
 * setters that put image URLs, message ids and types, a start position and display flags as
 * extras. Static getters on the receiving side read each extra back and give an empty list, 0 or
 * false when it is missing. URL additions collect in an instance list that is put again after each
 * call, so repeated add calls build one combined list.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ImageViewerIntent extends EkoIntent {

  private static final String EXTRA_IMAGE_URLS = EXTRA + "image.urls";
  private static final String EXTRA_MESSAGE_IDS = EXTRA + "message.ids";
  private static final String EXTRA_MESSAGE_TYPES = EXTRA + "message.types";
  private static final String EXTRA_START_POSITION = EXTRA + "start.position";
  private static final String EXTRA_VIEW_ONLY = EXTRA + "viewOnly";
  /**
   * Public unlike the other keys, and this class has no getter for it, so readers look it up by
   * this key directly.
   */
  public static final String EXTRA_CAN_DELETE = EXTRA+"canDelete";
  private static final String EXTRA_DISMISS_ON_SWIPE = EXTRA + "dismiss_on_swipe";

  /**
   * Holds every URL added through this builder, and only the add methods write to it.
   */
  private ArrayList<String> mImageUrls = new ArrayList<>();

  protected ImageViewerIntent(Context context, Class<?> clazz) {
    super(context, clazz);
  }


  public static boolean getViewOnly(Intent intent) {
    return intent.getBooleanExtra(EXTRA_VIEW_ONLY, false);
  }

  public static boolean getDismissOnSwipe(Intent intent) {
    return intent.getBooleanExtra(EXTRA_DISMISS_ON_SWIPE, false);
  }

  /**
   * Wraps the list in a new ArrayList because putStringArrayListExtra requires that type. A second
   * call replaces the earlier ids instead of appending to them.
   */
  public ImageViewerIntent addIds(List<String> ids) {
    putStringArrayListExtra(EXTRA_MESSAGE_IDS, Lists.<String>newArrayList(ids));
    return this;
  }

  public ImageViewerIntent addTypes(List<String> types) {
    putStringArrayListExtra(EXTRA_MESSAGE_TYPES, Lists.<String>newArrayList(types));
    return this;
  }


  /**
   * Appends, then puts the whole list again: add("a") followed by add of a list holding "b" and
   * "c" leaves the extra as a, b, c.
   */
  public ImageViewerIntent add(String url) {
    mImageUrls.add(url);
    putStringArrayListExtra(EXTRA_IMAGE_URLS, mImageUrls);
    return this;
  }

  public ImageViewerIntent add(Collection<String> urls) {
    mImageUrls.addAll(urls);
    putStringArrayListExtra(EXTRA_IMAGE_URLS, mImageUrls);
    return this;
  }

  public ImageViewerIntent startAt(int position) {
    putExtra(EXTRA_START_POSITION, position);
    return this;
  }

  public ImageViewerIntent canDelete(boolean canDelete){
    putExtra(EXTRA_CAN_DELETE,canDelete);
    return this;
  }


  /**
   * Never returns null, because missing ids yield a new empty list, and the types and URL getters
   * below do the same.
   */
  public static List<String> getIds(Intent intent) {
    ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_MESSAGE_IDS);
    return ids == null ? new ArrayList<>() : ids;
  }

  public static List<String> getTypes(Intent intent) {
    ArrayList<String> type = intent.getStringArrayListExtra(EXTRA_MESSAGE_TYPES);
    return type == null ? new ArrayList<>() : type;
  }


  public static List<String> getImageUrls(Intent intent) {
    ArrayList<String> urls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);
    return urls == null ? new ArrayList<String>() : urls;
  }

  /**
   * Defaults to 0, the first image, when no start position was put.
   */
  public static int getStartPosition(Intent intent) {
    return intent.getIntExtra(EXTRA_START_POSITION, 0);
  }

  public ImageViewerIntent viewOnly(Boolean viewOnly) {
    putExtra(EXTRA_VIEW_ONLY, viewOnly);
    return this;
  }

  public ImageViewerIntent dismissOnSwipe(Boolean dismissOnSwipe) {
    putExtra(EXTRA_DISMISS_ON_SWIPE, dismissOnSwipe);
    return this;
  }
}
