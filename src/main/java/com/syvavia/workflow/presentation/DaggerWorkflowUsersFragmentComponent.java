/*
 * Wires a WorkflowUsersFragment with two directory use cases, both built over the domain object
 * returned by a WorkflowContactDomainComponent. Callers go through builder(), supply that
 * component and call build(). Each inject call then creates a fresh pair of use cases and hands
 * them to WorkflowUsersFragment_MembersInjector, which writes them into the fragment. Nothing is
 * cached, so getDomain() is called twice per injection.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetWorkflowUserFromDirectoryUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadUsersFromDirectoryUseCase;
import com.syvavia.workflow.presentation.fragment.WorkflowUsersFragment;
import com.syvavia.workflow.presentation.fragment.WorkflowUsersFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowUsersFragmentComponent implements WorkflowUsersFragmentComponent {
  /**
   * Sole source of the domain object, set once by the constructor; only build() reaches the
   * constructor, after its null and presence checks.
   */
  private final WorkflowContactDomainComponent workflowContactDomainComponent;

  private final DaggerWorkflowUsersFragmentComponent workflowUsersFragmentComponent = this;

  private DaggerWorkflowUsersFragmentComponent(
      WorkflowContactDomainComponent workflowContactDomainComponentParam) {
    this.workflowContactDomainComponent = workflowContactDomainComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new instance on every call. checkNotNullFromComponent throws NullPointerException if
   * getDomain() returns null, rather than passing null into the use case.
   */
  private LoadUsersFromDirectoryUseCase loadUsersFromDirectoryUseCase() {
    return new LoadUsersFromDirectoryUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  private GetWorkflowUserFromDirectoryUseCase getWorkflowUserFromDirectoryUseCase() {
    return new GetWorkflowUserFromDirectoryUseCase(Preconditions.checkNotNullFromComponent(workflowContactDomainComponent.getDomain()));
  }

  @Override
  public void inject(WorkflowUsersFragment fragment) {
    injectWorkflowUsersFragment(fragment);
  }

  /**
   * The load use case is assigned before the get use case. The returned instance is the same
   * object that was passed in, and inject ignores it.
   */
  private WorkflowUsersFragment injectWorkflowUsersFragment(WorkflowUsersFragment instance) {
    WorkflowUsersFragment_MembersInjector.injectLoadUsersFromDirectoryUseCase(instance, loadUsersFromDirectoryUseCase());
    WorkflowUsersFragment_MembersInjector.injectGetWorkflowUserFromDirectoryUseCase(instance, getWorkflowUserFromDirectoryUseCase());
    return instance;
  }

  public static final class Builder {
    private WorkflowContactDomainComponent workflowContactDomainComponent;

    private Builder() {
    }

    public Builder workflowContactDomainComponent(WorkflowContactDomainComponent workflowContactDomainComponent) {
      // A null argument fails here at the setter, not later in build(). A second call replaces the
      // first value.
      this.workflowContactDomainComponent = Preconditions.checkNotNull(workflowContactDomainComponent);
      return this;
    }

    public WorkflowUsersFragmentComponent build() {
      // Throws IllegalStateException if the setter was never called, so no component can be built
      // without its domain dependency.
      Preconditions.checkBuilderRequirement(workflowContactDomainComponent, WorkflowContactDomainComponent.class);
      return new DaggerWorkflowUsersFragmentComponent(workflowContactDomainComponent);
    }
  }
}
