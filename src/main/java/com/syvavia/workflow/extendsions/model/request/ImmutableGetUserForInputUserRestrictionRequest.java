package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetUserForInputUserRestrictionRequest", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableGetUserForInputUserRestrictionRequest extends GetUserForInputUserRestrictionRequest {
  private final String workflowId;
  private final String stageId;
  private final String inputId;

  private ImmutableGetUserForInputUserRestrictionRequest(String workflowId, String stageId, String inputId) {
    this.workflowId = workflowId;
    this.stageId = stageId;
    this.inputId = inputId;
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
   * Copy the current immutable object with a value for the {@link GetUserForInputUserRestrictionRequest#getWorkflowId() workflowId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetUserForInputUserRestrictionRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableGetUserForInputUserRestrictionRequest(newValue, this.stageId, this.inputId);
  }

  /**
   * Copy the current immutable object with a value for the {@link GetUserForInputUserRestrictionRequest#getStageId() stageId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stageId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetUserForInputUserRestrictionRequest withStageId(String value) {
    if (this.stageId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "stageId");
    return new ImmutableGetUserForInputUserRestrictionRequest(this.workflowId, newValue, this.inputId);
  }

  /**
   * Copy the current immutable object with a value for the {@link GetUserForInputUserRestrictionRequest#getInputId() inputId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inputId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetUserForInputUserRestrictionRequest withInputId(String value) {
    if (this.inputId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "inputId");
    return new ImmutableGetUserForInputUserRestrictionRequest(this.workflowId, this.stageId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetUserForInputUserRestrictionRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetUserForInputUserRestrictionRequest
        && equalTo((ImmutableGetUserForInputUserRestrictionRequest) another);
  }

  private boolean equalTo(ImmutableGetUserForInputUserRestrictionRequest another) {
    return workflowId.equals(another.workflowId)
        && stageId.equals(another.stageId)
        && inputId.equals(another.inputId);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}, {@code stageId}, {@code inputId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + stageId.hashCode();
    h += (h << 5) + inputId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetUserForInputUserRestrictionRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetUserForInputUserRestrictionRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .add("stageId", stageId)
        .add("inputId", inputId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetUserForInputUserRestrictionRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetUserForInputUserRestrictionRequest instance
   */
  public static ImmutableGetUserForInputUserRestrictionRequest copyOf(GetUserForInputUserRestrictionRequest instance) {
    if (instance instanceof ImmutableGetUserForInputUserRestrictionRequest) {
      return (ImmutableGetUserForInputUserRestrictionRequest) instance;
    }
    return ImmutableGetUserForInputUserRestrictionRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetUserForInputUserRestrictionRequest ImmutableGetUserForInputUserRestrictionRequest}.
   * <pre>
   * ImmutableGetUserForInputUserRestrictionRequest.builder()
   *    .workflowId(String) // required {@link GetUserForInputUserRestrictionRequest#getWorkflowId() workflowId}
   *    .stageId(String) // required {@link GetUserForInputUserRestrictionRequest#getStageId() stageId}
   *    .inputId(String) // required {@link GetUserForInputUserRestrictionRequest#getInputId() inputId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetUserForInputUserRestrictionRequest builder
   */
  public static ImmutableGetUserForInputUserRestrictionRequest.Builder builder() {
    return new ImmutableGetUserForInputUserRestrictionRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetUserForInputUserRestrictionRequest ImmutableGetUserForInputUserRestrictionRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private static final long INIT_BIT_STAGE_ID = 0x2L;
    private static final long INIT_BIT_INPUT_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String workflowId;
    private @Nullable String stageId;
    private @Nullable String inputId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetUserForInputUserRestrictionRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetUserForInputUserRestrictionRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      stageId(instance.getStageId());
      inputId(instance.getInputId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetUserForInputUserRestrictionRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUserForInputUserRestrictionRequest#getStageId() stageId} attribute.
     * @param stageId The value for stageId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stageId(String stageId) {
      this.stageId = Preconditions.checkNotNull(stageId, "stageId");
      initBits &= ~INIT_BIT_STAGE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUserForInputUserRestrictionRequest#getInputId() inputId} attribute.
     * @param inputId The value for inputId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inputId(String inputId) {
      this.inputId = Preconditions.checkNotNull(inputId, "inputId");
      initBits &= ~INIT_BIT_INPUT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetUserForInputUserRestrictionRequest ImmutableGetUserForInputUserRestrictionRequest}.
     * @return An immutable instance of GetUserForInputUserRestrictionRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetUserForInputUserRestrictionRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetUserForInputUserRestrictionRequest(
          workflowId,
          stageId,
          inputId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      if ((initBits & INIT_BIT_STAGE_ID) != 0) attributes.add("stageId");
      if ((initBits & INIT_BIT_INPUT_ID) != 0) attributes.add("inputId");
      return "Cannot build GetUserForInputUserRestrictionRequest, some of required attributes are not set " + attributes;
    }
  }
}
