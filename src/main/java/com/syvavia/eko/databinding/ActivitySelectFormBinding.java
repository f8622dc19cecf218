/*
 * Binds the activity_select_form layout and exposes six children under a LinearLayout root: two
 * RelativeLayouts, an image, a nested scroll view, a recycler view and a text view. Inflation
 * funnels into bind, which looks up each child by ID in field order. bind stops at the first
 * missing child and throws a NullPointerException naming it; otherwise it passes all six to the
 * private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivitySelectFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addingTemplateLayout;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView imageView13;

  /**
   * Typed as the AndroidX NestedScrollView, so the lookup fails with a ClassCastException if the
   * layout puts a plain ScrollView under this ID.
   */
  @NonNull
  public final NestedScrollView parentScrollView;

  /**
   * bind attaches no adapter or layout manager; it only hands over the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView7;

  /**
   * Reachable only through bind, so every argument has passed a null check.
   */
  private ActivitySelectFormBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addingTemplateLayout, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView imageView13, @NonNull NestedScrollView parentScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.addingTemplateLayout = addingTemplateLayout;
    this.headerContainer = headerContainer;
    this.imageView13 = imageView13;
    this.parentScrollView = parentScrollView;
    this.recyclerView = recyclerView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFormBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id names the lookup that failed. For example, a layout lacking both
    // recycler_view and textView7 reports recycler_view, because it is checked first.
    missingId: {
      id = R.id.adding_template_layout;
      RelativeLayout addingTemplateLayout = rootView.findViewById(id);
      if (addingTemplateLayout == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // The IDs here mix this package's R class with other packages' R classes; only the int value
      // has to match the layout's id.
      id = com.ekocustom.ascender.R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.parent_scroll_view;
      NestedScrollView parentScrollView = rootView.findViewById(id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast requires a LinearLayout root.
      return new ActivitySelectFormBinding((LinearLayout) rootView, addingTemplateLayout,
          headerContainer, imageView13, parentScrollView, recyclerView, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
