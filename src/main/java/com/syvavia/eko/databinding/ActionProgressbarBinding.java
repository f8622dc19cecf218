package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

import java.util.Objects;

/**
 * A view binding for the layout {@code action_progressbar.xml}. Contains one view with the id:
 *
 * <ul>
 *   <li>{@link #progressBar}
 * </ul>
 */
public final class ActionProgressbarBinding implements ViewBinding {
  /**
   * Holds the same ProgressBar as progressBar.
   */
  private final @NonNull ProgressBar rootView;
  public final @NonNull ProgressBar progressBar;

  private ActionProgressbarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public @NonNull ProgressBar getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @return A new {@code ActionProgressbarBinding} with the inflated root view.
   */
  public static @NonNull ActionProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new {@code ActionProgressbarBinding} with the inflated root view.
   */
  public static @NonNull ActionProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is always inflated with attachToRoot false, so the root's layout params still
    // come from root, but adding happens only here; passing true with a null root throws a
    // NullPointerException on addView.
    View view = inflater.inflate(R.layout.action_progressbar, root, false);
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
   * @return A new {@code ActionProgressbarBinding} for the layout.
   * @throws NullPointerException if a required view is missing.
   */
  public static @NonNull ActionProgressbarBinding bind(@NonNull View rootView) {
    // Only null is checked here; a root that is not a ProgressBar fails on the cast with a
    // ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");
    // The layout's root element is itself the progress bar, so the root and the only named view
    // are the same object.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new ActionProgressbarBinding((ProgressBar) rootView, progressBar);
  }
}
