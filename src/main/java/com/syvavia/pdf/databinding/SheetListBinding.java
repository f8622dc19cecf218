/*
 * Binds a sheet layout with six LinearLayout children, lytCopyTo through lytShare, plus two
 * TextViews, all under a LinearLayout root. Callers reach each child through the public fields
 * after getting an instance from inflate or bind. inflate inflates the layout without attaching,
 * adds it to the parent only when asked, and hands the root to bind, which resolves all eight
 * children by ID.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class SheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytCopyTo;

  @NonNull
  public final LinearLayout lytDelete;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytOpenFile;

  @NonNull
  public final LinearLayout lytRename;

  @NonNull
  public final LinearLayout lytShare;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * This constructor is private and only bind calls it, so every instance holds views that bind
   * has already confirmed are non-null.
   */
  private SheetListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytCopyTo,
      @NonNull LinearLayout lytDelete, @NonNull LinearLayout lytEmail,
      @NonNull LinearLayout lytOpenFile, @NonNull LinearLayout lytRename,
      @NonNull LinearLayout lytShare, @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.lytCopyTo = lytCopyTo;
    this.lytDelete = lytDelete;
    this.lytEmail = lytEmail;
    this.lytOpenFile = lytOpenFile;
    this.lytRename = lytRename;
    this.lytShare = lytShare;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root; when
    // attaching is requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in a fixed order, lyt_copyTo first and textView4 last; because id is
      // reassigned before each one, a layout missing both lyt_email and textView2 reports
      // lyt_email, the earlier of the two.
      id = R.id.lyt_copyTo;
      LinearLayout lytCopyTo = rootView.findViewById(id);
      if (lytCopyTo == null) {
        break missingId;
      }

      id = R.id.lyt_delete;
      LinearLayout lytDelete = rootView.findViewById(id);
      if (lytDelete == null) {
        break missingId;
      }

      id = R.id.lyt_email;
      LinearLayout lytEmail = rootView.findViewById(id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lyt_openFile;
      LinearLayout lytOpenFile = rootView.findViewById(id);
      if (lytOpenFile == null) {
        break missingId;
      }

      id = R.id.lyt_rename;
      LinearLayout lytRename = rootView.findViewById(id);
      if (lytRename == null) {
        break missingId;
      }

      id = R.id.lyt_share;
      LinearLayout lytShare = rootView.findViewById(id);
      if (lytShare == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      return new SheetListBinding((LinearLayout) rootView, lytCopyTo, lytDelete, lytEmail,
          lytOpenFile, lytRename, lytShare, textView2, textView4);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and the
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
