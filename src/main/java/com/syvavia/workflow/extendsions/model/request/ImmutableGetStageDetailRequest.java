package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(from = "GetStageDetailRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ImmutableGetStageDetailRequest
    extends GetStageDetailRequest {
  private final String workflowId;
  private final String stageId;

  private ImmutableGetStageDetailRequest(
      String workflowId,
      String stageId) {
    this.workflowId = workflowId;
    this.stageId = stageId;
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
   * Copy the current immutable object by setting a value for the {@link GetStageDetailRequest#getWorkflowId() workflowId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetStageDetailRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableGetStageDetailRequest(newValue, this.stageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetStageDetailRequest#getStageId() stageId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stageId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetStageDetailRequest withStageId(String value) {
    if (this.stageId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "stageId");
    return new ImmutableGetStageDetailRequest(this.workflowId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetStageDetailRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetStageDetailRequest
        && equalTo((ImmutableGetStageDetailRequest) another);
  }

  private boolean equalTo(ImmutableGetStageDetailRequest another) {
    return workflowId.equals(another.workflowId)
        && stageId.equals(another.stageId);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}, {@code stageId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + stageId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetStageDetailRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetStageDetailRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .add("stageId", stageId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetStageDetailRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetStageDetailRequest instance
   */
  public static ImmutableGetStageDetailRequest copyOf(GetStageDetailRequest instance) {
    if (instance instanceof ImmutableGetStageDetailRequest) {
      return (ImmutableGetStageDetailRequest) instance;
    }
    return ImmutableGetStageDetailRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetStageDetailRequest ImmutableGetStageDetailRequest}.
   * <pre>
   * ImmutableGetStageDetailRequest.builder()
   *    .workflowId(String) // required {@link GetStageDetailRequest#getWorkflowId() workflowId}
   *    .stageId(String) // required {@link GetStageDetailRequest#getStageId() stageId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetStageDetailRequest builder
   */
  public static ImmutableGetStageDetailRequest.Builder builder() {
    return new ImmutableGetStageDetailRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetStageDetailRequest ImmutableGetStageDetailRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private static final long INIT_BIT_STAGE_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String workflowId;
    private @Nullable String stageId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetStageDetailRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetStageDetailRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      stageId(instance.getStageId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetStageDetailRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetStageDetailRequest#getStageId() stageId} attribute.
     * @param stageId The value for stageId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stageId(String stageId) {
      this.stageId = Preconditions.checkNotNull(stageId, "stageId");
      initBits &= ~INIT_BIT_STAGE_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetStageDetailRequest ImmutableGetStageDetailRequest}.
     * @return An immutable instance of GetStageDetailRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetStageDetailRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetStageDetailRequest(workflowId, stageId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      if ((initBits & INIT_BIT_STAGE_ID) != 0) attributes.add("stageId");
      return "Cannot build GetStageDetailRequest, some of required attributes are not set " + attributes;
    }
  }
}
