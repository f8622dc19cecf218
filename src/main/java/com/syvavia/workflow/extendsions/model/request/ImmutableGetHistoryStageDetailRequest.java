package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetHistoryStageDetailRequest", generator = "Immutables")
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetHistoryStageDetailRequest extends GetHistoryStageDetailRequest {
  private final String workflowId;
  private final String historyId;

  private ImmutableGetHistoryStageDetailRequest(String workflowId, String historyId) {
    this.workflowId = workflowId;
    this.historyId = historyId;
  }

  /**
   * @return The value of the {@code workflowId} attribute
   */
  @Override
  public String getWorkflowId() {
    return workflowId;
  }

  /**
   * @return The value of the {@code historyId} attribute
   */
  @Override
  public String getHistoryId() {
    return historyId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistoryStageDetailRequest#getWorkflowId() workflowId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistoryStageDetailRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableGetHistoryStageDetailRequest(newValue, this.historyId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistoryStageDetailRequest#getHistoryId() historyId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for historyId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistoryStageDetailRequest withHistoryId(String value) {
    if (this.historyId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "historyId");
    return new ImmutableGetHistoryStageDetailRequest(this.workflowId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetHistoryStageDetailRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetHistoryStageDetailRequest
        && equalTo((ImmutableGetHistoryStageDetailRequest) another);
  }

  private boolean equalTo(ImmutableGetHistoryStageDetailRequest another) {
    return workflowId.equals(another.workflowId)
        && historyId.equals(another.historyId);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}, {@code historyId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + historyId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetHistoryStageDetailRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetHistoryStageDetailRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .add("historyId", historyId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetHistoryStageDetailRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetHistoryStageDetailRequest instance
   */
  public static ImmutableGetHistoryStageDetailRequest copyOf(GetHistoryStageDetailRequest instance) {
    if (instance instanceof ImmutableGetHistoryStageDetailRequest) {
      return (ImmutableGetHistoryStageDetailRequest) instance;
    }
    return ImmutableGetHistoryStageDetailRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetHistoryStageDetailRequest ImmutableGetHistoryStageDetailRequest}.
   * @return A new ImmutableGetHistoryStageDetailRequest builder
   */
  public static ImmutableGetHistoryStageDetailRequest.Builder builder() {
    return new ImmutableGetHistoryStageDetailRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetHistoryStageDetailRequest ImmutableGetHistoryStageDetailRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GetHistoryStageDetailRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private static final long INIT_BIT_HISTORY_ID = 0x2L;
    private long initBits = 0x3L;

    private String workflowId;
    private String historyId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetHistoryStageDetailRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(GetHistoryStageDetailRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      historyId(instance.getHistoryId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistoryStageDetailRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistoryStageDetailRequest#getHistoryId() historyId} attribute.
     * @param historyId The value for historyId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyId(String historyId) {
      this.historyId = Preconditions.checkNotNull(historyId, "historyId");
      initBits &= ~INIT_BIT_HISTORY_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetHistoryStageDetailRequest ImmutableGetHistoryStageDetailRequest}.
     * @return An immutable instance of GetHistoryStageDetailRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetHistoryStageDetailRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetHistoryStageDetailRequest(workflowId, historyId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      if ((initBits & INIT_BIT_HISTORY_ID) != 0) attributes.add("historyId");
      return "Cannot build GetHistoryStageDetailRequest, some of required attributes are not set " + attributes;
    }
  }
}
