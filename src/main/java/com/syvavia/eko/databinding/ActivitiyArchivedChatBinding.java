package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding for the layout {@code activitiy_archived_chat.xml}. Contains one view with the id:
 *
 * <ul>
 *   <li>{@link #toolbar}
 * </ul>
 */
public final class ActivitiyArchivedChatBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;
  public final @NonNull ToolbarBlackTextBinding toolbar;

  private ActivitiyArchivedChatBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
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
   * @return A new {@code ActivitiyArchivedChatBinding} with the inflated root view.
   */
  public static @NonNull ActivitiyArchivedChatBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new {@code ActivitiyArchivedChatBinding} with the inflated root view.
   */
  public static @NonNull ActivitiyArchivedChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // receives the root rather than the parent.
    View view = inflater.inflate(R.layout.activitiy_archived_chat, root, false);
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
   * @return A new {@code ActivitiyArchivedChatBinding} for the layout.
   * @throws NullPointerException if a required view is missing.
   */
  public static @NonNull ActivitiyArchivedChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar id comes from the workflow module's R class, not this module's, so the
      // included layout must keep that id.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding; ToolbarBlackTextBinding.bind may throw for
      // views missing inside it.
      ToolbarBlackTextBinding binding__toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivitiyArchivedChatBinding((LinearLayout) rootView, binding__toolbar);
    }
    // Reached only by breaking out of the labelled block; id still holds the id whose lookup
    // returned null, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
