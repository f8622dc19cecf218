/*
 * Supplies the scheduled-list fragment with its three schedule use cases: load a page, load the
 * first page, and get the list. One WorkflowScheduleDomainComponent is set on the Builder, and
 * inject(fragment) creates each use case from its getDomain() result. New use case objects are
 * made on every inject.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomainComponent;
import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleListUseCase;
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListFirstPageUseCase;
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListUseCase;
import com.syvavia.workflow.presentation.fragment.WorkflowScheduledListFragment;
import com.syvavia.workflow.presentation.fragment.WorkflowScheduledListFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowScheduleFragmentComponent implements WorkflowScheduleFragmentComponent {
  /**
   * The single source for all three use cases; set once in the constructor.
   */
  private final WorkflowScheduleDomainComponent workflowScheduleDomainComponent;

  private final DaggerWorkflowScheduleFragmentComponent workflowScheduleFragmentComponent = this;

  private DaggerWorkflowScheduleFragmentComponent(WorkflowScheduleDomainComponent workflowScheduleDomainComponentParam) {
    this.workflowScheduleDomainComponent = workflowScheduleDomainComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new instance on each call; a null from getDomain() is turned into a NullPointerException
   * here rather than inside the use case.
   */
  private LoadWorkflowScheduleListUseCase loadWorkflowScheduleListUseCase() {
    return new LoadWorkflowScheduleListUseCase(Preconditions.checkNotNullFromComponent(workflowScheduleDomainComponent.getDomain()));
  }

  private LoadWorkflowScheduleListFirstPageUseCase loadWorkflowScheduleListFirstPageUseCase(
      ) {
    return new LoadWorkflowScheduleListFirstPageUseCase(Preconditions.checkNotNullFromComponent(workflowScheduleDomainComponent.getDomain()));
  }

  private GetWorkflowScheduleListUseCase getWorkflowScheduleListUseCase() {
    return new GetWorkflowScheduleListUseCase(Preconditions.checkNotNullFromComponent(workflowScheduleDomainComponent.getDomain()));
  }

  @Override
  public void inject(WorkflowScheduledListFragment fragment) {
    injectWorkflowScheduledListFragment(fragment);
  }

  /**
   * Sets the load, first-page and get use cases in that order, each on its own getDomain() call,
   * and returns the same fragment.
   */
  private WorkflowScheduledListFragment injectWorkflowScheduledListFragment(
      WorkflowScheduledListFragment instance) {
    WorkflowScheduledListFragment_MembersInjector.injectLoadWorkflowScheduleListUseCase(instance, loadWorkflowScheduleListUseCase());
    WorkflowScheduledListFragment_MembersInjector.injectLoadWorkflowScheduleListFirstPageUseCase(instance, loadWorkflowScheduleListFirstPageUseCase());
    WorkflowScheduledListFragment_MembersInjector.injectGetWorkflowScheduleListUseCase(instance, getWorkflowScheduleListUseCase());
    return instance;
  }

  public static final class Builder {
    private WorkflowScheduleDomainComponent workflowScheduleDomainComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException; calling again replaces the stored
     * component.
     */
    public Builder workflowScheduleDomainComponent(
        WorkflowScheduleDomainComponent workflowScheduleDomainComponent) {
      this.workflowScheduleDomainComponent = Preconditions.checkNotNull(workflowScheduleDomainComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the schedule domain component was never set.
     */
    public WorkflowScheduleFragmentComponent build() {
      Preconditions.checkBuilderRequirement(workflowScheduleDomainComponent, WorkflowScheduleDomainComponent.class);
      return new DaggerWorkflowScheduleFragmentComponent(workflowScheduleDomainComponent);
    }
  }
}
