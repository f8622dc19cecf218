/*
 * Binds the status dialog layout to nine typed views: cancel and save buttons, a character-count
 * label, a clear icon, a status text field, two labels, a row container and a list. inflate builds
 * fragment_status_dialog and passes its root to bind, which looks each view up in a fixed order
 * and builds the binding only when every one is present. Otherwise bind throws a
 * NullPointerException naming the first id not found, so the message points to a single view even
 * if several are absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;
import com.syvavia.eko.views.TintedEditText;

public final class FragmentStatusDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final ImageView clearStatus;

  @NonNull
  public final TintedEditText currentStatus;

  @NonNull
  public final TextView currentStatusText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PrimaryTintedButton saveButton;

  @NonNull
  public final TextView selectStatusText;

  /**
   * Private; bind calls it only after all nine lookups return non-null, so each field can be
   * relied on without null checks.
   */
  private FragmentStatusDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView charCount, @NonNull ImageView clearStatus,
      @NonNull TintedEditText currentStatus, @NonNull TextView currentStatusText,
      @NonNull LinearLayout linearLayout, @NonNull ListView listView,
      @NonNull PrimaryTintedButton saveButton, @NonNull TextView selectStatusText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.charCount = charCount;
    this.clearStatus = clearStatus;
    this.currentStatus = currentStatus;
    this.currentStatusText = currentStatusText;
    this.linearLayout = linearLayout;
    this.listView = listView;
    this.saveButton = saveButton;
    this.selectStatusText = selectStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the call returns the layout's root, which bind needs. When
   * attachToParent is true, the root is added to parent by hand, and parent must then be non-null.
   */
  @NonNull
  public static FragmentStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if cancelButton, charCount and clearStatus exist but currentStatus does not,
    // the fourth check breaks out with id set to currentStatus's id. The remaining five views are
    // then not looked up.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.charCount;
      TextView charCount = rootView.findViewById(R.id.charCount);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.clearStatus;
      ImageView clearStatus = rootView.findViewById(R.id.clearStatus);
      if (clearStatus == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      TintedEditText currentStatus = rootView.findViewById(R.id.currentStatus);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.currentStatusText;
      TextView currentStatusText = rootView.findViewById(R.id.currentStatusText);
      if (currentStatusText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PrimaryTintedButton saveButton = rootView.findViewById(R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectStatusText;
      TextView selectStatusText = rootView.findViewById(R.id.selectStatusText);
      if (selectStatusText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a different root type fails here
      // instead of reaching the error below.
      return new FragmentStatusDialogBinding((RelativeLayout) rootView, cancelButton, charCount,
          clearStatus, currentStatus, currentStatusText, linearLayout, listView, saveButton,
          selectStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
