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

@ParametersAreNonnullByDefault
@Generated(from = "SubmitDailyLogRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
public final class ImmutableSubmitDailyLogRequest extends SubmitDailyLogRequest {
  private final String templateId;
  private final String timeZone;
  private final JsonObject inputValues;

  private ImmutableSubmitDailyLogRequest(String templateId, String timeZone, JsonObject inputValues) {
    this.templateId = templateId;
    this.timeZone = timeZone;
    this.inputValues = inputValues;
  }

  /**
   * @return The value of the {@code templateId} attribute
   */
  @Override
  public String getTemplateId() {
    return templateId;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @Override
  public String getTimeZone() {
    return timeZone;
  }

  /**
   * @return The value of the {@code inputValues} attribute
   */
  @Override
  public JsonObject getInputValues() {
    return inputValues;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubmitDailyLogRequest#getTemplateId() templateId} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubmitDailyLogRequest withTemplateId(String value) {
    if (this.templateId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateId");
    return new ImmutableSubmitDailyLogRequest(newValue, this.timeZone, this.inputValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubmitDailyLogRequest#getTimeZone() timeZone} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubmitDailyLogRequest withTimeZone(String value) {
    if (this.timeZone.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "timeZone");
    return new ImmutableSubmitDailyLogRequest(this.templateId, newValue, this.inputValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubmitDailyLogRequest#getInputValues() inputValues} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inputValues
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubmitDailyLogRequest withInputValues(JsonObject value) {
    if (this.inputValues == value) return this;
    JsonObject newValue = Preconditions.checkNotNull(value, "inputValues");
    return new ImmutableSubmitDailyLogRequest(this.templateId, this.timeZone, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSubmitDailyLogRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSubmitDailyLogRequest
        && equalTo((ImmutableSubmitDailyLogRequest) another);
  }

  private boolean equalTo(ImmutableSubmitDailyLogRequest another) {
    return templateId.equals(another.templateId)
        && timeZone.equals(another.timeZone)
        && inputValues.equals(another.inputValues);
  }

  /**
   * Computes a hash code from attributes: {@code templateId}, {@code timeZone}, {@code inputValues}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + templateId.hashCode();
    h += (h << 5) + timeZone.hashCode();
    h += (h << 5) + inputValues.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SubmitDailyLogRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SubmitDailyLogRequest")
        .omitNullValues()
        .add("templateId", templateId)
        .add("timeZone", timeZone)
        .add("inputValues", inputValues)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SubmitDailyLogRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SubmitDailyLogRequest instance
   */
  public static ImmutableSubmitDailyLogRequest copyOf(SubmitDailyLogRequest instance) {
    if (instance instanceof ImmutableSubmitDailyLogRequest) {
      return (ImmutableSubmitDailyLogRequest) instance;
    }
    return ImmutableSubmitDailyLogRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSubmitDailyLogRequest ImmutableSubmitDailyLogRequest}.
   * <pre>
   * ImmutableSubmitDailyLogRequest.builder()
   *    .templateId(String) // required {@link SubmitDailyLogRequest#getTemplateId() templateId}
   *    .timeZone(String) // required {@link SubmitDailyLogRequest#getTimeZone() timeZone}
   *    .inputValues(com.google.gson.JsonObject) // required {@link SubmitDailyLogRequest#getInputValues() inputValues}
   *    .build();
   * </pre>
   * @return A new ImmutableSubmitDailyLogRequest builder
   */
  public static ImmutableSubmitDailyLogRequest.Builder builder() {
    return new ImmutableSubmitDailyLogRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSubmitDailyLogRequest ImmutableSubmitDailyLogRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEMPLATE_ID = 0x1L;
    private static final long INIT_BIT_TIME_ZONE = 0x2L;
    private static final long INIT_BIT_INPUT_VALUES = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String templateId;
    private @Nullable String timeZone;
    private @Nullable JsonObject inputValues;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SubmitDailyLogRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSubmitDailyLogRequest.Builder from(SubmitDailyLogRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      templateId(instance.getTemplateId());
      timeZone(instance.getTimeZone());
      inputValues(instance.getInputValues());
      return this;
    }

    /**
     * Initializes the value for the {@link SubmitDailyLogRequest#getTemplateId() templateId} attribute.
     * @param templateId The value for templateId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSubmitDailyLogRequest.Builder templateId(String templateId) {
      this.templateId = Preconditions.checkNotNull(templateId, "templateId");
      initBits &= ~INIT_BIT_TEMPLATE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SubmitDailyLogRequest#getTimeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSubmitDailyLogRequest.Builder timeZone(String timeZone) {
      this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
      initBits &= ~INIT_BIT_TIME_ZONE;
      return this;
    }

    /**
     * Initializes the value for the {@link SubmitDailyLogRequest#getInputValues() inputValues} attribute.
     * @param inputValues The value for inputValues 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSubmitDailyLogRequest.Builder inputValues(JsonObject inputValues) {
      this.inputValues = Preconditions.checkNotNull(inputValues, "inputValues");
      initBits &= ~INIT_BIT_INPUT_VALUES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSubmitDailyLogRequest ImmutableSubmitDailyLogRequest}.
     * @return An immutable instance of SubmitDailyLogRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSubmitDailyLogRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSubmitDailyLogRequest(templateId, timeZone, inputValues);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEMPLATE_ID) != 0) attributes.add("templateId");
      if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
      if ((initBits & INIT_BIT_INPUT_VALUES) != 0) attributes.add("inputValues");
      return "Cannot build SubmitDailyLogRequest, some of required attributes are not set " + attributes;
    }
  }
}
