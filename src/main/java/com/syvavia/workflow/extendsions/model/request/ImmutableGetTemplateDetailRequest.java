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
@Generated(from = "GetTemplateDetailRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ImmutableGetTemplateDetailRequest
    extends GetTemplateDetailRequest {
  private final String templateId;

  private ImmutableGetTemplateDetailRequest(String templateId) {
    this.templateId = templateId;
  }

  /**
   * @return The value of the {@code templateId} attribute
   */
  @Override
  public String getTemplateId() {
    return templateId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTemplateDetailRequest#getTemplateId() templateId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTemplateDetailRequest withTemplateId(String value) {
    if (this.templateId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateId");
    return new ImmutableGetTemplateDetailRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetTemplateDetailRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetTemplateDetailRequest
        && equalTo((ImmutableGetTemplateDetailRequest) another);
  }

  private boolean equalTo(ImmutableGetTemplateDetailRequest another) {
    return templateId.equals(another.templateId);
  }

  /**
   * Computes a hash code from attributes: {@code templateId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + templateId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetTemplateDetailRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetTemplateDetailRequest")
        .omitNullValues()
        .add("templateId", templateId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetTemplateDetailRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetTemplateDetailRequest instance
   */
  public static ImmutableGetTemplateDetailRequest copyOf(GetTemplateDetailRequest instance) {
    if (instance instanceof ImmutableGetTemplateDetailRequest) {
      return (ImmutableGetTemplateDetailRequest) instance;
    }
    return ImmutableGetTemplateDetailRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetTemplateDetailRequest ImmutableGetTemplateDetailRequest}.
   * <pre>
   * ImmutableGetTemplateDetailRequest.builder()
   *    .templateId(String) // required {@link GetTemplateDetailRequest#getTemplateId() templateId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetTemplateDetailRequest builder
   */
  public static ImmutableGetTemplateDetailRequest.Builder builder() {
    return new ImmutableGetTemplateDetailRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetTemplateDetailRequest ImmutableGetTemplateDetailRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEMPLATE_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String templateId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetTemplateDetailRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetTemplateDetailRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      templateId(instance.getTemplateId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetTemplateDetailRequest#getTemplateId() templateId} attribute.
     * @param templateId The value for templateId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateId(String templateId) {
      this.templateId = Preconditions.checkNotNull(templateId, "templateId");
      initBits &= ~INIT_BIT_TEMPLATE_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetTemplateDetailRequest ImmutableGetTemplateDetailRequest}.
     * @return An immutable instance of GetTemplateDetailRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetTemplateDetailRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetTemplateDetailRequest(templateId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEMPLATE_ID) != 0) attributes.add("templateId");
      return "Cannot build GetTemplateDetailRequest, some of required attributes are not set " + attributes;
    }
  }
}
