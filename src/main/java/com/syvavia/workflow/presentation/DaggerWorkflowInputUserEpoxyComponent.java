/*
 * Injects three lookup use cases into a UserInputEpoxyModel: two backed by the contact component's
 * domain and one by the directory component's domain. Builder must receive both parent components
 * before build(). Every inject call then constructs new use cases, so each model instance gets its
 * own objects instead of sharing them.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.contact.uc.LoadValidUsersForInputUseCase;
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.presentation.epoxy.model.UserInputEpoxyModel;
import com.syvavia.workflow.presentation.epoxy.model.UserInputEpoxyModel_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowInputUserEpoxyComponent implements WorkflowInputUserEpoxyComponent {
  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

  private final DaggerWorkflowInputUserEpoxyComponent workflowInputUserEpoxyComponent = this;

  /**
   * Only Builder.build() calls this constructor, after confirming that both parents are non-null.
   */
  private DaggerWorkflowInputUserEpoxyComponent(
      WorkflowContactDomainComponent workflowContactDomainComponentParam,
      WorkflowDirectoryDomainComponent workflowDirectoryDomainComponentParam) {
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;
    this.workflowDirectoryDomainComponent = workflowDirectoryDomainComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws NullPointerException if getDomain() returns null. A
   * misconfigured parent therefore shows up when a model is injected, not when the use case runs.
   */
  private GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase() {
    return new GetSelectedWorkflowContactByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  /**
   * Uses the same contact component as the factory above, but calls getDomain() again rather than
   * reusing a stored result.
   */
  private LoadValidUsersForInputUseCase loadValidUsersForInputUseCase() {
    return new LoadValidUsersForInputUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  private GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase() {
    return new GetSelectedWorkflowGroupByIdsUseCase(Preconditions.checkNotNullFromComponent(workflowDirectoryDomainComponent.getDomain()));
  }

  @Override
  public void inject(UserInputEpoxyModel epoxyModel) {
    injectUserInputEpoxyModel(epoxyModel);
  }

  /**
   * The three injections are independent of one another, so reordering them changes nothing. Each
   * one reads only the final parent-component fields.
   */
  private UserInputEpoxyModel injectUserInputEpoxyModel(UserInputEpoxyModel instance) {
    UserInputEpoxyModel_MembersInjector.injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCase());
    UserInputEpoxyModel_MembersInjector.injectLoadValidUsersForInputUseCase(instance, loadValidUsersForInputUseCase());
    UserInputEpoxyModel_MembersInjector.injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCase());
    return instance;
  }

  /**
   * Both setters are required before build(), in either order. A second call to a setter replaces
   * the first value.
   */
  public static final class Builder {
    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent;

    private Builder() {
    }

    public Builder workflowContactDomainComponent(
        WorkflowContactDomainComponent workflowContactDomainComponent) {
      // Null is rejected here with NullPointerException, so build() only ever finds a component
      // missing when its setter was skipped.
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    public Builder workflowDirectoryDomainComponent(
        WorkflowDirectoryDomainComponent workflowDirectoryDomainComponent) {
      this.workflowDirectoryDomainComponent = Preconditions.checkNotNull(workflowDirectoryDomainComponent);
      return this;
    }

    public WorkflowInputUserEpoxyComponent build() {
      // Contact is checked before directory. If both are missing, the IllegalStateException names
      // WorkflowContactDomainComponent.
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      Preconditions.checkBuilderRequirement(workflowDirectoryDomainComponent, WorkflowDirectoryDomainComponent.class);
      return new DaggerWorkflowInputUserEpoxyComponent(workflowContactDomainComponent, workflowDirectoryDomainComponent);
    }
  }
}
