package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetDailyLogRequest", generator = "Immutables")
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetDailyLogRequest extends GetDailyLogRequest {
  private final String _id;

  private ImmutableGetDailyLogRequest(String _id) {
    this._id = _id;
  }

  /**
   * @return The value of the {@code _id} attribute
   */
  @Override
  public String _id() {
    return _id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDailyLogRequest#_id() _id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for _id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDailyLogRequest with_id(String value) {
    if (this._id.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "_id");
    return new ImmutableGetDailyLogRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetDailyLogRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetDailyLogRequest
        && equalTo((ImmutableGetDailyLogRequest) another);
  }

  private boolean equalTo(ImmutableGetDailyLogRequest another) {
    return _id.equals(another._id);
  }

  /**
   * Computes a hash code from attributes: {@code _id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + _id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetDailyLogRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetDailyLogRequest")
        .omitNullValues()
        .add("_id", _id)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetDailyLogRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetDailyLogRequest instance
   */
  public static ImmutableGetDailyLogRequest copyOf(GetDailyLogRequest instance) {
    if (instance instanceof ImmutableGetDailyLogRequest) {
      return (ImmutableGetDailyLogRequest) instance;
    }
    return ImmutableGetDailyLogRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetDailyLogRequest ImmutableGetDailyLogRequest}.
   * @return A new ImmutableGetDailyLogRequest builder
   */
  public static ImmutableGetDailyLogRequest.Builder builder() {
    return new ImmutableGetDailyLogRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetDailyLogRequest ImmutableGetDailyLogRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GetDailyLogRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT__ID = 0x1L;
    private long initBits = 0x1L;

    private String _id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetDailyLogRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(GetDailyLogRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      _id(instance._id());
      return this;
    }

    /**
     * Initializes the value for the {@link GetDailyLogRequest#_id() _id} attribute.
     * @param _id The value for _id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder _id(String _id) {
      this._id = Preconditions.checkNotNull(_id, "_id");
      initBits &= ~INIT_BIT__ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetDailyLogRequest ImmutableGetDailyLogRequest}.
     * @return An immutable instance of GetDailyLogRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetDailyLogRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetDailyLogRequest(_id);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT__ID) != 0) attributes.add("_id");
      return "Cannot build GetDailyLogRequest, some of required attributes are not set " + attributes;
    }
  }
}
