package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "GetListTemplateInfoRequest.TemplateQuery", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
public final class ImmutableTemplateQuery extends GetListTemplateInfoRequest.TemplateQuery {
  private final String keyword;

  private ImmutableTemplateQuery(String keyword) {
    this.keyword = keyword;
  }

  /**
   * @return The value of the {@code keyword} attribute
   */
  @Override
  public String getKeyword() {
    return keyword;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetListTemplateInfoRequest.TemplateQuery#getKeyword() keyword} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyword
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTemplateQuery withKeyword(String value) {
    if (this.keyword.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "keyword");
    return new ImmutableTemplateQuery(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTemplateQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTemplateQuery
        && equalTo((ImmutableTemplateQuery) another);
  }

  private boolean equalTo(ImmutableTemplateQuery another) {
    return keyword.equals(another.keyword);
  }

  /**
   * Computes a hash code from attributes: {@code keyword}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + keyword.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TemplateQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TemplateQuery")
        .omitNullValues()
        .add("keyword", keyword)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetListTemplateInfoRequest.TemplateQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TemplateQuery instance
   */
  public static ImmutableTemplateQuery copyOf(GetListTemplateInfoRequest.TemplateQuery instance) {
    if (instance instanceof ImmutableTemplateQuery) {
      return (ImmutableTemplateQuery) instance;
    }
    return ImmutableTemplateQuery.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTemplateQuery ImmutableTemplateQuery}.
   * <pre>
   * ImmutableTemplateQuery.builder()
   *    .keyword(String) // required {@link GetListTemplateInfoRequest.TemplateQuery#getKeyword() keyword}
   *    .build();
   * </pre>
   * @return A new ImmutableTemplateQuery builder
   */
  public static ImmutableTemplateQuery.Builder builder() {
    return new ImmutableTemplateQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTemplateQuery ImmutableTemplateQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_KEYWORD = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String keyword;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TemplateQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableTemplateQuery.Builder from(GetListTemplateInfoRequest.TemplateQuery instance) {
      Preconditions.checkNotNull(instance, "instance");
      keyword(instance.getKeyword());
      return this;
    }

    /**
     * Initializes the value for the {@link GetListTemplateInfoRequest.TemplateQuery#getKeyword() keyword} attribute.
     * @param keyword The value for keyword 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableTemplateQuery.Builder keyword(String keyword) {
      this.keyword = Preconditions.checkNotNull(keyword, "keyword");
      initBits &= ~INIT_BIT_KEYWORD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTemplateQuery ImmutableTemplateQuery}.
     * @return An immutable instance of TemplateQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTemplateQuery build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTemplateQuery(keyword);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEYWORD) != 0) attributes.add("keyword");
      return "Cannot build TemplateQuery, some of required attributes are not set " + attributes;
    }
  }
}
