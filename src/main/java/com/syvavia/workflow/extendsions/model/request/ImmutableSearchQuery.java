package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(from = "SearchWorkflowRequest.SearchQuery", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class ImmutableSearchQuery extends SearchWorkflowRequest.SearchQuery {
    private final String keyword;
    private final String templateId;
    private final String status;
    private final ImmutableList<String> creatorIds;
    private final ImmutableList<String> recipientIds;
    private final Integer priority;
    private final String startDate;
    private final String endDate;

    private ImmutableSearchQuery(
            String keyword,
            String templateId,
            String status,
            ImmutableList<String> creatorIds,
            ImmutableList<String> recipientIds,
            Integer priority,
            String startDate,
            String endDate) {
        this.keyword = keyword;
        this.templateId = templateId;
        this.status = status;
        this.creatorIds = creatorIds;
        this.recipientIds = recipientIds;
        this.priority = priority;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * @return The value of the {@code keyword} attribute
     */
    @Override
    public String getKeyword() {
        return keyword;
    }

    /**
     * @return The value of the {@code templateId} attribute
     */
    @Override
    public String getTemplateId() {
        return templateId;
    }

    /**
     * @return The value of the {@code status} attribute
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * @return The value of the {@code creatorIds} attribute
     */
    @Override
    public ImmutableList<String> getCreatorIds() {
        return creatorIds;
    }

    /**
     * @return The value of the {@code recipientIds} attribute
     */
    @Override
    public ImmutableList<String> getRecipientIds() {
        return recipientIds;
    }

    /**
     * @return The value of the {@code priority} attribute
     */
    @Override
    public Integer getPriority() {
        return priority;
    }

    /**
     * @return The value of the {@code startDate} attribute
     */
    @Override
    public String getStartDate() {
        return startDate;
    }

    /**
     * @return The value of the {@code endDate} attribute
     */
    @Override
    public String getEndDate() {
        return endDate;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest.SearchQuery#getKeyword() keyword} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for keyword
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchQuery withKeyword(String value) {
        if (Objects.equal(this.keyword, value)) return this;
        return new ImmutableSearchQuery(value, this.templateId, this.status, this.creatorIds, this.recipientIds, this.priority, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest.SearchQuery#getTemplateId() templateId} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for templateId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchQuery withTemplateId(String value) {
        if (Objects.equal(this.templateId, value)) return this;
        return new ImmutableSearchQuery(this.keyword, value, this.status, this.creatorIds, this.recipientIds, this.priority, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest.SearchQuery#getStatus() status} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for status
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchQuery withStatus(String value) {
        if (Objects.equal(this.status, value)) return this;
        return new ImmutableSearchQuery(this.keyword, this.templateId, value, this.creatorIds, this.recipientIds, this.priority, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SearchWorkflowRequest.SearchQuery#getCreatorIds() creatorIds}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchQuery withCreatorIds(@Nullable String... elements) {
        if (elements == null) return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, null, this.recipientIds, this.priority, this.startDate, this.endDate);
        ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, newValue, this.recipientIds, this.priority, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SearchWorkflowRequest.SearchQuery#getCreatorIds() creatorIds}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of creatorIds elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchQuery withCreatorIds(@Nullable Iterable<String> elements) {
        if (this.creatorIds == elements) return this;
        ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, newValue, this.recipientIds, this.priority, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SearchWorkflowRequest.SearchQuery#getRecipientIds() recipientIds}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchQuery withRecipientIds(@Nullable String... elements) {
        if (elements == null) return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, this.creatorIds, null, this.priority, this.startDate, this.endDate);
        ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, this.creatorIds, newValue, this.priority, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SearchWorkflowRequest.SearchQuery#getRecipientIds() recipientIds}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of recipientIds elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchQuery withRecipientIds(@Nullable Iterable<String> elements) {
        if (this.recipientIds == elements) return this;
        ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, this.creatorIds, newValue, this.priority, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest.SearchQuery#getPriority() priority} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for priority
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchQuery withPriority(Integer value) {
        if (Objects.equal(this.priority, value)) return this;
        return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, this.creatorIds, this.recipientIds, value, this.startDate, this.endDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest.SearchQuery#getStartDate() startDate} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for startDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchQuery withStartDate(String value) {
        if (Objects.equal(this.startDate, value)) return this;
        return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, this.creatorIds, this.recipientIds, this.priority, value, this.endDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest.SearchQuery#getEndDate() endDate} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for endDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchQuery withEndDate(String value) {
        if (Objects.equal(this.endDate, value)) return this;
        return new ImmutableSearchQuery(this.keyword, this.templateId, this.status, this.creatorIds, this.recipientIds, this.priority, this.startDate, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSearchQuery} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSearchQuery
                && equalTo((ImmutableSearchQuery) another);
    }

    private boolean equalTo(ImmutableSearchQuery another) {
        return Objects.equal(keyword, another.keyword)
                && Objects.equal(templateId, another.templateId)
                && Objects.equal(status, another.status)
                && Objects.equal(creatorIds, another.creatorIds)
                && Objects.equal(recipientIds, another.recipientIds)
                && Objects.equal(priority, another.priority)
                && Objects.equal(startDate, another.startDate)
                && Objects.equal(endDate, another.endDate);
    }

    /**
     * Computes a hash code from attributes: {@code keyword}, {@code templateId}, {@code status}, {@code creatorIds}, {@code recipientIds}, {@code priority}, {@code startDate}, {@code endDate}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(keyword);
        h += (h << 5) + Objects.hashCode(templateId);
        h += (h << 5) + Objects.hashCode(status);
        h += (h << 5) + Objects.hashCode(creatorIds);
        h += (h << 5) + Objects.hashCode(recipientIds);
        h += (h << 5) + Objects.hashCode(priority);
        h += (h << 5) + Objects.hashCode(startDate);
        h += (h << 5) + Objects.hashCode(endDate);
        return h;
    }

    /**
     * Prints the immutable value {@code SearchQuery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("SearchQuery")
                .omitNullValues()
                .add("keyword", keyword)
                .add("templateId", templateId)
                .add("status", status)
                .add("creatorIds", creatorIds)
                .add("recipientIds", recipientIds)
                .add("priority", priority)
                .add("startDate", startDate)
                .add("endDate", endDate)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link SearchWorkflowRequest.SearchQuery} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SearchQuery instance
     */
    public static ImmutableSearchQuery copyOf(SearchWorkflowRequest.SearchQuery instance) {
        if (instance instanceof ImmutableSearchQuery) {
            return (ImmutableSearchQuery) instance;
        }
        return ImmutableSearchQuery.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSearchQuery ImmutableSearchQuery}.
     * @return A new ImmutableSearchQuery builder
     */
    public static ImmutableSearchQuery.Builder builder() {
        return new ImmutableSearchQuery.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSearchQuery ImmutableSearchQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        private @Nullable String keyword;
        private @Nullable String templateId;
        private @Nullable String status;
        private ImmutableList.Builder<String> creatorIds = null;
        private ImmutableList.Builder<String> recipientIds = null;
        private @Nullable Integer priority;
        private @Nullable String startDate;
        private @Nullable String endDate;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SearchQuery} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values in the builder.
         * {@code Iterable} attribute values will be appended to, while ordering is preserved.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SearchWorkflowRequest.SearchQuery instance) {
            Preconditions.checkNotNull(instance, "instance");
            String keywordValue = instance.getKeyword();
            if (keywordValue != null) {
                keyword(keywordValue);
            }
            String templateIdValue = instance.getTemplateId();
            if (templateIdValue != null) {
                templateId(templateIdValue);
            }
            String statusValue = instance.getStatus();
            if (statusValue != null) {
                status(statusValue);
            }
            List<String> creatorIdsValue = instance.getCreatorIds();
            if (creatorIdsValue != null) {
                addAllCreatorIds(creatorIdsValue);
            }
            List<String> recipientIdsValue = instance.getRecipientIds();
            if (recipientIdsValue != null) {
                addAllRecipientIds(recipientIdsValue);
            }
            Integer priorityValue = instance.getPriority();
            if (priorityValue != null) {
                priority(priorityValue);
            }
            String startDateValue = instance.getStartDate();
            if (startDateValue != null) {
                startDate(startDateValue);
            }
            String endDateValue = instance.getEndDate();
            if (endDateValue != null) {
                endDate(endDateValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest.SearchQuery#getKeyword() keyword} attribute.
         * @param keyword The value for keyword (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder keyword(@Nullable String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest.SearchQuery#getTemplateId() templateId} attribute.
         * @param templateId The value for templateId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder templateId(@Nullable String templateId) {
            this.templateId = templateId;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest.SearchQuery#getStatus() status} attribute.
         * @param status The value for status (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        /**
         * Adds one element to {@link SearchWorkflowRequest.SearchQuery#getCreatorIds() creatorIds} list.
         * @param element A creatorIds element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addCreatorIds(String element) {
            if (this.creatorIds == null) {
                this.creatorIds = ImmutableList.builder();
            }
            this.creatorIds.add(element);
            return this;
        }

        /**
         * Adds elements to {@link SearchWorkflowRequest.SearchQuery#getCreatorIds() creatorIds} list.
         * @param elements An array of creatorIds elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addCreatorIds(String... elements) {
            if (this.creatorIds == null) {
                this.creatorIds = ImmutableList.builder();
            }
            this.creatorIds.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link SearchWorkflowRequest.SearchQuery#getCreatorIds() creatorIds} list.
         * @param elements An iterable of creatorIds elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder creatorIds(@Nullable Iterable<String> elements) {
            if (elements == null) {
            this.creatorIds = null;
            return this;
            }
            this.creatorIds = ImmutableList.builder();
            return addAllCreatorIds(elements);
        }

        /**
         * Adds elements to {@link SearchWorkflowRequest.SearchQuery#getCreatorIds() creatorIds} list.
         * @param elements An iterable of creatorIds elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllCreatorIds(Iterable<String> elements) {
            Preconditions.checkNotNull(elements, "creatorIds element");
            if (this.creatorIds == null) {
                this.creatorIds = ImmutableList.builder();
            }
            this.creatorIds.addAll(elements);
            return this;
        }

        /**
         * Adds one element to {@link SearchWorkflowRequest.SearchQuery#getRecipientIds() recipientIds} list.
         * @param element A recipientIds element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addRecipientIds(String element) {
            if (this.recipientIds == null) {
                this.recipientIds = ImmutableList.builder();
            }
            this.recipientIds.add(element);
            return this;
        }

        /**
         * Adds elements to {@link SearchWorkflowRequest.SearchQuery#getRecipientIds() recipientIds} list.
         * @param elements An array of recipientIds elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addRecipientIds(String... elements) {
            if (this.recipientIds == null) {
                this.recipientIds = ImmutableList.builder();
            }
            this.recipientIds.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link SearchWorkflowRequest.SearchQuery#getRecipientIds() recipientIds} list.
         * @param elements An iterable of recipientIds elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recipientIds(@Nullable Iterable<String> elements) {
            if (elements == null) {
            this.recipientIds = null;
            return this;
            }
            this.recipientIds = ImmutableList.builder();
            return addAllRecipientIds(elements);
        }

        /**
         * Adds elements to {@link SearchWorkflowRequest.SearchQuery#getRecipientIds() recipientIds} list.
         * @param elements An iterable of recipientIds elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllRecipientIds(Iterable<String> elements) {
            Preconditions.checkNotNull(elements, "recipientIds element");
            if (this.recipientIds == null) {
                this.recipientIds = ImmutableList.builder();
            }
            this.recipientIds.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest.SearchQuery#getPriority() priority} attribute.
         * @param priority The value for priority (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder priority(@Nullable Integer priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest.SearchQuery#getStartDate() startDate} attribute.
         * @param startDate The value for startDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder startDate(@Nullable String startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest.SearchQuery#getEndDate() endDate} attribute.
         * @param endDate The value for endDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder endDate(@Nullable String endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Creates an immutable instance of {@link ImmutableSearchQuery ImmutableSearchQuery} from the current state of builder.
         * @return An immutable instance of SearchQuery
         */
        public ImmutableSearchQuery build() {
            return new ImmutableSearchQuery(
                    keyword,
                    templateId,
                    status,
                    creatorIds == null ? null : creatorIds.build(),
                    recipientIds == null ? null : recipientIds.build(),
                    priority,
                    startDate,
                    endDate);
        }
    }
}
