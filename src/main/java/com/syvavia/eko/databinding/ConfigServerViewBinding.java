/*
 * Binds the config_server_view layout: a toolbar, three URL text fields, a status icon, a spinner,
 * and a submit area made of a frame, a progress bar and a text view. inflate produces the root and
 * hands it to bind, which checks nine views in order. bind throws for the first one missing, or
 * else builds the binding with the RelativeLayout root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedProgressBar;

public final class ConfigServerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColoredToolbar coloredToolbar;

  @NonNull
  public final EditText httpUrl;

  @NonNull
  public final ImageView iconNotiStatus;

  @NonNull
  public final EditText kmUrl;

  @NonNull
  public final EditText registerUrl;

  /**
   * The container found under R.id.save, typed as FrameLayout rather than a button.
   */
  @NonNull
  public final FrameLayout save;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TintedProgressBar submitProgressBar;

  @NonNull
  public final TextView submitText;

  private ConfigServerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ColoredToolbar coloredToolbar, @NonNull EditText httpUrl,
      @NonNull ImageView iconNotiStatus, @NonNull EditText kmUrl, @NonNull EditText registerUrl,
      @NonNull FrameLayout save, @NonNull Spinner spinner,
      @NonNull TintedProgressBar submitProgressBar, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.coloredToolbar = coloredToolbar;
    this.httpUrl = httpUrl;
    this.iconNotiStatus = iconNotiStatus;
    this.kmUrl = kmUrl;
    this.registerUrl = registerUrl;
    this.save = save;
    this.spinner = spinner;
    this.submitProgressBar = submitProgressBar;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigServerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root even when parent is given,
    // which bind depends on.
    View root = inflater.inflate(R.layout.config_server_view, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigServerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.colored_toolbar;
      ColoredToolbar coloredToolbar = (ColoredToolbar) rootView.findViewById(id);
      if (coloredToolbar == null) {
        break missingId;
      }

      id = R.id.http_url;
      EditText httpUrl = (EditText) rootView.findViewById(id);
      if (httpUrl == null) {
        break missingId;
      }

      // This ID, like submitProgressBar and submitText, is camelCase, unlike the snake_case IDs
      // around it. The layout must use those exact names.
      id = R.id.iconNotiStatus;
      ImageView iconNotiStatus = (ImageView) rootView.findViewById(id);
      if (iconNotiStatus == null) {
        break missingId;
      }

      id = R.id.km_url;
      EditText kmUrl = (EditText) rootView.findViewById(id);
      if (kmUrl == null) {
        break missingId;
      }

      id = R.id.register_url;
      EditText registerUrl = (EditText) rootView.findViewById(id);
      if (registerUrl == null) {
        break missingId;
      }

      id = R.id.save;
      FrameLayout save = (FrameLayout) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submitProgressBar;
      // The cast requires the view under this ID to be a TintedProgressBar. A plain ProgressBar in
      // the layout throws ClassCastException.
      TintedProgressBar submitProgressBar = (TintedProgressBar) rootView.findViewById(id);
      if (submitProgressBar == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = (TextView) rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above.
      return new ConfigServerViewBinding((RelativeLayout) rootView, coloredToolbar, httpUrl,
          iconNotiStatus, kmUrl, registerUrl, save, spinner, submitProgressBar, submitText);
    }
    // For example, if the first eight views exist but submitText does not, id still holds
    // R.id.submitText, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
