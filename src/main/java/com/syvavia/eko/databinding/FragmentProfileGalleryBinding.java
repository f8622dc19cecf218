/*
 * Exposes the views of the profile gallery layout as typed final fields and holds the
 * ProfileGalleryViewModel that a concrete subclass binds to them. Callers get an instance from the
 * static inflate methods, which build R.layout.fragment_profile_gallery, or from bind, which wraps
 * a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one. After that, setViewModel attaches
 * the model and getViewModel returns whichever model was last attached.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.presentation.profile.gallery.ProfileGalleryViewModel;

public abstract class FragmentProfileGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addPhotoButton;

  @NonNull
  public final RelativeLayout addPhotoButtonContainer;

  @NonNull
  public final ImageView addPhotoImageview;

  @NonNull
  public final TextView addPhotoTextview;

  @NonNull
  public final RelativeLayout addPhotoView;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ImageView photoHeaderImageview;

  @NonNull
  public final TextView photoHeaderTextview;

  @NonNull
  public final RecyclerView photoRecyclerview;

  @NonNull
  public final RelativeLayout photoUnderline;

  @NonNull
  public final TintedProgressBar photosProgressbar;

  @NonNull
  public final TintedProgressBar progressbar;

  @NonNull
  public final RelativeLayout recylclerviewContainer;

  @NonNull
  public final RelativeLayout thumbsUpContainer;

  @NonNull
  public final RelativeLayout thumbsUpHeaderView;

  @Bindable
  protected ProfileGalleryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * FragmentProfileGalleryBindingImpl passes 6, one per LiveData it watches. Each view argument is
   * stored as given, so the subclass must pass the views in exactly this parameter order.
   */
  protected FragmentProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addPhotoButton, RelativeLayout addPhotoButtonContainer,
      ImageView addPhotoImageview, TextView addPhotoTextview, RelativeLayout addPhotoView,
      TextView errorTextview, ImageView photoHeaderImageview, TextView photoHeaderTextview,
      RecyclerView photoRecyclerview, RelativeLayout photoUnderline,
      TintedProgressBar photosProgressbar, TintedProgressBar progressbar,
      RelativeLayout recylclerviewContainer, RelativeLayout thumbsUpContainer,
      RelativeLayout thumbsUpHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoButton = addPhotoButton;
    this.addPhotoButtonContainer = addPhotoButtonContainer;
    this.addPhotoImageview = addPhotoImageview;
    this.addPhotoTextview = addPhotoTextview;
    this.addPhotoView = addPhotoView;
    this.errorTextview = errorTextview;
    this.photoHeaderImageview = photoHeaderImageview;
    this.photoHeaderTextview = photoHeaderTextview;
    this.photoRecyclerview = photoRecyclerview;
    this.photoUnderline = photoUnderline;
    this.photosProgressbar = photosProgressbar;
    this.progressbar = progressbar;
    this.recylclerviewContainer = recylclerviewContainer;
    this.thumbsUpContainer = thumbsUpContainer;
    this.thumbsUpHeaderView = thumbsUpHeaderView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks its bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProfileGalleryViewModel viewModel);

  @Nullable
  public ProfileGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and bound to this class.
    return ViewDataBinding.<FragmentProfileGalleryBinding>inflateInternal(inflater, R.layout.fragment_profile_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root gets no parent layout
    // params until the caller adds it to a container.
    return ViewDataBinding.<FragmentProfileGalleryBinding>inflateInternal(inflater, R.layout.fragment_profile_gallery, null, false, component);
  }

  public static FragmentProfileGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_profile_gallery rather than building a new tree.
    // The lookup is keyed by that layout id, and the result is cast to this type.
    return (FragmentProfileGalleryBinding)bind(component, view, R.layout.fragment_profile_gallery);
  }
}
