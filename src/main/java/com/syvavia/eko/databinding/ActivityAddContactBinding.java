package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

import java.util.Objects;

/**
 * A view binding for the layout {@code activity_add_contact.xml}. Contains no views.
 */
public final class ActivityAddContactBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  private ActivityAddContactBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @return A new {@code ActivityAddContactBinding} with the inflated root view.
   */
  public static @NonNull ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given context and root view.
   *
   * <p>The root view of the returned binding is the root of the inflated hierarchy. This is 
   * <em>not</em> necessarily the same as the root element of the layout file.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @param root An optional parent view to attach to.
   * @param attachToRoot Whether to immediately attach the root view.
   * @return A new {@code ActivityAddContactBinding} with the inflated root view.
   */
  public static @NonNull ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached; when attachToRoot is true the view is added to root below, which must
    // then be non-null.
    View view = inflater.inflate(R.layout.activity_add_contact, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to the layout represented by this class.
   *
   * @param rootView The layout's root view to bind the layout to.
   * @return A new {@code ActivityAddContactBinding} for the layout.
   * @throws NullPointerException if {@code rootView} is null.
   */
  public static @NonNull ActivityAddContactBinding bind(@NonNull View rootView) {
    // With no child views to look up, null is the only input this method rejects before the cast.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityAddContactBinding((LinearLayout) rootView);
  }
}
