/*
 * Binds the activity_user_group layout: a ConstraintLayout root with a floating add-member button,
 * a tinted progress bar, a user RecyclerView and a colored toolbar. inflate creates the tree and
 * defers to bind. bind finds the four children by id in that order and throws a
 * NullPointerException naming the first one not found. The toolbar here is held as the
 * ColoredToolbar view itself, not wrapped in a nested binding as in the other toolbar layouts.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for the layout res/layout/activity_user_group.xml with associated Java class name
 * com.syvavia.eko.databinding.ActivityUserGroupBinding.
 */
public final class ActivityUserGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton buttonAddMember;

    @NonNull
    public final TintedProgressBar progressbar;

    @NonNull
    public final RecyclerView recyclerviewUsers;

    @NonNull
    public final ColoredToolbar toolbarView;

    /**
     * Private; only bind constructs instances, and only after all four lookups returned non-null
     * views.
     */
    private ActivityUserGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton buttonAddMember, @NonNull TintedProgressBar progressbar,
            @NonNull RecyclerView recyclerviewUsers, @NonNull ColoredToolbar toolbarView) {
        this.rootView = rootView;
        this.buttonAddMember = buttonAddMember;
        this.progressbar = progressbar;
        this.recyclerviewUsers = recyclerviewUsers;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false lets the root take the parent's layout params. addView runs only
     * when attachToParent is true, so that case needs a non-null parent.
     */
    @NonNull
    public static ActivityUserGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserGroupBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. A null result breaks out of the block
        // with id still naming that view.
        missingId: {
            id = R.id.button_add_member;
            FloatingActionButton buttonAddMember = rootView.findViewById(id);
            if (buttonAddMember == null) {
                break missingId;
            }

            // This id comes from the com.ekocustom.ascender R class rather than this package's, so
            // the layout's progress bar must use that id or bind stops here.
            id = com.ekocustom.ascender.R.id.progressbar;
            TintedProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.recyclerview_users;
            RecyclerView recyclerviewUsers = rootView.findViewById(id);
            if (recyclerviewUsers == null) {
                break missingId;
            }

            id = R.id.toolbar_view;
            ColoredToolbar toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException if the layout
            // root is another type.
            return new ActivityUserGroupBinding((ConstraintLayout) rootView, buttonAddMember,
                    progressbar, recyclerviewUsers, toolbarView);
        }
        // Example: if button_add_member is found but progressbar is absent, the message names the
        // ascender progressbar resource, and the recycler view and toolbar lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
