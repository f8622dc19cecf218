/*
 * Declares the data-binding contract for the view_banner layout. It holds final references to
 * twelve views and one bindable ChatListBanner model. Concrete subclasses supply setModel and the
 * binding logic, and callers only work with this abstract type. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated ones.
 * Those in turn call ViewDataBinding's inflateInternal or bind with the view_banner layout id, and
 * then cast the result.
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

public abstract class ViewBannerBinding extends ViewDataBinding {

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
   * Holds the current banner model, and subclasses write it from setModel. It starts out null, so
   * getModel returns null until a model is set.
   */
  @Bindable
  protected ChatListBanner mModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass will
   * watch. The view arguments are stored as they are given and never reassigned.
   */
  protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerBg, TextView bannerBottomDescription, TextView bannerBottomTitle,
      ImageView bannerCloseButton, CardView bannerContainer, ImageView bannerLogo,
      RelativeLayout bannerTopBox, TextView bannerTopDescription,
      RelativeLayout bannerTopPlainBox, TextView bannerTopTitle, RelativeLayout bottomBox,
      View bottomBoxBg) {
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
   * Left abstract so each concrete binding decides how storing a new model marks its views for
   * rebinding.
   */
  public abstract void setModel(@Nullable ChatListBanner model);

  @Nullable
  public ChatListBanner getModel() {
    return mModel;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have no component of their own
    // share one entry path with the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_banner under root, attaching it when attachToRoot is set, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component-taking overload, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the banner is inflated without a parent and left detached.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view_banner, and the cast assumes the view was inflated from
    // that layout.
    return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
  }
}
