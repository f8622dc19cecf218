/*
 * Supplies a WorkflowDelegateUserActivity with six restriction-related use cases, each built when
 * needed from a domain object exposed by one of two parent components. Builder collects the
 * contact and directory domain components and checks that both are present. It then hands them to
 * the private constructor. After that, each inject call runs the private factory methods and
 * passes their results to the activity's member injector. Nothing is cached, so every inject call
 * constructs fresh use cases and calls getDomain() on a parent component again for each one.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetWorkflowContactRestrictListUseCase;
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.uc.GetWorkflowDirectoryGroupRestrictListUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForInputUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForStartingInputUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionStartingInputUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionUseCase;
import com.syvavia.workflow.presentation.activity.WorkflowDelegateUserActivity;
import com.syvavia.workflow.presentation.activity.WorkflowDelegateUserActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Stores only the two parent components. The use cases are derived from them at injection time
 * rather than held as fields.
 */
public final class DaggerWorkflowDelegateUserActivityComponent implements WorkflowDelegateUserActivityComponent {
  private final WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final DaggerWorkflowDelegateUserActivityComponent workflowDelegateUserActivityComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected null for both
   * arguments.
   */
  private DaggerWorkflowDelegateUserActivityComponent(
      WorkflowContactDomainComponent workflowContactDomainComponentParam,
      WorkflowDirectoryDomainComponent workflowDirectoryDomainComponentParam) {
    this.workflowDirectoryDomainComponent = workflowDirectoryDomainComponentParam;
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private GetWorkflowContactRestrictListUseCase getWorkflowContactRestrictListUseCase() {
    // checkNotNullFromComponent throws NullPointerException if getDomain() returned null, so a
    // misconfigured parent fails here at injection time rather than later inside the use case.
    return new GetWorkflowContactRestrictListUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  private LoadUserRestrictionForInputUseCase loadUserRestrictionForInputUseCase(
      ) {
    // This factory and the next three all draw on the directory component's domain. Only the
    // contact restriction list above uses the contact component.
    return new LoadUserRestrictionForInputUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  private GetWorkflowDirectoryGroupRestrictListUseCase getWorkflowDirectoryGroupRestrictListUseCase(
      ) {
    return new GetWorkflowDirectoryGroupRestrictListUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  private LoadValidateUserRestrictionUseCase loadValidateUserRestrictionUseCase(
      ) {
    return new LoadValidateUserRestrictionUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  private LoadUserRestrictionForStartingInputUseCase loadUserRestrictionForStartingInputUseCase(
      ) {
    return new LoadUserRestrictionForStartingInputUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  private LoadValidateUserRestrictionStartingInputUseCase loadValidateUserRestrictionStartingInputUseCase(
      ) {
    return new LoadValidateUserRestrictionStartingInputUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  @Override
  public void inject(WorkflowDelegateUserActivity actvity) {
    injectWorkflowDelegateUserActivity(actvity);
  }

  private WorkflowDelegateUserActivity injectWorkflowDelegateUserActivity(
      WorkflowDelegateUserActivity instance) {
    // Each line creates a new use case and hands it to the member injector for the matching
    // activity field. The steps do not depend on one another, because each factory reads only the
    // final parent-component fields.
    WorkflowDelegateUserActivity_MembersInjector.injectGetWorkflowContactRestrictListUseCase(instance, getWorkflowContactRestrictListUseCase());
    WorkflowDelegateUserActivity_MembersInjector.injectLoadUserRestrictionForInputUseCase(instance, loadUserRestrictionForInputUseCase());
    WorkflowDelegateUserActivity_MembersInjector.injectGetWorkflowDirectoryGroupRestrictListUseCase(instance, getWorkflowDirectoryGroupRestrictListUseCase());
    WorkflowDelegateUserActivity_MembersInjector.injectLoadValidateUserRestrictionUseCase(instance, loadValidateUserRestrictionUseCase());
    WorkflowDelegateUserActivity_MembersInjector.injectLoadUserRestrictionForStartingInputUseCase(instance, loadUserRestrictionForStartingInputUseCase());
    WorkflowDelegateUserActivity_MembersInjector.injectLoadValidateUserRestrictionStartingInputUseCase(instance, loadValidateUserRestrictionStartingInputUseCase());
    return instance;
  }

  /**
   * Both setters must be called before build(), in any order. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private Builder() {
    }

    public Builder workflowContactDomainComponent(
        WorkflowContactDomainComponent workflowContactDomainComponent) {
      // A null argument is rejected here with NullPointerException. So when build() reports a
      // missing component, the setter was never called at all.
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    public Builder workflowDirectoryDomainComponent(
        WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent) {
      this.workflowDirectoryDomainComponent = Preconditions.checkNotNull(workflowDirectoryDomainComponent);
      return this;
    }

    public WorkflowDelegateUserActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. Contact is
      // checked first, so if neither setter was called, the contact component is the one reported.
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowDirectoryDomainComponent, WorkflowDirectoryDomainComponent.class);
      return new DaggerWorkflowDelegateUserActivityComponent(workflowContactDomainComponent, workflowDirectoryDomainComponent);
    }
  }
}
