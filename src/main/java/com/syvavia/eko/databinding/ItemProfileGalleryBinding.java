/*
 * Declares the data-binding holder for the item_profile_gallery layout and exposes four views: a
 * container, a delete image, an image preview and a progress bar. It declares no bindable
 * variables, so it serves only as typed access to those views. The static inflate and bind methods
 * pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;
import com.syvavia.eko.views.TintedProgressBar;

public abstract class ItemProfileGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageDeleteButton;

  @NonNull
  public final RoundedSquareImageView imagePreview;

  @NonNull
  public final TintedProgressBar imageProgressbar;

  /**
   * The fields are set once here from the views the subclass supplies. They are final, so a
   * binding never switches to other views.
   */
  protected ItemProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imageDeleteButton, RoundedSquareImageView imagePreview,
      TintedProgressBar imageProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageDeleteButton = imageDeleteButton;
    this.imagePreview = imagePreview;
    this.imageProgressbar = imageProgressbar;
  }

  @NonNull
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, as every overload without a
    // component argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileGalleryBinding>inflateInternal(inflater, R.layout.item_profile_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no layout params
    // from a container.
    return ViewDataBinding.<ItemProfileGalleryBinding>inflateInternal(inflater, R.layout.item_profile_gallery, null, false, component);
  }

  public static ItemProfileGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to item_profile_gallery, the layout id passed with it.
    return (ItemProfileGalleryBinding)bind(component, view, R.layout.item_profile_gallery);
  }
}
