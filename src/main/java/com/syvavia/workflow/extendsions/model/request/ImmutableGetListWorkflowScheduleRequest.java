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
@Generated(from = "GetListWorkflowScheduleRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ImmutableGetListWorkflowScheduleRequest
    extends GetListWorkflowScheduleRequest {
  private final int skip;
  private final int limit;

  private ImmutableGetListWorkflowScheduleRequest(
      int skip,
      int limit) {
    this.skip = skip;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code skip} attribute
   */
  @Override
  public int getSkip() {
    return skip;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int getLimit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link GetListWorkflowScheduleRequest#getSkip() skip} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for skip
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetListWorkflowScheduleRequest withSkip(int value) {
    if (this.skip == value) return this;
    return new ImmutableGetListWorkflowScheduleRequest(value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link GetListWorkflowScheduleRequest#getLimit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetListWorkflowScheduleRequest withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetListWorkflowScheduleRequest(this.skip, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetListWorkflowScheduleRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetListWorkflowScheduleRequest
        && equalTo((ImmutableGetListWorkflowScheduleRequest) another);
  }

  private boolean equalTo(ImmutableGetListWorkflowScheduleRequest another) {
    return skip == another.skip
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code skip}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + skip;
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetListWorkflowScheduleRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetListWorkflowScheduleRequest")
        .omitNullValues()
        .add("skip", skip)
        .add("limit", limit)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetListWorkflowScheduleRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetListWorkflowScheduleRequest instance
   */
  public static ImmutableGetListWorkflowScheduleRequest copyOf(GetListWorkflowScheduleRequest instance) {
    if (instance instanceof ImmutableGetListWorkflowScheduleRequest) {
      return (ImmutableGetListWorkflowScheduleRequest) instance;
    }
    return ImmutableGetListWorkflowScheduleRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetListWorkflowScheduleRequest ImmutableGetListWorkflowScheduleRequest}.
   * <pre>
   * ImmutableGetListWorkflowScheduleRequest.builder()
   *    .skip(int) // required {@link GetListWorkflowScheduleRequest#getSkip() skip}
   *    .limit(int) // required {@link GetListWorkflowScheduleRequest#getLimit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetListWorkflowScheduleRequest builder
   */
  public static ImmutableGetListWorkflowScheduleRequest.Builder builder() {
    return new ImmutableGetListWorkflowScheduleRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetListWorkflowScheduleRequest ImmutableGetListWorkflowScheduleRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SKIP = 0x1L;
    private static final long INIT_BIT_LIMIT = 0x2L;
    private long initBits = 0x3L;

    private int skip;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetListWorkflowScheduleRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetListWorkflowScheduleRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      skip(instance.getSkip());
      limit(instance.getLimit());
      return this;
    }

    /**
     * Initializes the value for the {@link GetListWorkflowScheduleRequest#getSkip() skip} attribute.
     * @param skip The value for skip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder skip(int skip) {
      this.skip = skip;
      initBits &= ~INIT_BIT_SKIP;
      return this;
    }

    /**
     * Initializes the value for the {@link GetListWorkflowScheduleRequest#getLimit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetListWorkflowScheduleRequest ImmutableGetListWorkflowScheduleRequest}.
     * @return An immutable instance of GetListWorkflowScheduleRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetListWorkflowScheduleRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetListWorkflowScheduleRequest(skip, limit);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SKIP) != 0) attributes.add("skip");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetListWorkflowScheduleRequest, some of required attributes are not set " + attributes;
    }
  }
}
