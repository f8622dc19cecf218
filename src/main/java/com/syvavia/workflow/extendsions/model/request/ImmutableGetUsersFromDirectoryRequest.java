package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetUsersFromDirectoryRequest", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableGetUsersFromDirectoryRequest extends GetUsersFromDirectoryRequest {
  private final String groupId;

  private ImmutableGetUsersFromDirectoryRequest(String groupId) {
    this.groupId = groupId;
  }

  /**
   * @return The value of the {@code groupId} attribute
   */
  @Override
  public String getGroupId() {
    return groupId;
  }

  /**
   * Copy the current immutable object with a value for the {@link GetUsersFromDirectoryRequest#getGroupId() groupId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for groupId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetUsersFromDirectoryRequest withGroupId(String value) {
    if (this.groupId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "groupId");
    return new ImmutableGetUsersFromDirectoryRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetUsersFromDirectoryRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetUsersFromDirectoryRequest
        && equalTo((ImmutableGetUsersFromDirectoryRequest) another);
  }

  private boolean equalTo(ImmutableGetUsersFromDirectoryRequest another) {
    return groupId.equals(another.groupId);
  }

  /**
   * Computes a hash code from attributes: {@code groupId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + groupId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetUsersFromDirectoryRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetUsersFromDirectoryRequest")
        .omitNullValues()
        .add("groupId", groupId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetUsersFromDirectoryRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetUsersFromDirectoryRequest instance
   */
  public static ImmutableGetUsersFromDirectoryRequest copyOf(GetUsersFromDirectoryRequest instance) {
    if (instance instanceof ImmutableGetUsersFromDirectoryRequest) {
      return (ImmutableGetUsersFromDirectoryRequest) instance;
    }
    return ImmutableGetUsersFromDirectoryRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetUsersFromDirectoryRequest ImmutableGetUsersFromDirectoryRequest}.
   * <pre>
   * ImmutableGetUsersFromDirectoryRequest.builder()
   *    .groupId(String) // required {@link GetUsersFromDirectoryRequest#getGroupId() groupId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetUsersFromDirectoryRequest builder
   */
  public static ImmutableGetUsersFromDirectoryRequest.Builder builder() {
    return new ImmutableGetUsersFromDirectoryRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetUsersFromDirectoryRequest ImmutableGetUsersFromDirectoryRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_GROUP_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String groupId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetUsersFromDirectoryRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetUsersFromDirectoryRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      groupId(instance.getGroupId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetUsersFromDirectoryRequest#getGroupId() groupId} attribute.
     * @param groupId The value for groupId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder groupId(String groupId) {
      this.groupId = Preconditions.checkNotNull(groupId, "groupId");
      initBits &= ~INIT_BIT_GROUP_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetUsersFromDirectoryRequest ImmutableGetUsersFromDirectoryRequest}.
     * @return An immutable instance of GetUsersFromDirectoryRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetUsersFromDirectoryRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetUsersFromDirectoryRequest(groupId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GROUP_ID) != 0) attributes.add("groupId");
      return "Cannot build GetUsersFromDirectoryRequest, some of required attributes are not set " + attributes;
    }
  }
}
