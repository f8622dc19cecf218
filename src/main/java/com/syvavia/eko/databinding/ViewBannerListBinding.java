/*
 * Declares the data-binding contract for the view_banner_list layout. It holds a RecyclerView, its
 * LinearLayout container, and a bindable ChatListBannerListModel. The concrete subclass implements
 * setModel and the rebinding logic. The default-component inflate and bind overloads forward to
 * deprecated versions that take a component, and those pass the view_banner_list layout id to
 * ViewDataBinding and cast the result.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerListModel;

public abstract class ViewBannerListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listBanners;

  @NonNull
  public final LinearLayout listBannersContainer;

  /**
   * Current list model written by the subclass's setModel. It is null until one is set, and
   * getModel returns it as is.
   */
  @Bindable
  protected ChatListBannerListModel mModel;

  /**
   * Views are stored once here. The RecyclerView is the view the subclass feeds with the banner
   * list.
   */
  protected ViewBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBanners, LinearLayout listBannersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBanners = listBanners;
    this.listBannersContainer = listBannersContainer;
  }

  public abstract void setModel(@Nullable ChatListBannerListModel model);

  @Nullable
  public ChatListBannerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_banner_list under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewBannerListBinding>inflateInternal(inflater, R.layout.view_banner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated list detached from any parent.
    return ViewDataBinding.<ViewBannerListBinding>inflateInternal(inflater, R.layout.view_banner_list, null, false, component);
  }

  @NonNull
  public static ViewBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_banner_list.
    return (ViewBannerListBinding)bind(component, view, R.layout.view_banner_list);
  }
}
