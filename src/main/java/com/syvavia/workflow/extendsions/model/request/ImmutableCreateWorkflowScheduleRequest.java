package com.syvavia.workflow.extendsions.model.request;

import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatOption;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CreateWorkflowScheduleRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCreateWorkflowScheduleRequest.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "CreateWorkflowScheduleRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
public final class ImmutableCreateWorkflowScheduleRequest extends CreateWorkflowScheduleRequest {
  private final String templateId;
  private final int priority;
  private final String dueDate;
  private final JsonObject initialInput;
  private final WorkflowScheduleRepeatOption repeat;
  private final String timezone;
  private final String startedAt;
  private final String endedAt;

  private ImmutableCreateWorkflowScheduleRequest(
      String templateId,
      int priority,
      String dueDate,
      JsonObject initialInput,
      WorkflowScheduleRepeatOption repeat,
      String timezone,
      String startedAt,
      String endedAt) {
    this.templateId = templateId;
    this.priority = priority;
    this.dueDate = dueDate;
    this.initialInput = initialInput;
    this.repeat = repeat;
    this.timezone = timezone;
    this.startedAt = startedAt;
    this.endedAt = endedAt;
  }

  /**
   * @return The value of the {@code templateId} attribute
   */
  @Override
  public String getTemplateId() {
    return templateId;
  }

  /**
   * @return The value of the {@code priority} attribute
   */
  @Override
  public int getPriority() {
    return priority;
  }

  /**
   * @return The value of the {@code dueDate} attribute
   */
  @Override
  public String getDueDate() {
    return dueDate;
  }

  /**
   * @return The value of the {@code initialInput} attribute
   */
  @Override
  public JsonObject getInitialInput() {
    return initialInput;
  }

  /**
   * @return The value of the {@code repeat} attribute
   */
  @Override
  public WorkflowScheduleRepeatOption getRepeat() {
    return repeat;
  }

  /**
   * @return The value of the {@code timezone} attribute
   */
  @Override
  public String getTimezone() {
    return timezone;
  }

  /**
   * @return The value of the {@code startedAt} attribute
   */
  @Override
  public String getStartedAt() {
    return startedAt;
  }

  /**
   * @return The value of the {@code endedAt} attribute
   */
  @Override
  public String getEndedAt() {
    return endedAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getTemplateId() templateId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withTemplateId(String value) {
    if (this.templateId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateId");
    return new ImmutableCreateWorkflowScheduleRequest(
        newValue,
        this.priority,
        this.dueDate,
        this.initialInput,
        this.repeat,
        this.timezone,
        this.startedAt,
        this.endedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getPriority() priority} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for priority
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withPriority(int value) {
    if (this.priority == value) return this;
    return new ImmutableCreateWorkflowScheduleRequest(
        this.templateId,
        value,
        this.dueDate,
        this.initialInput,
        this.repeat,
        this.timezone,
        this.startedAt,
        this.endedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getDueDate() dueDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dueDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withDueDate(String value) {
    if (Objects.equal(this.dueDate, value)) return this;
    return new ImmutableCreateWorkflowScheduleRequest(
        this.templateId,
        this.priority,
        value,
        this.initialInput,
        this.repeat,
        this.timezone,
        this.startedAt,
        this.endedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getInitialInput() initialInput} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for initialInput
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withInitialInput(JsonObject value) {
    if (this.initialInput == value) return this;
    JsonObject newValue = Preconditions.checkNotNull(value, "initialInput");
    return new ImmutableCreateWorkflowScheduleRequest(
        this.templateId,
        this.priority,
        this.dueDate,
        newValue,
        this.repeat,
        this.timezone,
        this.startedAt,
        this.endedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getRepeat() repeat} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repeat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withRepeat(WorkflowScheduleRepeatOption value) {
    if (this.repeat == value) return this;
    return new ImmutableCreateWorkflowScheduleRequest(
        this.templateId,
        this.priority,
        this.dueDate,
        this.initialInput,
        value,
        this.timezone,
        this.startedAt,
        this.endedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getTimezone() timezone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timezone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withTimezone(String value) {
    if (Objects.equal(this.timezone, value)) return this;
    return new ImmutableCreateWorkflowScheduleRequest(
        this.templateId,
        this.priority,
        this.dueDate,
        this.initialInput,
        this.repeat,
        value,
        this.startedAt,
        this.endedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getStartedAt() startedAt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withStartedAt(String value) {
    if (Objects.equal(this.startedAt, value)) return this;
    return new ImmutableCreateWorkflowScheduleRequest(
        this.templateId,
        this.priority,
        this.dueDate,
        this.initialInput,
        this.repeat,
        this.timezone,
        value,
        this.endedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateWorkflowScheduleRequest#getEndedAt() endedAt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateWorkflowScheduleRequest withEndedAt(String value) {
    if (Objects.equal(this.endedAt, value)) return this;
    return new ImmutableCreateWorkflowScheduleRequest(
        this.templateId,
        this.priority,
        this.dueDate,
        this.initialInput,
        this.repeat,
        this.timezone,
        this.startedAt,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateWorkflowScheduleRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateWorkflowScheduleRequest
        && equalTo((ImmutableCreateWorkflowScheduleRequest) another);
  }

  private boolean equalTo(ImmutableCreateWorkflowScheduleRequest another) {
    return templateId.equals(another.templateId)
        && priority == another.priority
        && Objects.equal(dueDate, another.dueDate)
        && initialInput.equals(another.initialInput)
        && Objects.equal(repeat, another.repeat)
        && Objects.equal(timezone, another.timezone)
        && Objects.equal(startedAt, another.startedAt)
        && Objects.equal(endedAt, another.endedAt);
  }

  /**
   * Computes a hash code from attributes: {@code templateId}, {@code priority}, {@code dueDate}, {@code initialInput}, {@code repeat}, {@code timezone}, {@code startedAt}, {@code endedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + templateId.hashCode();
    h += (h << 5) + priority;
    h += (h << 5) + Objects.hashCode(dueDate);
    h += (h << 5) + initialInput.hashCode();
    h += (h << 5) + Objects.hashCode(repeat);
    h += (h << 5) + Objects.hashCode(timezone);
    h += (h << 5) + Objects.hashCode(startedAt);
    h += (h << 5) + Objects.hashCode(endedAt);
    return h;
  }

  /**
   * Prints the immutable value {@code CreateWorkflowScheduleRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CreateWorkflowScheduleRequest")
        .omitNullValues()
        .add("templateId", templateId)
        .add("priority", priority)
        .add("dueDate", dueDate)
        .add("initialInput", initialInput)
        .add("repeat", repeat)
        .add("timezone", timezone)
        .add("startedAt", startedAt)
        .add("endedAt", endedAt)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CreateWorkflowScheduleRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateWorkflowScheduleRequest instance
   */
  public static ImmutableCreateWorkflowScheduleRequest copyOf(CreateWorkflowScheduleRequest instance) {
    if (instance instanceof ImmutableCreateWorkflowScheduleRequest) {
      return (ImmutableCreateWorkflowScheduleRequest) instance;
    }
    return ImmutableCreateWorkflowScheduleRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateWorkflowScheduleRequest ImmutableCreateWorkflowScheduleRequest}.
   * <pre>
   * ImmutableCreateWorkflowScheduleRequest.builder()
   *    .templateId(String) // required {@link CreateWorkflowScheduleRequest#getTemplateId() templateId}
   *    .priority(int) // required {@link CreateWorkflowScheduleRequest#getPriority() priority}
   *    .dueDate(String | null) // nullable {@link CreateWorkflowScheduleRequest#getDueDate() dueDate}
   *    .initialInput(com.google.gson.JsonObject) // required {@link CreateWorkflowScheduleRequest#getInitialInput() initialInput}
   *    .repeat(com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatOption | null) // nullable {@link CreateWorkflowScheduleRequest#getRepeat() repeat}
   *    .timezone(String | null) // nullable {@link CreateWorkflowScheduleRequest#getTimezone() timezone}
   *    .startedAt(String | null) // nullable {@link CreateWorkflowScheduleRequest#getStartedAt() startedAt}
   *    .endedAt(String | null) // nullable {@link CreateWorkflowScheduleRequest#getEndedAt() endedAt}
   *    .build();
   * </pre>
   * @return A new ImmutableCreateWorkflowScheduleRequest builder
   */
  public static ImmutableCreateWorkflowScheduleRequest.Builder builder() {
    return new ImmutableCreateWorkflowScheduleRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreateWorkflowScheduleRequest ImmutableCreateWorkflowScheduleRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEMPLATE_ID = 0x1L;
    private static final long INIT_BIT_PRIORITY = 0x2L;
    private static final long INIT_BIT_INITIAL_INPUT = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String templateId;
    private int priority;
    private @Nullable String dueDate;
    private @Nullable JsonObject initialInput;
    private @Nullable WorkflowScheduleRepeatOption repeat;
    private @Nullable String timezone;
    private @Nullable String startedAt;
    private @Nullable String endedAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CreateWorkflowScheduleRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreateWorkflowScheduleRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      templateId(instance.getTemplateId());
      priority(instance.getPriority());
      @Nullable String dueDateValue = instance.getDueDate();
      if (dueDateValue != null) {
        dueDate(dueDateValue);
      }
      initialInput(instance.getInitialInput());
      @Nullable WorkflowScheduleRepeatOption repeatValue = instance.getRepeat();
      if (repeatValue != null) {
        repeat(repeatValue);
      }
      @Nullable String timezoneValue = instance.getTimezone();
      if (timezoneValue != null) {
        timezone(timezoneValue);
      }
      @Nullable String startedAtValue = instance.getStartedAt();
      if (startedAtValue != null) {
        startedAt(startedAtValue);
      }
      @Nullable String endedAtValue = instance.getEndedAt();
      if (endedAtValue != null) {
        endedAt(endedAtValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getTemplateId() templateId} attribute.
     * @param templateId The value for templateId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateId(String templateId) {
      this.templateId = Preconditions.checkNotNull(templateId, "templateId");
      initBits &= ~INIT_BIT_TEMPLATE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getPriority() priority} attribute.
     * @param priority The value for priority 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder priority(int priority) {
      this.priority = priority;
      initBits &= ~INIT_BIT_PRIORITY;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getDueDate() dueDate} attribute.
     * @param dueDate The value for dueDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dueDate(String dueDate) {
      this.dueDate = dueDate;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getInitialInput() initialInput} attribute.
     * @param initialInput The value for initialInput 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder initialInput(JsonObject initialInput) {
      this.initialInput = Preconditions.checkNotNull(initialInput, "initialInput");
      initBits &= ~INIT_BIT_INITIAL_INPUT;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getRepeat() repeat} attribute.
     * @param repeat The value for repeat 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder repeat(WorkflowScheduleRepeatOption repeat) {
      this.repeat = repeat;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getTimezone() timezone} attribute.
     * @param timezone The value for timezone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getStartedAt() startedAt} attribute.
     * @param startedAt The value for startedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startedAt(String startedAt) {
      this.startedAt = startedAt;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateWorkflowScheduleRequest#getEndedAt() endedAt} attribute.
     * @param endedAt The value for endedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endedAt(String endedAt) {
      this.endedAt = endedAt;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCreateWorkflowScheduleRequest ImmutableCreateWorkflowScheduleRequest}.
     * @return An immutable instance of CreateWorkflowScheduleRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCreateWorkflowScheduleRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateWorkflowScheduleRequest(
          templateId,
          priority,
          dueDate,
          initialInput,
          repeat,
          timezone,
          startedAt,
          endedAt);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEMPLATE_ID) != 0) attributes.add("templateId");
      if ((initBits & INIT_BIT_PRIORITY) != 0) attributes.add("priority");
      if ((initBits & INIT_BIT_INITIAL_INPUT) != 0) attributes.add("initialInput");
      return "Cannot build CreateWorkflowScheduleRequest, some of required attributes are not set " + attributes;
    }
  }
}
