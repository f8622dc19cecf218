/*
 * Binds the fragment_eps_web_view layout to final fields: a RelativeLayout holding a WebView, a
 * ProgressBar, a plain box view and an included toolbar. bind looks up four ids in order and
 * throws, naming the first one absent. The toolbar's view is wrapped in its own
 * ToolbarBlackTextBinding, so its inner views are reached through the toolbar field rather than
 * directly.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentEpsWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind, and callers that need a
   * subtype must cast.
   */
  @NonNull
  public final View outdatedVersionBox;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view; its root is the included toolbar view that bind found.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final WebView webView;

  private FragmentEpsWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View outdatedVersionBox, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBlackTextBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.outdatedVersionBox = outdatedVersionBox;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout parameters here; when attachToParent is true it must be
    // non-null, because the root is added to it directly.
    View root = inflater.inflate(R.layout.fragment_eps_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpsWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outdated_version_box;
      View outdatedVersionBox = rootView.findViewById(id);
      if (outdatedVersionBox == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar ID comes from com.syvavia.workflow resources, so the include in this layout
      // must use that module's toolbar ID.
      id = com.syvavia.workflow.R.id.toolbar;
      // Fetched as a plain View, because only its presence is checked here; its children are
      // resolved by the nested binding below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the web view is checked, so the lookups follow the
      // field order of the constructor.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a RelativeLayout for the
      // cast.
      return new FragmentEpsWebViewBinding((RelativeLayout) rootView, outdatedVersionBox,
          progressBar, binding_toolbar, webView);
    }
    // Turns the failed id into its package-qualified resource name, so the exception names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
