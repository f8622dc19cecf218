/*
 * Defines the pages of the create screen, each with a title string resource and a factory that
 * makes its fragment.
 */
package com.syvavia.workflow.model;

import androidx.fragment.app.Fragment;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.UniversalFactory;
import com.syvavia.workflow.presentation.fragment.WorkflowScheduledListFragment;
import com.syvavia.workflow.presentation.fragment.WorkflowTemplateListFragment;

public enum WorkflowCreatePage {

    /**
     * Each factory is a constructor reference, so every call to newFragment builds a new fragment
     * instead of reusing one.
     */
    WORKFLOW(R.string.workflow_create_page_workflow_title, WorkflowTemplateListFragment::new),
    SCHEDULED(R.string.workflow_create_page_schedule_title, WorkflowScheduledListFragment::new);

    private final int title;
    private final UniversalFactory<Fragment> fragmentCreator;

    WorkflowCreatePage(final int title, UniversalFactory<Fragment> fragmentCreator) {
        this.title = title;
        this.fragmentCreator = fragmentCreator;
    }

    /**
     * Returns a string resource id, not text; resolve it through a context before showing it.
     */
    public int getTitle() {
        return title;
    }

    /**
     * Returns a new fragment on every call; the caller owns the instance it gets.
     */
    public Fragment newFragment() {
        return fragmentCreator.create();
    }

}
