/*
 * Packs a page's uri and position into an arguments Bundle when the fragment is built. It later
 * reads them back into the fragment's fields, throwing when either is absent.
 */
package com.syvavia.image.picker.view;

import android.os.Bundle;

/**
 * The argument builder of ImagePreviewFragment, as the fragmentargs processor writes it for the
 * fragment's @Arg fields (uri, position).
 */
public final class ImagePreviewFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ImagePreviewFragmentBuilder(String uri, int position) {
    mArguments.putString("uri", uri);
    mArguments.putInt("position", position);
  }

  public static ImagePreviewFragment newImagePreviewFragment(String uri, int position) {
    return new ImagePreviewFragmentBuilder(uri, position).build();
  }

  public static final void injectArguments(ImagePreviewFragment fragment) {
    Bundle args = fragment.getArguments();
    // With no Bundle at all, the fragment was not built through build().
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a uri stored as null passes and sets the field to
    // null.
    if (!args.containsKey("uri")) {
      throw new IllegalStateException("required argument uri is not set");
    }
    fragment.uri = args.getString("uri");
    // Without this check, getInt would silently yield 0 for a missing position.
    if (!args.containsKey("position")) {
      throw new IllegalStateException("required argument position is not set");
    }
    fragment.position = args.getInt("position");
  }

  public ImagePreviewFragment build() {
    ImagePreviewFragment fragment = new ImagePreviewFragment();
    // Fragment arguments are restored with the fragment when it is re-created, so injectArguments
    // also works after a restore.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
