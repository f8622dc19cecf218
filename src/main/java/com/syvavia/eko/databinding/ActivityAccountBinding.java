package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding for the layout {@code activity_account.xml}. Contains the following views:
 *
 * <ul>
 *   <li>{@link #name}
 *   <li>{@link #nameContainer}
 *   <li>{@link #nameText}
 *   <li>{@link #password}
 *   <li>{@link #passwordContainer}
 *   <li>{@link #passwordText}
 *   <li>{@link #toolbar}
 * </ul>
 */
public final class ActivityAccountBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;
  public final @NonNull TextView name;
  public final @NonNull RelativeLayout nameContainer;
  public final @NonNull TextView nameText;
  public final @NonNull TextView password;
  public final @NonNull RelativeLayout passwordContainer;
  public final @NonNull TextView passwordText;
  public final @NonNull ToolbarBlackTextBinding toolbar;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RelativeLayout nameContainer, @NonNull TextView nameText,
      @NonNull TextView password, @NonNull RelativeLayout passwordContainer,
      @NonNull TextView passwordText, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.name = name;
    this.nameContainer = nameContainer;
    this.nameText = nameText;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordText = passwordText;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @return A new {@code ActivityAccountBinding} with the inflated root view.
   */
  public static @NonNull ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new {@code ActivityAccountBinding} with the inflated root view.
   */
  public static @NonNull ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the inflated view, not the parent, is what bind inspects.
    View view = inflater.inflate(R.layout.activity_account, root, false);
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
   * @return A new {@code ActivityAccountBinding} for the layout.
   * @throws NullPointerException if a required view is missing.
   */
  public static @NonNull ActivityAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup runs in declaration order and the first missing id ends the block; later ids are
    // not checked, so only one missing view is reported per call.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RelativeLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      RelativeLayout passwordContainer = rootView.findViewById(id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      // Unlike the other ids, toolbar resolves from the workflow module's R class.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own nested binding rather than stored as a plain View.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      return new ActivityAccountBinding((LinearLayout) rootView, name, nameContainer, nameText,
          password, passwordContainer, passwordText, binding_toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry,
    // replacing the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
