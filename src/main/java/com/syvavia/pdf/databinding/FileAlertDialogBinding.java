/*
 * Wraps the dialog layout holding a close button, a file-name text field and a save button, and
 * gives callers typed references to them so they need no repeated lookups. Callers get an instance
 * from an inflate method, which inflates the layout and passes the root to bind, or they call bind
 * directly on a view they already inflated. bind finds each required child by ID and throws an
 * exception naming the first one that is absent.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class FileAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText filenameEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout savePDFLayout;

  private FileAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull EditText filenameEditText,
      @NonNull Button saveButton, @NonNull LinearLayout savePDFLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.filenameEditText = filenameEditText;
    this.saveButton = saveButton;
    this.savePDFLayout = savePDFLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the return value is the inflated root itself
    // rather than the parent; attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.file_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block leaves id on the
    // first view not found; for example, if the close button exists but the text field does not,
    // the exception names the text field's ID.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filename_editText;
      EditText filenameEditText = rootView.findViewById(id);
      if (filenameEditText == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The layout's root doubles as savePDFLayout, so the root must be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout savePDFLayout = (LinearLayout) rootView;

      return new FileAlertDialogBinding((LinearLayout) rootView, closeButton, filenameEditText,
          saveButton, savePDFLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
