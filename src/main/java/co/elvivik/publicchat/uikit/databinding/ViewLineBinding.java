/*
 * Binds the view_line layout, whose root is itself an AppCompatImageView, so the binding holds
 * only that root and returns it from getRoot. Both inflate overloads end in bind, which casts the
 * root view to that type.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

@SuppressWarnings("unused")
public final class ViewLineBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ViewLineBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the inflated layout rather than the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it below.
    View root = inflater.inflate(R.layout.view_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineBinding((AppCompatImageView) rootView);
  }
}
