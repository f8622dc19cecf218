package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetUsersRequest", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableGetUsersRequest extends GetUsersRequest {
  private final String[] userIds;

  private ImmutableGetUsersRequest(String[] userIds) {
    this.userIds = userIds;
  }

  /**
   * @return A cloned {@code userIds} array
   */
  @Override
  public String[] getUserIds() {
    return userIds.clone();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUsersRequest#getUserIds() userIds} attribute.
   * The array is copied in order to prevent any subsequent external changes.
   * @param elements The non-null elements for userIds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetUsersRequest withUserIds(String... elements) {
    String[] newValue = elements.clone();
    return new ImmutableGetUsersRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetUsersRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetUsersRequest
        && equalTo((ImmutableGetUsersRequest) another);
  }

  private boolean equalTo(ImmutableGetUsersRequest another) {
    return Arrays.equals(userIds, another.userIds);
  }

  /**
   * Computes a hash code from attributes: {@code userIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(userIds);
    return h;
  }

  /**
   * Prints the immutable value {@code GetUsersRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetUsersRequest")
        .omitNullValues()
        .add("userIds", Arrays.toString(userIds))
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetUsersRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetUsersRequest instance
   */
  public static ImmutableGetUsersRequest copyOf(GetUsersRequest instance) {
    if (instance instanceof ImmutableGetUsersRequest) {
      return (ImmutableGetUsersRequest) instance;
    }
    return ImmutableGetUsersRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetUsersRequest ImmutableGetUsersRequest}.
   * <pre>
   * ImmutableGetUsersRequest.builder()
   *    .userIds(String...) // required {@link GetUsersRequest#getUserIds() userIds}
   *    .build();
   * </pre>
   * @return A new ImmutableGetUsersRequest builder
   */
  public static ImmutableGetUsersRequest.Builder builder() {
    return new ImmutableGetUsersRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetUsersRequest ImmutableGetUsersRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_IDS = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String[] userIds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetUsersRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetUsersRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      userIds(instance.getUserIds());
      return this;
    }

    /**
     * Initializes the value for the {@link GetUsersRequest#getUserIds() userIds} attribute.
     * @param userIds The elements for userIds
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userIds(String... userIds) {
      this.userIds = userIds.clone();
      initBits &= ~INIT_BIT_USER_IDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetUsersRequest ImmutableGetUsersRequest}.
     * @return An immutable instance of GetUsersRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetUsersRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetUsersRequest(userIds);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_IDS) != 0) attributes.add("userIds");
      return "Cannot build GetUsersRequest, some of required attributes are not set " + attributes;
    }
  }
}
