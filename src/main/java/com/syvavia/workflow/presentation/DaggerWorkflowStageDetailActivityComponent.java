/*
 * Supplies three screens that show stage history detail with use cases from one
 * StageHistoryDetailDomainComponent. The Builder takes that component, build() checks it, and each
 * of the three inject overloads sets the use cases its target needs. The stage details activity
 * and the daily log activity each receive a load and a get use case, while the bottom sheet
 * fragment receives only the load one. Every inject makes new instances, so the three screens
 * never share a use case object.
 */
package com.syvavia.workflow.presentation;

import com.syvavia.workflow.domain.history.di.StageHistoryDetailDomainComponent;
import com.syvavia.workflow.domain.history.uc.GetStageHistoryDetailUseCase;
import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase;
import com.syvavia.workflow.presentation.activity.DailyLogDetailActivity;
import com.syvavia.workflow.presentation.activity.DailyLogDetailActivity_MembersInjector;
import com.syvavia.workflow.presentation.activity.WorkflowStageDetailsActivity;
import com.syvavia.workflow.presentation.activity.WorkflowStageDetailsActivity_MembersInjector;
import com.syvavia.workflow.presentation.fragment.StageDetailBottomSheetDialogFragment;
import com.syvavia.workflow.presentation.fragment.StageDetailBottomSheetDialogFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkflowStageDetailActivityComponent implements WorkflowStageDetailActivityComponent {
  /**
   * The only dependency; all three targets draw on it.
   */
  private final StageHistoryDetailDomainComponent stageHistoryDetailDomainComponent;

  private final DaggerWorkflowStageDetailActivityComponent workflowStageDetailActivityComponent = this;

  private DaggerWorkflowStageDetailActivityComponent(StageHistoryDetailDomainComponent stageHistoryDetailDomainComponentParam) {
    this.stageHistoryDetailDomainComponent = stageHistoryDetailDomainComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new load use case on each call, built from getDomain(); a null domain throws
   * NullPointerException.
   */
  private LoadStageHistoryDetailUseCase loadStageHistoryDetailUseCase() {
    return new LoadStageHistoryDetailUseCase(Preconditions.checkNotNullFromComponent(stageHistoryDetailDomainComponent.getDomain()));
  }

  private GetStageHistoryDetailUseCase getStageHistoryDetailUseCase() {
    return new GetStageHistoryDetailUseCase(Preconditions.checkNotNullFromComponent(stageHistoryDetailDomainComponent.getDomain()));
  }

  /**
   * Overloads pick the injection by the argument's static type, so passing a subclass reference
   * typed as its parent class selects the parent's overload.
   */
  @Override
  public void inject(WorkflowStageDetailsActivity actvity) {
    injectWorkflowStageDetailsActivity(actvity);
  }

  @Override
  public void inject(DailyLogDetailActivity actvity) {
    injectDailyLogDetailActivity(actvity);
  }

  @Override
  public void inject(StageDetailBottomSheetDialogFragment fragment) {
    injectStageDetailBottomSheetDialogFragment(fragment);
  }

  /**
   * Sets the load use case before the get use case, each from its own getDomain() call, and
   * returns the same activity.
   */
  private WorkflowStageDetailsActivity injectWorkflowStageDetailsActivity(
      WorkflowStageDetailsActivity instance) {
    WorkflowStageDetailsActivity_MembersInjector.injectLoadStageHistoryDetailUseCase(instance, loadStageHistoryDetailUseCase());
    WorkflowStageDetailsActivity_MembersInjector.injectGetStageHistoryDetailUseCase(instance, getStageHistoryDetailUseCase());
    return instance;
  }

  /**
   * Sets the same two use cases as the stage details activity, as separate instances.
   */
  private DailyLogDetailActivity injectDailyLogDetailActivity(DailyLogDetailActivity instance) {
    DailyLogDetailActivity_MembersInjector.injectLoadStageHistoryDetailUseCase(instance, loadStageHistoryDetailUseCase());
    DailyLogDetailActivity_MembersInjector.injectGetStageHistoryDetailUseCase(instance, getStageHistoryDetailUseCase());
    return instance;
  }

  /**
   * Sets only the load use case; the fragment gets no get use case from here.
   */
  private StageDetailBottomSheetDialogFragment injectStageDetailBottomSheetDialogFragment(
      StageDetailBottomSheetDialogFragment instance) {
    StageDetailBottomSheetDialogFragment_MembersInjector.injectLoadStageHistoryDetailUseCase(instance, loadStageHistoryDetailUseCase());
    return instance;
  }

  public static final class Builder {
    private StageHistoryDetailDomainComponent stageHistoryDetailDomainComponent;

    private Builder() {
    }

    public Builder stageHistoryDetailDomainComponent(
        StageHistoryDetailDomainComponent stageHistoryDetailDomainComponent) {
      this.stageHistoryDetailDomainComponent = Preconditions.checkNotNull(stageHistoryDetailDomainComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the stage history detail component was not set.
     */
    public WorkflowStageDetailActivityComponent build() {
      Preconditions.checkBuilderRequirement(stageHistoryDetailDomainComponent, StageHistoryDetailDomainComponent.class);
      return new DaggerWorkflowStageDetailActivityComponent(stageHistoryDetailDomainComponent);
    }
  }
}
