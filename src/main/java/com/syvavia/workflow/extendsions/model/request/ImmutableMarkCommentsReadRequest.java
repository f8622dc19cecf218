package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "MarkCommentsReadRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableMarkCommentsReadRequest extends MarkCommentsReadRequest {
  private final String workflowId;

  private ImmutableMarkCommentsReadRequest(String workflowId) {
    this.workflowId = workflowId;
  }

  /**
   * @return The value of the {@code workflowId} attribute
   */
  @Override
  public String getWorkflowId() {
    return workflowId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MarkCommentsReadRequest#getWorkflowId() workflowId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMarkCommentsReadRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableMarkCommentsReadRequest(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMarkCommentsReadRequest
        && equalTo((ImmutableMarkCommentsReadRequest) another);
  }

  private boolean equalTo(ImmutableMarkCommentsReadRequest another) {
    return workflowId.equals(another.workflowId);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MarkCommentsReadRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MarkCommentsReadRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MarkCommentsReadRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MarkCommentsReadRequest instance
   */
  public static ImmutableMarkCommentsReadRequest copyOf(MarkCommentsReadRequest instance) {
    if (instance instanceof ImmutableMarkCommentsReadRequest) {
      return (ImmutableMarkCommentsReadRequest) instance;
    }
    return ImmutableMarkCommentsReadRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMarkCommentsReadRequest ImmutableMarkCommentsReadRequest}.
   * <pre>
   * ImmutableMarkCommentsReadRequest.builder()
   *    .workflowId(String) // required {@link MarkCommentsReadRequest#getWorkflowId() workflowId}
   *    .build();
   * </pre>
   * @return A new ImmutableMarkCommentsReadRequest builder
   */
  public static ImmutableMarkCommentsReadRequest.Builder builder() {
    return new ImmutableMarkCommentsReadRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMarkCommentsReadRequest ImmutableMarkCommentsReadRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private long initBits = 0x1L;

    @Nullable private String workflowId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MarkCommentsReadRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MarkCommentsReadRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      return this;
    }

    /**
     * Initializes the value for the {@link MarkCommentsReadRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMarkCommentsReadRequest ImmutableMarkCommentsReadRequest}.
     * @return An immutable instance of MarkCommentsReadRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMarkCommentsReadRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMarkCommentsReadRequest(workflowId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      return "Cannot build MarkCommentsReadRequest, some of required attributes are not set " + attributes;
    }
  }
}
