/*
 * Binds the views of the bug report screen to typed, non-null fields so callers don't have to look
 * them up one by one. Callers either use an inflate overload, which inflates the layout and passes
 * the new root to bind, or call bind directly on a view tree they already have. bind finds each of
 * the nine required children by ID in a fixed order. It builds the object only when every child is
 * found, and throws a NullPointerException naming the first missing resource otherwise. All fields
 * are final and set once in the private constructor, so a binding stays tied to one view tree.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public final class ActivityBugReportBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it is given to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addImageButton;

  @NonNull
  public final RelativeLayout bugReportButton;

  @NonNull
  public final EditText bugReportScreenshotDescEditText;

  @NonNull
  public final ImageView bugReportScreenshotImageview;

  @NonNull
  public final TextView descHolder;

  @NonNull
  public final ImageView editImageButton;

  @NonNull
  public final ImageView removeImageButton;

  @NonNull
  public final ImageView restoreImageButton;

  /**
   * Its ID comes from com.syvavia.workflow.R, while most IDs here come from
   * com.ekocustom.ascender.R; findViewById only compares the integer value, whichever R class
   * supplied it.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityBugReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addImageButton, @NonNull RelativeLayout bugReportButton,
      @NonNull EditText bugReportScreenshotDescEditText,
      @NonNull ImageView bugReportScreenshotImageview, @NonNull TextView descHolder,
      @NonNull ImageView editImageButton, @NonNull ImageView removeImageButton,
      @NonNull ImageView restoreImageButton, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.bugReportButton = bugReportButton;
    this.bugReportScreenshotDescEditText = bugReportScreenshotDescEditText;
    this.bugReportScreenshotImageview = bugReportScreenshotImageview;
    this.descHolder = descHolder;
    this.editImageButton = editImageButton;
    this.removeImageButton = removeImageButton;
    this.restoreImageButton = restoreImageButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBugReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies
    // LayoutParams, then adds the root by hand; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bug_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBugReportBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched for, so after a break the code below
    // can report exactly which view was absent.
    int id;
    // The labelled block is the single failure exit: a null result breaks out of it and skips the
    // constructor, while success returns from inside.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported; if
      // both add_image_button and toolbar are missing, the message names add_image_button.
      id = com.ekocustom.ascender.R.id.add_image_button;
      LinearLayout addImageButton = rootView.findViewById(com.ekocustom.ascender.R.id.add_image_button);
      if (addImageButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.bug_report_button;
      RelativeLayout bugReportButton = rootView.findViewById(com.ekocustom.ascender.R.id.bug_report_button);
      if (bugReportButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.bug_report_screenshot_desc_edit_text;
      EditText bugReportScreenshotDescEditText = rootView.findViewById(com.ekocustom.ascender.R.id.bug_report_screenshot_desc_edit_text);
      if (bugReportScreenshotDescEditText == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.bug_report_screenshot_imageview;
      ImageView bugReportScreenshotImageview = rootView.findViewById(com.ekocustom.ascender.R.id.bug_report_screenshot_imageview);
      if (bugReportScreenshotImageview == null) {
        break missingId;
      }

      // Unlike its neighbours, desc_holder is resolved through this package's own R class.
      id = R.id.desc_holder;
      TextView descHolder = rootView.findViewById(R.id.desc_holder);
      if (descHolder == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.edit_image_button;
      ImageView editImageButton = rootView.findViewById(com.ekocustom.ascender.R.id.edit_image_button);
      if (editImageButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.remove_image_button;
      ImageView removeImageButton = rootView.findViewById(com.ekocustom.ascender.R.id.remove_image_button);
      if (removeImageButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.restore_image_button;
      ImageView restoreImageButton = rootView.findViewById(com.ekocustom.ascender.R.id.restore_image_button);
      if (restoreImageButton == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing view is reported before a
      // wrong root type could raise ClassCastException.
      return new ActivityBugReportBinding((RelativeLayout) rootView, addImageButton,
          bugReportButton, bugReportScreenshotDescEditText, bugReportScreenshotImageview,
          descHolder, editImageButton, removeImageButton, restoreImageButton, toolbar);
    }
    // getResourceName turns the integer ID into its readable "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
