/*
 * Declares the data-binding contract for the list_item_banner layout: final, typed references to
 * its twelve views plus a bindable ChatListBanner model. Callers get an instance through the
 * static inflate or bind methods. These delegate to ViewDataBinding and return an object of a
 * concrete subclass, which fills the fields through the protected constructor and implements
 * setModel. The overloads without a component argument pass DataBindingUtil's default component,
 * so every path ends in the same inflation or bind routine.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner;

public abstract class ListItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final TextView bannerBottomDescription;

  @NonNull
  public final TextView bannerBottomTitle;

  @NonNull
  public final ImageView bannerCloseButton;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final RelativeLayout bannerTopBox;

  @NonNull
  public final TextView bannerTopDescription;

  @NonNull
  public final RelativeLayout bannerTopPlainBox;

  @NonNull
  public final TextView bannerTopTitle;

  @NonNull
  public final RelativeLayout bottomBox;

  @NonNull
  public final View bottomBoxBg;

  /**
   * Model shown by this row. getModel returns it as stored, which is null until a model has been
   * set.
   */
  @Bindable
  protected ChatListBanner mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view references
   * are assigned once here and cannot be replaced afterwards.
   */
  protected ListItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerBg, TextView bannerBottomDescription, TextView bannerBottomTitle,
      ImageView bannerCloseButton, CardView bannerContainer, ImageView bannerLogo,
      RelativeLayout bannerTopBox, TextView bannerTopDescription, RelativeLayout bannerTopPlainBox,
      TextView bannerTopTitle, RelativeLayout bottomBox, View bottomBoxBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBg = bannerBg;
    this.bannerBottomDescription = bannerBottomDescription;
    this.bannerBottomTitle = bannerBottomTitle;
    this.bannerCloseButton = bannerCloseButton;
    this.bannerContainer = bannerContainer;
    this.bannerLogo = bannerLogo;
    this.bannerTopBox = bannerTopBox;
    this.bannerTopDescription = bannerTopDescription;
    this.bannerTopPlainBox = bannerTopPlainBox;
    this.bannerTopTitle = bannerTopTitle;
    this.bottomBox = bottomBox;
    this.bottomBoxBg = bottomBoxBg;
  }

  /**
   * The concrete subclass decides what setting the model does beyond storing it, such as whether a
   * rebind is scheduled.
   */
  public abstract void setModel(@Nullable ChatListBanner model);

  @Nullable
  public ChatListBanner getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload and the four-argument one build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_banner under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that view tree.
    return ViewDataBinding.<ListItemBannerBinding>inflateInternal(inflater, R.layout.list_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has to be added to a container by the
    // caller.
    return ViewDataBinding.<ListItemBannerBinding>inflateInternal(inflater, R.layout.list_item_banner, null, false, component);
  }

  public static ListItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding class to build for the view. The result is
    // then cast to this type.
    return (ListItemBannerBinding)bind(component, view, R.layout.list_item_banner);
  }
}
