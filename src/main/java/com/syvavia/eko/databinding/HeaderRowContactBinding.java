/*
 * Binds the header_row_contact layout, rooted at a LinearLayout, to three text views: a header row
 * label, a hint and a hint header. The headerRowText id is shared with the search header row, so
 * code that sets only that label can target either layout through the same id. inflate builds the
 * tree and bind resolves each child in order, creating the holder once all three are present.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class HeaderRowContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerRowText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintHeader;

  private HeaderRowContactBinding(@NonNull LinearLayout rootView, @NonNull TextView headerRowText,
      @NonNull TextView hint, @NonNull TextView hintHeader) {
    this.rootView = rootView;
    this.headerRowText = headerRowText;
    this.hint = hint;
    this.hintHeader = hintHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root's layout attributes apply without attaching it. The
    // explicit addView handles attaching.
    View root = inflater.inflate(R.layout.header_row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRowContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Three lookups run in sequence. If only hintHeader is missing, the first two succeed and id
    // ends as R.id.hintHeader when the block is left.
    missingId: {
      id = R.id.headerRowText;
      TextView headerRowText = rootView.findViewById(id);
      if (headerRowText == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintHeader;
      TextView hintHeader = rootView.findViewById(id);
      if (hintHeader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even though
      // every child was found.
      return new HeaderRowContactBinding((LinearLayout) rootView, headerRowText, hint, hintHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
