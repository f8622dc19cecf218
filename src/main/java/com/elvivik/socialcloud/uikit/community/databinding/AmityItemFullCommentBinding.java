/*
 * Binds the full-comment item layout, which has a comment view, a replies list, a
 * view-more-replies container with its text, and a load progress bar, all exposed as public
 * fields. There are no bindable variables, so the binding only hands references to these views to
 * callers, who fill them in. Each inflate and bind factory resolves the amity_item_full_comment
 * layout, and the overloads without a component use the default binding component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.newsfeed.AmityPostCommentView;

/**
 * Abstract because the layout-specific subclass does the view lookup and passes the results to the
 * constructor.
 */
public abstract class AmityItemFullCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewReplies;

    @NonNull
    public final TextView textviewViewMoreReplies;

    @NonNull
    public final AmityPostCommentView viewComment;

    @NonNull
    public final ProgressBar viewLoadProgress;

    @NonNull
    public final LinearLayout viewMoreRepliesContainer;

    /**
     * The view references are resolved before this runs and stay fixed for the life of the
     * binding.
     */
    protected AmityItemFullCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewReplies, TextView textviewViewMoreReplies, AmityPostCommentView viewComment, ProgressBar viewLoadProgress, LinearLayout viewMoreRepliesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewReplies = recyclerViewReplies;
        this.textviewViewMoreReplies = textviewViewMoreReplies;
        this.viewComment = viewComment;
        this.viewLoadProgress = viewLoadProgress;
        this.viewMoreRepliesContainer = viewMoreRepliesContainer;
    }

    /**
     * Uses the default component; whether the row is added to root at once depends on
     * attachToRoot.
     */
    @NonNull
    public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates amity_item_full_comment and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<AmityItemFullCommentBinding>inflateInternal(inflater, R.layout.amity_item_full_comment, root, attachToRoot, component);
    }

    /**
     * No parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload with root null and no attaching.
        return ViewDataBinding.<AmityItemFullCommentBinding>inflateInternal(inflater, R.layout.amity_item_full_comment, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than creating one.
     */
    public static AmityItemFullCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemFullCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from amity_item_full_comment.
        return (AmityItemFullCommentBinding)bind(component, view, R.layout.amity_item_full_comment);
    }
}
