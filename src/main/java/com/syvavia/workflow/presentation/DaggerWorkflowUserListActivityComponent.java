/*
 * Builds the component for WorkflowUserListActivity, whose inject sets nothing on the activity.
 * The Builder still requires a WorkflowContactDomainComponent before build() succeeds.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.presentation.activity.WorkflowUserListActivity;

import dagger.internal.Preconditions;

public final class DaggerWorkflowUserListActivityComponent implements WorkflowUserListActivityComponent {
  private final DaggerWorkflowUserListActivityComponent workflowUserListActivityComponent = this;

  /**
   * The contact domain component is accepted but not stored; no field keeps it.
   */
  private DaggerWorkflowUserListActivityComponent(WorkflowContactDomainComponent workflowContactDomainComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns without touching the activity, since no members are injected here.
   */
  @Override
  public void inject(WorkflowUserListActivity actvity) {
  }

  public static final class Builder {
    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private Builder() {
    }

    public Builder workflowContactDomainComponent(
        WorkflowContactDomainComponent workflowContactDomainComponent) {
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when the contact domain component was never set, even though
     * the component does not keep it.
     */
    public WorkflowUserListActivityComponent build() {
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      return new DaggerWorkflowUserListActivityComponent(workflowContactDomainComponent);
    }
  }
}
