/*
 * Wires a DailyLogSubmissionActivity with two selection use cases built from two domain
 * components. The Builder collects both domain components and refuses to build unless both are
 * present. After that, each inject call creates fresh use cases from each component's getDomain()
 * and writes them into the activity through its static setters.
 */
package com.syvavia.workflow.presentation.util;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.presentation.activity.DailyLogSubmissionActivity;
import com.syvavia.workflow.presentation.activity.DailyLogSubmissionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDailyLogSubmissionActivityComponent implements DailyLogSubmissionActivityComponent {
  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

  /**
   * A self-reference the component keeps for its internal wiring. Nothing shown here reads it.
   */
  private final DaggerDailyLogSubmissionActivityComponent dailyLogSubmissionActivityComponent = this;

  private DaggerDailyLogSubmissionActivityComponent(
      WorkflowContactDomainComponent workflowContactDomainComponentParam,
      WorkflowDirectoryDomainComponent workflowDirectoryDomainComponentParam) {
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;
    this.workflowDirectoryDomainComponent = workflowDirectoryDomainComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so every inject call creates a new use case.
   */
  private GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase(
      ) {
    // checkNotNullFromComponent throws a NullPointerException if the contact domain component
    // returns null from getDomain.
    return new GetSelectedWorkflowContactByIdsUseCase(

        Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  private GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase() {
    // Same pattern as the contact use case, but the value comes from the directory domain
    // component.
    return new GetSelectedWorkflowGroupByIdsUseCase(

        Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  @Override
  public void inject(DailyLogSubmissionActivity activity) {
    injectDailyLogSubmissionActivity(activity);
  }

  private DailyLogSubmissionActivity injectDailyLogSubmissionActivity(
      DailyLogSubmissionActivity instance) {
    // The contact use case is built and set before the group use case. A null domain from either
    // component stops injection at that step.
    DailyLogSubmissionActivity_MembersInjector.injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCase());
    DailyLogSubmissionActivity_MembersInjector.injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCase());
    return instance;
  }

  /**
   * Each setter must be called once with a non-null component before build; calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

    private Builder() {
    }

    public Builder workflowContactDomainComponent(
        WorkflowContactDomainComponent workflowContactDomainComponent) {
      // A null argument fails here, at the setter, not later at build.
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    public Builder workflowDirectoryDomainComponent(
        WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent) {
      this.workflowDirectoryDomainComponent = Preconditions.checkNotNull(workflowDirectoryDomainComponent);
      return this;
    }

    public DailyLogSubmissionActivityComponent build() {
      // Throws an IllegalStateException naming the missing component type if its setter was never
      // called.
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowDirectoryDomainComponent, WorkflowDirectoryDomainComponent.class);
      return new DaggerDailyLogSubmissionActivityComponent(workflowContactDomainComponent, workflowDirectoryDomainComponent);
    }
  }
}
