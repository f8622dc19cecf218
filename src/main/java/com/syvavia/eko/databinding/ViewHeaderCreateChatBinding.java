/*
 * Binds a chat creation header: a LinearLayout root with one TextView under the id
 * header_textview. inflate builds it from R.layout.view_header_create_chat, and bind then finds
 * the text view or throws with its resource name.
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

public final class ViewHeaderCreateChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextview;

  private ViewHeaderCreateChatBinding(@NonNull LinearLayout rootView,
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
  public static ViewHeaderCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToParent true it must not be null,
    // since the view is added to it afterwards.
    View root = inflater.inflate(R.layout.view_header_create_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderCreateChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header_textview;
      // The header_textview id is also used by ViewHeaderMediaSectionBinding. Because findViewById
      // searches only under this root, the two layouts do not conflict.
      TextView headerTextview = rootView.findViewById(id);
      if (headerTextview == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new ViewHeaderCreateChatBinding((LinearLayout) rootView, headerTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
