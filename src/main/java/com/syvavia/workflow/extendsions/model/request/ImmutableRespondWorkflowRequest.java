package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "RespondWorkflowRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRespondWorkflowRequest extends RespondWorkflowRequest {
  private final String workflowId;
  private final String stageId;
  private final String actionId;
  private final JsonObject inputValues;

  private ImmutableRespondWorkflowRequest(
      String workflowId,
      String stageId,
      String actionId,
      JsonObject inputValues) {
    this.workflowId = workflowId;
    this.stageId = stageId;
    this.actionId = actionId;
    this.inputValues = inputValues;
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
   * @return The value of the {@code actionId} attribute
   */
  @Override
  public String getActionId() {
    return actionId;
  }

  /**
   * @return The value of the {@code inputValues} attribute
   */
  @Override
  public JsonObject getInputValues() {
    return inputValues;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RespondWorkflowRequest#getWorkflowId() workflowId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRespondWorkflowRequest withWorkflowId(String value) {
    if (this.workflowId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowId");
    return new ImmutableRespondWorkflowRequest(newValue, this.stageId, this.actionId, this.inputValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RespondWorkflowRequest#getStageId() stageId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stageId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRespondWorkflowRequest withStageId(String value) {
    if (this.stageId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "stageId");
    return new ImmutableRespondWorkflowRequest(this.workflowId, newValue, this.actionId, this.inputValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RespondWorkflowRequest#getActionId() actionId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRespondWorkflowRequest withActionId(String value) {
    if (this.actionId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "actionId");
    return new ImmutableRespondWorkflowRequest(this.workflowId, this.stageId, newValue, this.inputValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RespondWorkflowRequest#getInputValues() inputValues} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inputValues
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRespondWorkflowRequest withInputValues(JsonObject value) {
    if (this.inputValues == value) return this;
    JsonObject newValue = Preconditions.checkNotNull(value, "inputValues");
    return new ImmutableRespondWorkflowRequest(this.workflowId, this.stageId, this.actionId, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRespondWorkflowRequest
        && equalTo((ImmutableRespondWorkflowRequest) another);
  }

  private boolean equalTo(ImmutableRespondWorkflowRequest another) {
    return workflowId.equals(another.workflowId)
        && stageId.equals(another.stageId)
        && actionId.equals(another.actionId)
        && inputValues.equals(another.inputValues);
  }

  /**
   * Computes a hash code from attributes: {@code workflowId}, {@code stageId}, {@code actionId}, {@code inputValues}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + stageId.hashCode();
    h += (h << 5) + actionId.hashCode();
    h += (h << 5) + inputValues.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RespondWorkflowRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RespondWorkflowRequest")
        .omitNullValues()
        .add("workflowId", workflowId)
        .add("stageId", stageId)
        .add("actionId", actionId)
        .add("inputValues", inputValues)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RespondWorkflowRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RespondWorkflowRequest instance
   */
  public static ImmutableRespondWorkflowRequest copyOf(RespondWorkflowRequest instance) {
    if (instance instanceof ImmutableRespondWorkflowRequest) {
      return (ImmutableRespondWorkflowRequest) instance;
    }
    return ImmutableRespondWorkflowRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRespondWorkflowRequest ImmutableRespondWorkflowRequest}.
   * <pre>
   * ImmutableRespondWorkflowRequest.builder()
   *    .workflowId(String) // required {@link RespondWorkflowRequest#getWorkflowId() workflowId}
   *    .stageId(String) // required {@link RespondWorkflowRequest#getStageId() stageId}
   *    .actionId(String) // required {@link RespondWorkflowRequest#getActionId() actionId}
   *    .inputValues(com.google.gson.JsonObject) // required {@link RespondWorkflowRequest#getInputValues() inputValues}
   *    .build();
   * </pre>
   * @return A new ImmutableRespondWorkflowRequest builder
   */
  public static ImmutableRespondWorkflowRequest.Builder builder() {
    return new ImmutableRespondWorkflowRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRespondWorkflowRequest ImmutableRespondWorkflowRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
    private static final long INIT_BIT_STAGE_ID = 0x2L;
    private static final long INIT_BIT_ACTION_ID = 0x4L;
    private static final long INIT_BIT_INPUT_VALUES = 0x8L;
    private long initBits = 0xfL;

    @Nullable private String workflowId;
    @Nullable private String stageId;
    @Nullable private String actionId;
    @Nullable private JsonObject inputValues;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RespondWorkflowRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RespondWorkflowRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      workflowId(instance.getWorkflowId());
      stageId(instance.getStageId());
      actionId(instance.getActionId());
      inputValues(instance.getInputValues());
      return this;
    }

    /**
     * Initializes the value for the {@link RespondWorkflowRequest#getWorkflowId() workflowId} attribute.
     * @param workflowId The value for workflowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workflowId(String workflowId) {
      this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
      initBits &= ~INIT_BIT_WORKFLOW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RespondWorkflowRequest#getStageId() stageId} attribute.
     * @param stageId The value for stageId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stageId(String stageId) {
      this.stageId = Preconditions.checkNotNull(stageId, "stageId");
      initBits &= ~INIT_BIT_STAGE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RespondWorkflowRequest#getActionId() actionId} attribute.
     * @param actionId The value for actionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionId(String actionId) {
      this.actionId = Preconditions.checkNotNull(actionId, "actionId");
      initBits &= ~INIT_BIT_ACTION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RespondWorkflowRequest#getInputValues() inputValues} attribute.
     * @param inputValues The value for inputValues 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inputValues(JsonObject inputValues) {
      this.inputValues = Preconditions.checkNotNull(inputValues, "inputValues");
      initBits &= ~INIT_BIT_INPUT_VALUES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRespondWorkflowRequest ImmutableRespondWorkflowRequest}.
     * @return An immutable instance of RespondWorkflowRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRespondWorkflowRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRespondWorkflowRequest(workflowId, stageId, actionId, inputValues);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
      if ((initBits & INIT_BIT_STAGE_ID) != 0) attributes.add("stageId");
      if ((initBits & INIT_BIT_ACTION_ID) != 0) attributes.add("actionId");
      if ((initBits & INIT_BIT_INPUT_VALUES) != 0) attributes.add("inputValues");
      return "Cannot build RespondWorkflowRequest, some of required attributes are not set " + attributes;
    }
  }
}
