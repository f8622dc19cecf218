package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetDelegatorsRequest", generator = "Immutables")
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetDelegatorsRequest extends GetDelegatorsRequest {
  private final String workflowId;
  private final String entityId;

  private ImmutableGetDelegatorsRequest(String workflowId, String entityId) {
    this.workflowId = workflowId;
    this.entityId = entityId;
  }

  /**
   * @return The value of the {@code workflowId} attribute
   */
  @Override
  public String getWorkflowId() {
    return workflowId;
  }

  /**
   * @return The value of the {@code entityId} attribute
   */
  @Override
  public String getEntityId() {
    return entityId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDelegatorsRequest#getWorkflowId() workflowId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDelegatorsRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableGetDelegatorsRequest(newValue, this.entityId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDelegatorsRequest#getEntityId() entityId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDelegatorsRequest withEntityId(String value) {
    if (this.entityId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "entityId");
    return new ImmutableGetDelegatorsRequest(this.workflowId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetDelegatorsRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetDelegatorsRequest
        && equalTo((ImmutableGetDelegatorsRequest) another);
  }

  private boolean equalTo(ImmutableGetDelegatorsRequest another) {
    return workflowId.equals(another.workflowId)
        && entityId.equals(another.entityId);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}, {@code entityId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + entityId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetDelegatorsRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetDelegatorsRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .add("entityId", entityId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetDelegatorsRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetDelegatorsRequest instance
   */
  public static ImmutableGetDelegatorsRequest copyOf(GetDelegatorsRequest instance) {
    if (instance instanceof ImmutableGetDelegatorsRequest) {
      return (ImmutableGetDelegatorsRequest) instance;
    }
    return ImmutableGetDelegatorsRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetDelegatorsRequest ImmutableGetDelegatorsRequest}.
   * @return A new ImmutableGetDelegatorsRequest builder
   */
  public static ImmutableGetDelegatorsRequest.Builder builder() {
    return new ImmutableGetDelegatorsRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetDelegatorsRequest ImmutableGetDelegatorsRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GetDelegatorsRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private static final long INIT_BIT_ENTITY_ID = 0x2L;
    private long initBits = 0x3L;

    private String workflowId;
    private String entityId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetDelegatorsRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(GetDelegatorsRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      entityId(instance.getEntityId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetDelegatorsRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDelegatorsRequest#getEntityId() entityId} attribute.
     * @param entityId The value for entityId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entityId(String entityId) {
      this.entityId = Preconditions.checkNotNull(entityId, "entityId");
      initBits &= ~INIT_BIT_ENTITY_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetDelegatorsRequest ImmutableGetDelegatorsRequest}.
     * @return An immutable instance of GetDelegatorsRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetDelegatorsRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetDelegatorsRequest(workflowId, entityId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      if ((initBits & INIT_BIT_ENTITY_ID) != 0) attributes.add("entityId");
      return "Cannot build GetDelegatorsRequest, some of required attributes are not set " + attributes;
    }
  }
}
