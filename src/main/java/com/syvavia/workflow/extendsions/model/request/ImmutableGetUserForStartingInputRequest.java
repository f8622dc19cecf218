package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetUserForStartingInputRequest", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableGetUserForStartingInputRequest extends GetUserForStartingInputRequest {
  private final String templateId;
  private final String inputId;

  private ImmutableGetUserForStartingInputRequest(String templateId, String inputId) {
    this.templateId = templateId;
    this.inputId = inputId;
  }

  /**
   * @return The value of the {@code templateId} attribute
   */
  @Override
  public String getTemplateId() {
    return templateId;
  }

  /**
   * @return The value of the {@code inputId} attribute
   */
  @Override
  public String getInputId() {
    return inputId;
  }

  /**
   * Copy the current immutable object with a value for the {@link GetUserForStartingInputRequest#getTemplateId() templateId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetUserForStartingInputRequest withTemplateId(String value) {
    if (this.templateId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateId");
    return new ImmutableGetUserForStartingInputRequest(newValue, this.inputId);
  }

  /**
   * Copy the current immutable object with a value for the {@link GetUserForStartingInputRequest#getInputId() inputId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inputId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetUserForStartingInputRequest withInputId(String value) {
    if (this.inputId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "inputId");
    return new ImmutableGetUserForStartingInputRequest(this.templateId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetUserForStartingInputRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetUserForStartingInputRequest
        && equalTo((ImmutableGetUserForStartingInputRequest) another);
  }

  private boolean equalTo(ImmutableGetUserForStartingInputRequest another) {
    return templateId.equals(another.templateId)
        && inputId.equals(another.inputId);
  }

  /**
   * Computes a hash code from attributes: {@code templateId}, {@code inputId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + templateId.hashCode();
    h += (h << 5) + inputId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetUserForStartingInputRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetUserForStartingInputRequest")
        .omitNullValues()
        .add("templateId", templateId)
        .add("inputId", inputId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetUserForStartingInputRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetUserForStartingInputRequest instance
   */
  public static ImmutableGetUserForStartingInputRequest copyOf(GetUserForStartingInputRequest instance) {
    if (instance instanceof ImmutableGetUserForStartingInputRequest) {
      return (ImmutableGetUserForStartingInputRequest) instance;
    }
    return ImmutableGetUserForStartingInputRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetUserForStartingInputRequest ImmutableGetUserForStartingInputRequest}.
   * <pre>
   * ImmutableGetUserForStartingInputRequest.builder()
   *    .templateId(String) // required {@link GetUserForStartingInputRequest#getTemplateId() templateId}
   *    .inputId(String) // required {@link GetUserForStartingInputRequest#getInputId() inputId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetUserForStartingInputRequest builder
   */
  public static ImmutableGetUserForStartingInputRequest.Builder builder() {
    return new ImmutableGetUserForStartingInputRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetUserForStartingInputRequest ImmutableGetUserForStartingInputRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEMPLATE_ID = 0x1L;
    private static final long INIT_BIT_INPUT_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String templateId;
    private @Nullable String inputId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetUserForStartingInputRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetUserForStartingInputRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      templateId(instance.getTemplateId());
      inputId(instance.getInputId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetUserForStartingInputRequest#getTemplateId() templateId} attribute.
     * @param templateId The value for templateId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateId(String templateId) {
      this.templateId = Preconditions.checkNotNull(templateId, "templateId");
      initBits &= ~INIT_BIT_TEMPLATE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUserForStartingInputRequest#getInputId() inputId} attribute.
     * @param inputId The value for inputId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inputId(String inputId) {
      this.inputId = Preconditions.checkNotNull(inputId, "inputId");
      initBits &= ~INIT_BIT_INPUT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetUserForStartingInputRequest ImmutableGetUserForStartingInputRequest}.
     * @return An immutable instance of GetUserForStartingInputRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetUserForStartingInputRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetUserForStartingInputRequest(templateId, inputId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEMPLATE_ID) != 0) attributes.add("templateId");
      if ((initBits & INIT_BIT_INPUT_ID) != 0) attributes.add("inputId");
      return "Cannot build GetUserForStartingInputRequest, some of required attributes are not set " + attributes;
    }
  }
}
