/*
 * Gives typed access to the views of the amity_item_my_community layout: a shaped avatar image, an
 * official-badge image and a name text. It also holds two bindable variables, a community and an
 * item click listener, which are written through abstract setters that a subclass implements.
 * Every static inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind
 * with that one layout resource. With no component given, they pass DataBindingUtil's default
 * component. Callers therefore receive whatever concrete subclass data binding maps to that
 * layout, typed as this abstract class.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityMyCommunityItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemMyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getEkoCommunity; only the subclass's setEkoCommunity assigns it, so it stays null
   * until that setter is called.
   */
  @Bindable
  protected AmityCommunity mEkoCommunity;

  @Bindable
  protected AmityMyCommunityItemClickListener mListener;

  /**
   * The three views arrive already found in the inflated root; _localFieldCount is handed
   * unchanged to ViewDataBinding for its own bookkeeping.
   */
  protected AmityItemMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivOfficial, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOfficial = ivOfficial;
    this.tvName = tvName;
  }

  /**
   * The body lives in a subclass; null is accepted, and afterwards getEkoCommunity returns that
   * null.
   */
  public abstract void setEkoCommunity(@Nullable AmityCommunity ekoCommunity);

  @Nullable
  public AmityCommunity getEkoCommunity() {
    return mEkoCommunity;
  }

  /**
   * Like setEkoCommunity, the value may be null and is stored in mListener by the subclass.
   */
  public abstract void setListener(@Nullable AmityMyCommunityItemClickListener listener);

  @Nullable
  public AmityMyCommunityItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AmityItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, the same as calling inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it; the explicit type argument gives the result this class's type.
    return ViewDataBinding.<AmityItemMyCommunityBinding>inflateInternal(inflater, R.layout.amity_item_my_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the new view gets no layout params from a parent and is not attached to
    // one.
    return ViewDataBinding.<AmityItemMyCommunityBinding>inflateInternal(inflater, R.layout.amity_item_my_community, null, false, component);
  }

  @NonNull
  public static AmityItemMyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemMyCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; passing this
    // layout id tells it which binding to create for view.
    return (AmityItemMyCommunityBinding)bind(component, view, R.layout.amity_item_my_community);
  }
}
