package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetDailyLogTemplateRequest", generator = "Immutables")
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetDailyLogTemplateRequest extends GetDailyLogTemplateRequest {
  private final String timeZone;

  private ImmutableGetDailyLogTemplateRequest(String timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @Override
  public String getTimeZone() {
    return timeZone;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDailyLogTemplateRequest#getTimeZone() timeZone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDailyLogTemplateRequest withTimeZone(String value) {
    if (this.timeZone.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "timeZone");
    return new ImmutableGetDailyLogTemplateRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetDailyLogTemplateRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetDailyLogTemplateRequest
        && equalTo((ImmutableGetDailyLogTemplateRequest) another);
  }

  private boolean equalTo(ImmutableGetDailyLogTemplateRequest another) {
    return timeZone.equals(another.timeZone);
  }

  /**
   * Computes a hash code from attributes: {@code timeZone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + timeZone.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetDailyLogTemplateRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetDailyLogTemplateRequest")
        .omitNullValues()
        .add("timeZone", timeZone)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetDailyLogTemplateRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetDailyLogTemplateRequest instance
   */
  public static ImmutableGetDailyLogTemplateRequest copyOf(GetDailyLogTemplateRequest instance) {
    if (instance instanceof ImmutableGetDailyLogTemplateRequest) {
      return (ImmutableGetDailyLogTemplateRequest) instance;
    }
    return ImmutableGetDailyLogTemplateRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetDailyLogTemplateRequest ImmutableGetDailyLogTemplateRequest}.
   * @return A new ImmutableGetDailyLogTemplateRequest builder
   */
  public static ImmutableGetDailyLogTemplateRequest.Builder builder() {
    return new ImmutableGetDailyLogTemplateRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetDailyLogTemplateRequest ImmutableGetDailyLogTemplateRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GetDailyLogTemplateRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TIME_ZONE = 0x1L;
    private long initBits = 0x1L;

    private String timeZone;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetDailyLogTemplateRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(GetDailyLogTemplateRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      timeZone(instance.getTimeZone());
      return this;
    }

    /**
     * Initializes the value for the {@link GetDailyLogTemplateRequest#getTimeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeZone(String timeZone) {
      this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
      initBits &= ~INIT_BIT_TIME_ZONE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetDailyLogTemplateRequest ImmutableGetDailyLogTemplateRequest}.
     * @return An immutable instance of GetDailyLogTemplateRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetDailyLogTemplateRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetDailyLogTemplateRequest(timeZone);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
      return "Cannot build GetDailyLogTemplateRequest, some of required attributes are not set " + attributes;
    }
  }
}
