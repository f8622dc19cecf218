/*
 * Binds activity_user_of_department, a LinearLayout root that is also exposed as container. The
 * root holds empty-state and no-result text views, a people RecyclerView, and two included layouts
 * wrapped as HeaderSearchBarPeopleBinding and ToolbarBlackTextBinding. inflate builds the tree and
 * defers to bind. bind runs five id lookups in field order, wrapping each include right after
 * finding it. The first missing id ends bind with a NullPointerException naming it.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding for the layout res/layout/activity_user_of_department.xml with associated Java
 * class name com.syvavia.eko.databinding.ActivityUserOfDepartmentBinding.
 */
public final class ActivityUserOfDepartmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, so getRoot and container return one LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView noResult;

    @NonNull
    public final RecyclerView peopleList;

    /**
     * A nested binding for the included search bar; its children are reached through that
     * binding's fields.
     */
    @NonNull
    public final HeaderSearchBarPeopleBinding searchBarContainer;

    @NonNull
    public final ToolbarBlackTextBinding toolbar;

    private ActivityUserOfDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView emptyView, @NonNull TextView noResult,
            @NonNull RecyclerView peopleList,
            @NonNull HeaderSearchBarPeopleBinding searchBarContainer,
            @NonNull ToolbarBlackTextBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.emptyView = emptyView;
        this.noResult = noResult;
        this.peopleList = peopleList;
        this.searchBarContainer = searchBarContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserOfDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The root is added to it only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ActivityUserOfDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_of_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserOfDepartmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container comes from casting the root, with no lookup. A root that is not a
            // LinearLayout therefore fails with ClassCastException before any missing-view check
            // runs.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.noResult;
            TextView noResult = rootView.findViewById(id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.peopleList;
            RecyclerView peopleList = rootView.findViewById(id);
            if (peopleList == null) {
                break missingId;
            }

            id = R.id.searchBarContainer;
            View searchBarContainer = rootView.findViewById(id);
            if (searchBarContainer == null) {
                break missingId;
            }
            // The search bar view is handed to HeaderSearchBarPeopleBinding.bind. If that call
            // throws, the exception propagates and the toolbar lookup is never reached.
            HeaderSearchBarPeopleBinding binding_searchBarContainer = HeaderSearchBarPeopleBinding.bind(searchBarContainer);

            id = com.syvavia.workflow.R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

            return new ActivityUserOfDepartmentBinding((LinearLayout) rootView, container, emptyView,
                    noResult, peopleList, binding_searchBarContainer, binding_toolbar);
        }
        // Example: if every view is found except peopleList, id equals R.id.peopleList, the
        // message ends with its resource name, and the search bar and toolbar are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
