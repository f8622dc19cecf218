package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A view binding for the layout {@code activity_add_group_detail_v2.xml}. Contains the following views:
 *
 * <ul>
 *   <li>{@link #chatName}
 *   <li>{@link #chatNameLabel}
 *   <li>{@link #chatSettingsEditContainer}
 *   <li>{@link #openChatLabel}
 *   <li>{@link #openChatStatus}
 *   <li>{@link #openChatSwitch}
 *   <li>{@link #profileEditImageView}
 *   <li>{@link #progressContainer}
 *   <li>{@link #title}
 *   <li>{@link #toolbarAction}
 *   <li>{@link #toolbarBack}
 *   <li>{@link #toolbarLayout}
 * </ul>
 *
 * <p>To get a binding, use one of the inflate methods:
 * <ul>
 *      <li>{@link #inflate(LayoutInflater)}</li>
 *      <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * </ul>
 */
public final class ActivityAddGroupDetailV2Binding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;
  public final @NonNull EditText chatName;
  public final @NonNull TextView chatNameLabel;
  public final @NonNull LinearLayout chatSettingsEditContainer;
  public final @NonNull TextView openChatLabel;
  public final @NonNull TextView openChatStatus;
  public final @NonNull SwitchMaterial openChatSwitch;
  public final @NonNull ShapeableImageView profileEditImageView;
  public final @NonNull FrameLayout progressContainer;
  public final @NonNull TextView title;
  public final @NonNull TextView toolbarAction;
  public final @NonNull ImageView toolbarBack;
  public final @NonNull RelativeLayout toolbarLayout;

  private ActivityAddGroupDetailV2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText chatName, @NonNull TextView chatNameLabel,
      @NonNull LinearLayout chatSettingsEditContainer, @NonNull TextView openChatLabel,
      @NonNull TextView openChatStatus, @NonNull SwitchMaterial openChatSwitch,
      @NonNull ShapeableImageView profileEditImageView, @NonNull FrameLayout progressContainer,
      @NonNull TextView title, @NonNull TextView toolbarAction, @NonNull ImageView toolbarBack,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.chatNameLabel = chatNameLabel;
    this.chatSettingsEditContainer = chatSettingsEditContainer;
    this.openChatLabel = openChatLabel;
    this.openChatStatus = openChatStatus;
    this.openChatSwitch = openChatSwitch;
    this.profileEditImageView = profileEditImageView;
    this.progressContainer = progressContainer;
    this.title = title;
    this.toolbarAction = toolbarAction;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @return A new {@code ActivityAddGroupDetailV2Binding} with the inflated root view.
   */
  public static @NonNull ActivityAddGroupDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new {@code ActivityAddGroupDetailV2Binding} with the inflated root view.
   */
  public static @NonNull ActivityAddGroupDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached, so the layout root is what bind receives; attachToRoot true with a null
    // root throws on addView.
    View view = inflater.inflate(R.layout.activity_add_group_detail_v2, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to the layout represented by this class.
   *
   * <p><em>Important</em>: As we can not guarantee the {@code View} represents the right layout,
   * this method will throw a {@code NullPointerException} if any required component can't be found.
   *
   * @param rootView The layout's root view to bind the layout to.
   * @return A new {@code ActivityAddGroupDetailV2Binding} for the layout.
   * @throws NullPointerException if a required view is missing.
   */
  public static @NonNull ActivityAddGroupDetailV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id is assigned just before its lookup and the first null ends the block, so the error
    // names exactly one missing view.
    missingId: {
      // chat_name, open_chat_switch and profile_edit_image_view resolve from the ascender module's
      // R class, not this module's.
      id = com.ekocustom.ascender.R.id.chat_name;
      EditText chatName = rootView.findViewById(id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_name_label;
      TextView chatNameLabel = rootView.findViewById(id);
      if (chatNameLabel == null) {
        break missingId;
      }

      id = R.id.chat_settings_edit_container;
      LinearLayout chatSettingsEditContainer = rootView.findViewById(id);
      if (chatSettingsEditContainer == null) {
        break missingId;
      }

      id = R.id.open_chat_label;
      TextView openChatLabel = rootView.findViewById(id);
      if (openChatLabel == null) {
        break missingId;
      }

      id = R.id.open_chat_status;
      TextView openChatStatus = rootView.findViewById(id);
      if (openChatStatus == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.open_chat_switch;
      SwitchMaterial openChatSwitch = rootView.findViewById(id);
      if (openChatSwitch == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.profile_edit_image_view;
      ShapeableImageView profileEditImageView = rootView.findViewById(id);
      if (profileEditImageView == null) {
        break missingId;
      }

      // progress_container is a FrameLayout in this layout but a LinearLayout in
      // ActivityAddGroupDetailBinding, so each binding must stay matched to its own layout.
      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // title resolves from the com.syvavia R class, a third source of ids besides this module and
      // the ascender module.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      TextView toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityAddGroupDetailV2Binding((RelativeLayout) rootView, chatName, chatNameLabel,
          chatSettingsEditContainer, openChatLabel, openChatStatus, openChatSwitch,
          profileEditImageView, progressContainer, title, toolbarAction, toolbarBack, toolbarLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry, replacing the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
