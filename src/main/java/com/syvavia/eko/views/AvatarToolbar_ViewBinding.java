/*
 * Wires AvatarToolbar's annotated fields and click handler to views found under a source view, and
 * undoes all of it on unbind. The navigation icon is required and gets a debounced click listener
 * that calls onNavigationIconClick. The title, subtitle and info icon are looked up as optional,
 * so their fields stay null when the layout lacks them.
 */
package com.syvavia.eko.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class AvatarToolbar_ViewBinding implements Unbinder {
  private AvatarToolbar target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View navigationIconView;

  public AvatarToolbar_ViewBinding(AvatarToolbar target) {
    // The toolbar serves as both the target and the view to search, so lookups run over its own
    // inflated children.
    this(target, target);
  }

  public AvatarToolbar_ViewBinding(final AvatarToolbar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_navigation_icon, "field 'navigationIcon' and method 'onNavigationIconClick'");
    target.navigationIcon = Utils.castView(view, R.id.toolbar_navigation_icon, "field 'navigationIcon'", ImageView.class);
    navigationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationIconClick();
      }
    });
    target.titleTextView = Utils.findOptionalViewAsType(source, com.ekocustom.ascender.R.id.toolbar_title_textview, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findOptionalViewAsType(source, R.id.toolbar_sub_title_textview, "field 'subTitleTextView'", TextView.class);
    target.threadInfoIcon = Utils.findOptionalViewAsType(source, R.id.thread_info_icon, "field 'threadInfoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarToolbar target = this.target;
    // unbind may run only once, because a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationIcon = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.threadInfoIcon = null;

    navigationIconView.setOnClickListener(null);
    navigationIconView = null;
  }
}
