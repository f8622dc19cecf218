/*
 * Builds the details screen for one workflow schedule by creating its five use cases and setting
 * them on a WorkflowScheduleDetailsActivity. A caller first sets the schedule, contact and
 * directory domain components on the Builder, then calls build() and inject(activity). Each use
 * case is made from the object that the matching domain component's getDomain() returns. Use cases
 * are created again on every inject, so nothing is cached or shared between activities.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomainComponent;
import com.syvavia.workflow.domain.schedule.uc.DeleteWorkflowScheduleByIdUseCase;
import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleByIdUseCase;
import com.syvavia.workflow.domain.schedule.uc.UpdateWorkflowScheduleUseCase;
import com.syvavia.workflow.presentation.activity.WorkflowScheduleDetailsActivity;
import com.syvavia.workflow.presentation.activity.WorkflowScheduleDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowScheduleDetailsActivityComponent implements WorkflowScheduleDetailsActivityComponent {
  /**
   * The three domain components are fixed at construction and are the only state; the schedule one
   * feeds three use cases and the other two feed one each.
   */
  private final WorkflowScheduleDomainComponent workflowScheduleDomainComponent;

  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

  private final DaggerWorkflowScheduleDetailsActivityComponent workflowScheduleDetailsActivityComponent = this;

  /**
   * Stores the arguments without checking them, because Builder.build() has already rejected any
   * missing one; the constructor is private so the Builder is the only way in.
   */
  private DaggerWorkflowScheduleDetailsActivityComponent(WorkflowScheduleDomainComponent workflowScheduleDomainComponentParam, WorkflowContactDomainComponent workflowContactDomainComponentParam, WorkflowDirectoryDomainComponent workflowDirectoryDomainComponentParam) {
    this.workflowScheduleDomainComponent = workflowScheduleDomainComponentParam;
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;
    this.workflowDirectoryDomainComponent = workflowDirectoryDomainComponentParam;
  }

  /**
   * Entry point for callers; each call returns a fresh Builder with no components set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new instance on each call, built from the schedule domain; checkNotNullFromComponent
   * throws NullPointerException if getDomain() returns null.
   */
  private GetWorkflowScheduleByIdUseCase getWorkflowScheduleByIdUseCase(
      ) {
    return new GetWorkflowScheduleByIdUseCase(Preconditions.checkNotNullFromComponent(workflowScheduleDomainComponent.getDomain()));
  }

  /**
   * Uses the same schedule domain component as the get and delete use cases; getDomain() is called
   * once for each of them.
   */
  private UpdateWorkflowScheduleUseCase updateWorkflowScheduleUseCase(
      ) {
    return new UpdateWorkflowScheduleUseCase(Preconditions.checkNotNullFromComponent(workflowScheduleDomainComponent.getDomain()));
  }

  private DeleteWorkflowScheduleByIdUseCase deleteWorkflowScheduleByIdUseCase(
      ) {
    return new DeleteWorkflowScheduleByIdUseCase(Preconditions.checkNotNullFromComponent(workflowScheduleDomainComponent.getDomain()));
  }

  /**
   * The only use case here that draws on the contact domain component.
   */
  private GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase(
      ) {
    return new GetSelectedWorkflowContactByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  /**
   * The only use case here that draws on the directory domain component.
   */
  private GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase(
      ) {
    return new GetSelectedWorkflowGroupByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  /**
   * Sets the activity's use case members and discards the returned activity.
   */
  @Override
  public void inject(WorkflowScheduleDetailsActivity actvity) {
    injectWorkflowScheduleDetailsActivity(actvity);
  }

  /**
   * Sets each of the five members with a freshly made use case and returns the same instance it
   * was given; if any getDomain() returns null, the NullPointerException stops injection partway,
   * leaving the earlier members set.
   */
  private WorkflowScheduleDetailsActivity injectWorkflowScheduleDetailsActivity(
      WorkflowScheduleDetailsActivity instance) {
    WorkflowScheduleDetailsActivity_MembersInjector.injectGetWorkflowScheduleByIdUseCase(instance, getWorkflowScheduleByIdUseCase());
    WorkflowScheduleDetailsActivity_MembersInjector.injectUpdateWorkflowScheduleUseCase(instance, updateWorkflowScheduleUseCase());
    WorkflowScheduleDetailsActivity_MembersInjector.injectDeleteWorkflowScheduleByIdUseCase(instance, deleteWorkflowScheduleByIdUseCase());
    WorkflowScheduleDetailsActivity_MembersInjector.injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCase());
    WorkflowScheduleDetailsActivity_MembersInjector.injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCase());
    return instance;
  }

  /**
   * Collects the three required domain components before construction; setters may be called in
   * any order and a later call replaces an earlier value.
   */
  public static final class Builder {
    private WorkflowScheduleDomainComponent workflowScheduleDomainComponent;

    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so a missing component shows up at build()
     * rather than as a null later.
     */
    public Builder workflowScheduleDomainComponent(
        WorkflowScheduleDomainComponent workflowScheduleDomainComponent) {
      this.workflowScheduleDomainComponent = Preconditions.checkNotNull(workflowScheduleDomainComponent);
      return this;
    }

    public Builder workflowContactDomainComponent(
        WorkflowContactDomainComponent workflowContactDomainComponent) {
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    public Builder workflowDirectoryDomainComponent(
        WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent) {
      this.workflowDirectoryDomainComponent = Preconditions.checkNotNull(workflowDirectoryDomainComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first component not set, checked in the order
     * schedule, contact, directory.
     */
    public WorkflowScheduleDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(workflowScheduleDomainComponent, WorkflowScheduleDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowDirectoryDomainComponent, WorkflowDirectoryDomainComponent.class);
      return new DaggerWorkflowScheduleDetailsActivityComponent(workflowScheduleDomainComponent, workflowContactDomainComponent, workflowDirectoryDomainComponent);
    }
  }
}
