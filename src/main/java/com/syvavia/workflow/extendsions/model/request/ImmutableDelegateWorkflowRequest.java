package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DelegateWorkflowRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDelegateWorkflowRequest.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "DelegateWorkflowRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
public final class ImmutableDelegateWorkflowRequest extends DelegateWorkflowRequest {
  private final String workflowId;
  private final String entityId;
  private final String assigneeId;

  private ImmutableDelegateWorkflowRequest(
      String workflowId,
      String entityId,
      String assigneeId) {
    this.workflowId = workflowId;
    this.entityId = entityId;
    this.assigneeId = assigneeId;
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
   * @return The value of the {@code assigneeId} attribute
   */
  @Override
  public String getAssigneeId() {
    return assigneeId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DelegateWorkflowRequest#getWorkflowId() workflowId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDelegateWorkflowRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableDelegateWorkflowRequest(newValue, this.entityId, this.assigneeId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DelegateWorkflowRequest#getEntityId() entityId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDelegateWorkflowRequest withEntityId(String value) {
    if (this.entityId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "entityId");
    return new ImmutableDelegateWorkflowRequest(this.workflowId, newValue, this.assigneeId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DelegateWorkflowRequest#getAssigneeId() assigneeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assigneeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDelegateWorkflowRequest withAssigneeId(String value) {
    if (this.assigneeId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "assigneeId");
    return new ImmutableDelegateWorkflowRequest(this.workflowId, this.entityId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDelegateWorkflowRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDelegateWorkflowRequest
        && equalTo((ImmutableDelegateWorkflowRequest) another);
  }

  private boolean equalTo(ImmutableDelegateWorkflowRequest another) {
    return workflowId.equals(another.workflowId)
        && entityId.equals(another.entityId)
        && assigneeId.equals(another.assigneeId);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}, {@code entityId}, {@code assigneeId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + entityId.hashCode();
    h += (h << 5) + assigneeId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DelegateWorkflowRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DelegateWorkflowRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .add("entityId", entityId)
        .add("assigneeId", assigneeId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DelegateWorkflowRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DelegateWorkflowRequest instance
   */
  public static ImmutableDelegateWorkflowRequest copyOf(DelegateWorkflowRequest instance) {
    if (instance instanceof ImmutableDelegateWorkflowRequest) {
      return (ImmutableDelegateWorkflowRequest) instance;
    }
    return ImmutableDelegateWorkflowRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDelegateWorkflowRequest ImmutableDelegateWorkflowRequest}.
   * <pre>
   * ImmutableDelegateWorkflowRequest.builder()
   *    .workflowId(String) // required {@link DelegateWorkflowRequest#getWorkflowId() workflowId}
   *    .entityId(String) // required {@link DelegateWorkflowRequest#getEntityId() entityId}
   *    .assigneeId(String) // required {@link DelegateWorkflowRequest#getAssigneeId() assigneeId}
   *    .build();
   * </pre>
   * @return A new ImmutableDelegateWorkflowRequest builder
   */
  public static ImmutableDelegateWorkflowRequest.Builder builder() {
    return new ImmutableDelegateWorkflowRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDelegateWorkflowRequest ImmutableDelegateWorkflowRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private static final long INIT_BIT_ENTITY_ID = 0x2L;
    private static final long INIT_BIT_ASSIGNEE_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String workflowId;
    private @Nullable String entityId;
    private @Nullable String assigneeId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DelegateWorkflowRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DelegateWorkflowRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      entityId(instance.getEntityId());
      assigneeId(instance.getAssigneeId());
      return this;
    }

    /**
     * Initializes the value for the {@link DelegateWorkflowRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DelegateWorkflowRequest#getEntityId() entityId} attribute.
     * @param entityId The value for entityId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entityId(String entityId) {
      this.entityId = Preconditions.checkNotNull(entityId, "entityId");
      initBits &= ~INIT_BIT_ENTITY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DelegateWorkflowRequest#getAssigneeId() assigneeId} attribute.
     * @param assigneeId The value for assigneeId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder assigneeId(String assigneeId) {
      this.assigneeId = Preconditions.checkNotNull(assigneeId, "assigneeId");
      initBits &= ~INIT_BIT_ASSIGNEE_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDelegateWorkflowRequest ImmutableDelegateWorkflowRequest}.
     * @return An immutable instance of DelegateWorkflowRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDelegateWorkflowRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDelegateWorkflowRequest(workflowId, entityId, assigneeId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      if ((initBits & INIT_BIT_ENTITY_ID) != 0) attributes.add("entityId");
      if ((initBits & INIT_BIT_ASSIGNEE_ID) != 0) attributes.add("assigneeId");
      return "Cannot build DelegateWorkflowRequest, some of required attributes are not set " + attributes;
    }
  }
}
