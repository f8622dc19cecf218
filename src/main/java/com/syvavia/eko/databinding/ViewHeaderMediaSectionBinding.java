/*
 * Binds the header of a media section, a LinearLayout root that holds one TextView. inflate builds
 * R.layout.view_header_media_section and hands the result to bind, which finds header_textview or
 * throws naming that id.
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

public final class ViewHeaderMediaSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextview;

  private ViewHeaderMediaSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTextview) {
    this.rootView = rootView;
    this.headerTextview = headerTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderMediaSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderMediaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. The flag below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_media_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderMediaSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header_textview;
      // A view with this id anywhere under the root satisfies the lookup. If several share the id,
      // the first found in the search is used.
      TextView headerTextview = rootView.findViewById(id);
      if (headerTextview == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout.
      return new ViewHeaderMediaSectionBinding((LinearLayout) rootView, headerTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
