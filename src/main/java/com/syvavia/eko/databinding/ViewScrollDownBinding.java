/*
 * Binds the view_scroll_down layout to typed fields for its scroll-down icon and new-message icon,
 * with the RelativeLayout root returned by getRoot. The inflate overloads build the layout and
 * pass its root to bind. bind finds both icons by ID and fails if either is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewScrollDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewScrollDownIcon;

  @NonNull
  public final ImageView viewScrollDownNewMessageIcon;

  private ViewScrollDownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewScrollDownIcon, @NonNull ImageView viewScrollDownNewMessageIcon) {
    this.rootView = rootView;
    this.viewScrollDownIcon = viewScrollDownIcon;
    this.viewScrollDownNewMessageIcon = viewScrollDownNewMessageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach disabled keeps the returned view as the layout's own root. The
    // optional addView attaches it to a parent, which must be non-null when true is passed.
    View root = inflater.inflate(R.layout.view_scroll_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break path always knows which icon was not found. The
    // first icon is checked before the second.
    missingId: {
      id = R.id.view_scroll_down_icon;
      ImageView viewScrollDownIcon = rootView.findViewById(id);
      if (viewScrollDownIcon == null) {
        break missingId;
      }

      id = R.id.view_scroll_down_new_message_icon;
      ImageView viewScrollDownNewMessageIcon = rootView.findViewById(id);
      if (viewScrollDownNewMessageIcon == null) {
        break missingId;
      }

      // The root is cast here only after both lookups succeed. A non-RelativeLayout root therefore
      // throws ClassCastException, not the missing-view exception.
      return new ViewScrollDownBinding((RelativeLayout) rootView, viewScrollDownIcon,
          viewScrollDownNewMessageIcon);
    }
    // For example, if only the new-message icon is absent, the first check passes and the message
    // names view_scroll_down_new_message_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
