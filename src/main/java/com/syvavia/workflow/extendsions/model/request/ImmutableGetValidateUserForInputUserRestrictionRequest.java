package com.syvavia.workflow.extendsions.model.request;

import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetValidateUserForInputUserRestrictionRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetValidateUserForInputUserRestrictionRequest
    extends GetValidateUserForInputUserRestrictionRequest {
  private final String workflowId;
  private final String stageId;
  private final String inputId;
  private final boolean selectAll;
  private final ImmutableList<WorkflowDirectoryDataModel> entities;

  private ImmutableGetValidateUserForInputUserRestrictionRequest(
      String workflowId,
      String stageId,
      String inputId,
      boolean selectAll,
      ImmutableList<WorkflowDirectoryDataModel> entities) {
    this.workflowId = workflowId;
    this.stageId = stageId;
    this.inputId = inputId;
    this.selectAll = selectAll;
    this.entities = entities;
  }

  /**
   * @return The value of the {@code workflowId} attribute
   */
  @Override
  public String getWorkflowId() {
    return workflowId;
  }

  /**
   * @return The value of the {@code stageId} attribute
   */
  @Override
  public String getStageId() {
    return stageId;
  }

  /**
   * @return The value of the {@code inputId} attribute
   */
  @Override
  public String getInputId() {
    return inputId;
  }

  /**
   * @return The value of the {@code selectAll} attribute
   */
  @Override
  public boolean getSelectAll() {
    return selectAll;
  }

  /**
   * @return The value of the {@code entities} attribute
   */
  @Override
  public ImmutableList<WorkflowDirectoryDataModel> getEntities() {
    return entities;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetValidateUserForInputUserRestrictionRequest#getWorkflowId() workflowId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetValidateUserForInputUserRestrictionRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableGetValidateUserForInputUserRestrictionRequest(newValue, this.stageId, this.inputId, this.selectAll, this.entities);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetValidateUserForInputUserRestrictionRequest#getStageId() stageId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stageId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetValidateUserForInputUserRestrictionRequest withStageId(String value) {
    if (this.stageId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "stageId");
    return new ImmutableGetValidateUserForInputUserRestrictionRequest(this.workflowId, newValue, this.inputId, this.selectAll, this.entities);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetValidateUserForInputUserRestrictionRequest#getInputId() inputId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inputId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetValidateUserForInputUserRestrictionRequest withInputId(String value) {
    if (this.inputId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "inputId");
    return new ImmutableGetValidateUserForInputUserRestrictionRequest(this.workflowId, this.stageId, newValue, this.selectAll, this.entities);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetValidateUserForInputUserRestrictionRequest#getSelectAll() selectAll} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectAll
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetValidateUserForInputUserRestrictionRequest withSelectAll(boolean value) {
    if (this.selectAll == value) return this;
    return new ImmutableGetValidateUserForInputUserRestrictionRequest(this.workflowId, this.stageId, this.inputId, value, this.entities);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GetValidateUserForInputUserRestrictionRequest#getEntities() entities}.
   * Elements are set by copying elements from the passed collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetValidateUserForInputUserRestrictionRequest withEntities(WorkflowDirectoryDataModel... elements) {
    ImmutableList<WorkflowDirectoryDataModel> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGetValidateUserForInputUserRestrictionRequest(this.workflowId, this.stageId, this.inputId, this.selectAll, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GetValidateUserForInputUserRestrictionRequest#getEntities() entities}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of entities elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetValidateUserForInputUserRestrictionRequest withEntities(Iterable<? extends WorkflowDirectoryDataModel> elements) {
    if (this.entities == elements) return this;
    ImmutableList<WorkflowDirectoryDataModel> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGetValidateUserForInputUserRestrictionRequest(this.workflowId, this.stageId, this.inputId, this.selectAll, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetValidateUserForInputUserRestrictionRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetValidateUserForInputUserRestrictionRequest
        && equalTo((ImmutableGetValidateUserForInputUserRestrictionRequest) another);
  }

  private boolean equalTo(ImmutableGetValidateUserForInputUserRestrictionRequest another) {
    return workflowId.equals(another.workflowId)
        && stageId.equals(another.stageId)
        && inputId.equals(another.inputId)
        && selectAll == another.selectAll
        && entities.equals(another.entities);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}, {@code stageId}, {@code inputId}, {@code selectAll}, {@code entities}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + stageId.hashCode();
    h += (h << 5) + inputId.hashCode();
    h += (h << 5) + Booleans.hashCode(selectAll);
    h += (h << 5) + entities.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetValidateUserForInputUserRestrictionRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetValidateUserForInputUserRestrictionRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .add("stageId", stageId)
        .add("inputId", inputId)
        .add("selectAll", selectAll)
        .add("entities", entities)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetValidateUserForInputUserRestrictionRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetValidateUserForInputUserRestrictionRequest instance
   */
  public static ImmutableGetValidateUserForInputUserRestrictionRequest copyOf(GetValidateUserForInputUserRestrictionRequest instance) {
    if (instance instanceof ImmutableGetValidateUserForInputUserRestrictionRequest) {
      return (ImmutableGetValidateUserForInputUserRestrictionRequest) instance;
    }
    return ImmutableGetValidateUserForInputUserRestrictionRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetValidateUserForInputUserRestrictionRequest ImmutableGetValidateUserForInputUserRestrictionRequest}.
   * <pre>
   * ImmutableGetValidateUserForInputUserRestrictionRequest.builder()
   *    .workflowId(String) // required {@link GetValidateUserForInputUserRestrictionRequest#getWorkflowId() workflowId}
   *    .stageId(String) // required {@link GetValidateUserForInputUserRestrictionRequest#getStageId() stageId}
   *    .inputId(String) // required {@link GetValidateUserForInputUserRestrictionRequest#getInputId() inputId}
   *    .selectAll(boolean) // required {@link GetValidateUserForInputUserRestrictionRequest#getSelectAll() selectAll}
   *    .addEntities|addAllEntities(com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel) // {@link GetValidateUserForInputUserRestrictionRequest#getEntities() entities} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGetValidateUserForInputUserRestrictionRequest builder
   */
  public static ImmutableGetValidateUserForInputUserRestrictionRequest.Builder builder() {
    return new ImmutableGetValidateUserForInputUserRestrictionRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetValidateUserForInputUserRestrictionRequest ImmutableGetValidateUserForInputUserRestrictionRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private static final long INIT_BIT_STAGE_ID = 0x2L;
    private static final long INIT_BIT_INPUT_ID = 0x4L;
    private static final long INIT_BIT_SELECT_ALL = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String workflowId;
    private @Nullable String stageId;
    private @Nullable String inputId;
    private boolean selectAll;
    private ImmutableList.Builder<WorkflowDirectoryDataModel> entities = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetValidateUserForInputUserRestrictionRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetValidateUserForInputUserRestrictionRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      stageId(instance.getStageId());
      inputId(instance.getInputId());
      selectAll(instance.getSelectAll());
      addAllEntities(instance.getEntities());
      return this;
    }

    /**
     * Initializes the value for the {@link GetValidateUserForInputUserRestrictionRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetValidateUserForInputUserRestrictionRequest#getStageId() stageId} attribute.
     * @param stageId The value for stageId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stageId(String stageId) {
      this.stageId = Preconditions.checkNotNull(stageId, "stageId");
      initBits &= ~INIT_BIT_STAGE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetValidateUserForInputUserRestrictionRequest#getInputId() inputId} attribute.
     * @param inputId The value for inputId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inputId(String inputId) {
      this.inputId = Preconditions.checkNotNull(inputId, "inputId");
      initBits &= ~INIT_BIT_INPUT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetValidateUserForInputUserRestrictionRequest#getSelectAll() selectAll} attribute.
     * @param selectAll The value for selectAll 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selectAll(boolean selectAll) {
      this.selectAll = selectAll;
      initBits &= ~INIT_BIT_SELECT_ALL;
      return this;
    }

    /**
     * Adds one element to {@link GetValidateUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param element A entities element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEntities(WorkflowDirectoryDataModel element) {
      this.entities.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GetValidateUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param elements An array of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEntities(WorkflowDirectoryDataModel... elements) {
      this.entities.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GetValidateUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param elements An iterable of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entities(Iterable<? extends WorkflowDirectoryDataModel> elements) {
      this.entities = ImmutableList.builder();
      return addAllEntities(elements);
    }

    /**
     * Adds elements to {@link GetValidateUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param elements An iterable of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllEntities(Iterable<? extends WorkflowDirectoryDataModel> elements) {
      this.entities.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetValidateUserForInputUserRestrictionRequest ImmutableGetValidateUserForInputUserRestrictionRequest}.
     * @return An immutable instance of GetValidateUserForInputUserRestrictionRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetValidateUserForInputUserRestrictionRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetValidateUserForInputUserRestrictionRequest(workflowId, stageId, inputId, selectAll, entities.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      if ((initBits & INIT_BIT_STAGE_ID) != 0) attributes.add("stageId");
      if ((initBits & INIT_BIT_INPUT_ID) != 0) attributes.add("inputId");
      if ((initBits & INIT_BIT_SELECT_ALL) != 0) attributes.add("selectAll");
      return "Cannot build GetValidateUserForInputUserRestrictionRequest, some of required attributes are not set " + attributes;
    }
  }
}
