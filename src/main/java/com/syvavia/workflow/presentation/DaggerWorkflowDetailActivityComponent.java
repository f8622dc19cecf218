/*
 * Builds the use cases for the workflow details screen and injects them into two targets:
 * WorkflowDetailsActivity receives three and WorkflowDetailsFragment receives six. Builder
 * requires the workflow, contact and directory domain components. After build(), each inject
 * overload routes to its own private method. That method calls factory methods, each of which
 * wraps one parent's domain object in a new use case. Nothing is cached, so the activity and
 * fragment each get a separate GetWorkflowUseCase from their own call to getWorkflowUseCase().
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.domain.flow.di.WorkflowDomainComponent;
import com.syvavia.workflow.domain.flow.uc.CancelWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.GetWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.LoadWorkflowDetailUseCase;
import com.syvavia.workflow.domain.flow.uc.MarkReadCommentWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.MarkReadDetailWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.ResponseWorkflowUseCase;
import com.syvavia.workflow.presentation.activity.WorkflowDetailsActivity;
import com.syvavia.workflow.presentation.activity.WorkflowDetailsActivity_MembersInjector;
import com.syvavia.workflow.presentation.fragment.WorkflowDetailsFragment;
import com.syvavia.workflow.presentation.fragment.WorkflowDetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Keeps references to the three parent components only. Every use case is created per injection
 * from their getDomain() results.
 */
public final class DaggerWorkflowDetailActivityComponent implements WorkflowDetailActivityComponent {
  private final WorkflowDomainComponent workflowDomainComponent;

  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

  private final DaggerWorkflowDetailActivityComponent workflowDetailActivityComponent = this;

  /**
   * Reached only through Builder.build(), after all three arguments have passed the null checks.
   */
  private DaggerWorkflowDetailActivityComponent(
      WorkflowDomainComponent workflowDomainComponentParam,
      WorkflowContactDomainComponent workflowContactDomainComponentParam,
      WorkflowDirectoryDomainComponent workflowDirectoryDomainComponentParam) {
    this.workflowDomainComponent = workflowDomainComponentParam;
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;
    this.workflowDirectoryDomainComponent = workflowDirectoryDomainComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Used by both inject paths. Each call produces a new instance and calls getDomain() again on
   * the workflow component.
   */
  private GetWorkflowUseCase getWorkflowUseCase() {
    return new GetWorkflowUseCase(Preconditions.checkNotNullFromComponent(workflowDomainComponent.getDomain()));
  }

  private MarkReadCommentWorkflowUseCase markReadCommentWorkflowUseCase() {
    return new MarkReadCommentWorkflowUseCase(Preconditions.checkNotNullFromComponent(workflowDomainComponent.getDomain()));
  }

  private MarkReadDetailWorkflowUseCase markReadDetailWorkflowUseCase() {
    return new MarkReadDetailWorkflowUseCase(Preconditions.checkNotNullFromComponent(workflowDomainComponent.getDomain()));
  }

  private ResponseWorkflowUseCase responseWorkflowUseCase() {
    return new ResponseWorkflowUseCase(Preconditions.checkNotNullFromComponent(workflowDomainComponent.getDomain()));
  }

  private LoadWorkflowDetailUseCase loadWorkflowDetailUseCase() {
    return new LoadWorkflowDetailUseCase(Preconditions.checkNotNullFromComponent(workflowDomainComponent.getDomain()));
  }

  /**
   * One of only two factories not backed by the workflow component. This one uses the contact
   * component, and the group lookup further down uses the directory component.
   */
  private GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase() {
    return new GetSelectedWorkflowContactByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  private CancelWorkflowUseCase cancelWorkflowUseCase() {
    return new CancelWorkflowUseCase(Preconditions.checkNotNullFromComponent(workflowDomainComponent.getDomain()));
  }

  private GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase() {
    return new GetSelectedWorkflowGroupByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  /**
   * The two inject overloads differ only by target type. Apart from the workflow lookup, which
   * both receive, they fill different sets of fields.
   */
  @Override
  public void inject(WorkflowDetailsActivity activity) {
    injectWorkflowDetailsActivity(activity);
  }

  @Override
  public void inject(WorkflowDetailsFragment fragment) {
    injectWorkflowDetailsFragment(fragment);
  }

  private WorkflowDetailsActivity injectWorkflowDetailsActivity(WorkflowDetailsActivity instance) {
    // The activity field set through injectGetWorkflowDetailUseCase receives a GetWorkflowUseCase.
    // The fragment receives its own, separate instance through the injector method of the same
    // name.
    WorkflowDetailsActivity_MembersInjector.injectGetWorkflowDetailUseCase(instance, getWorkflowUseCase());
    WorkflowDetailsActivity_MembersInjector.injectMarkReadCommentWorkflowUseCase(instance, markReadCommentWorkflowUseCase());
    WorkflowDetailsActivity_MembersInjector.injectMarkReadDetailWorkflowUseCase(instance, markReadDetailWorkflowUseCase());
    return instance;
  }

  /**
   * Six injections in total. Five draw on the workflow component's domain, and the contact lookup
   * and group lookup come from the other two parents.
   */
  private WorkflowDetailsFragment injectWorkflowDetailsFragment(WorkflowDetailsFragment instance) {
    WorkflowDetailsFragment_MembersInjector.injectResponseWorkflowUseCase(instance, responseWorkflowUseCase());
    WorkflowDetailsFragment_MembersInjector.injectLoadWorkflowDetailUseCase(instance, loadWorkflowDetailUseCase());
    WorkflowDetailsFragment_MembersInjector.injectGetWorkflowDetailUseCase(instance, getWorkflowUseCase());
    // The field set through injectGetUserByIdsUseCase is filled from the contact component's
    // domain via getSelectedWorkflowContactByIdsUseCase. Changing that field's type means changing
    // this factory too.
    WorkflowDetailsFragment_MembersInjector.injectGetUserByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCase());
    WorkflowDetailsFragment_MembersInjector.injectCancelWorkflowUseCase(instance, cancelWorkflowUseCase());
    WorkflowDetailsFragment_MembersInjector.injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCase());
    return instance;
  }

  /**
   * All three setters must be called before build(). The order of the calls does not matter, and a
   * repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private WorkflowDomainComponent workflowDomainComponent;

    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

    private Builder() {
    }

    public Builder workflowDomainComponent(WorkflowDomainComponent workflowDomainComponent) {
      // Rejects null at once with NullPointerException. This keeps null from ever reaching the
      // requirement checks in build().
      this.workflowDomainComponent = Preconditions.checkNotNull(workflowDomainComponent);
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

    public WorkflowDetailActivityComponent build() {
      // The checks run in workflow, contact, directory order. The IllegalStateException therefore
      // names the first unset component in that order, even if several are missing.
      Preconditions.checkBuilderRequirement(workflowDomainComponent, WorkflowDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowDirectoryDomainComponent, WorkflowDirectoryDomainComponent.class);
      return new DaggerWorkflowDetailActivityComponent(workflowDomainComponent, workflowContactDomainComponent, workflowDirectoryDomainComponent);
    }
  }
}
