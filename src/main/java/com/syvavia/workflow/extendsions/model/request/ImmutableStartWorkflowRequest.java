package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(from = "StartWorkflowRequest", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class ImmutableStartWorkflowRequest extends StartWorkflowRequest {
    private final String templateId;
    private final int priority;
    private final String dueDate;
    private final JsonObject initialInput;

    private ImmutableStartWorkflowRequest(
            String templateId,
            int priority,
            String dueDate,
            JsonObject initialInput) {
        this.templateId = templateId;
        this.priority = priority;
        this.dueDate = dueDate;
        this.initialInput = initialInput;
    }

    /**
     * @return The value of the {@code templateId} attribute
     */
    @Override
    public String getTemplateId() {
        return templateId;
    }

    /**
     * @return The value of the {@code priority} attribute
     */
    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * @return The value of the {@code dueDate} attribute
     */
    @Override
    public String getDueDate() {
        return dueDate;
    }

    /**
     * @return The value of the {@code initialInput} attribute
     */
    @Override
    public JsonObject getInitialInput() {
        return initialInput;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartWorkflowRequest#getTemplateId() templateId} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for templateId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStartWorkflowRequest withTemplateId(String value) {
        if (this.templateId.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "templateId");
        return new ImmutableStartWorkflowRequest(newValue, this.priority, this.dueDate, this.initialInput);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartWorkflowRequest#getPriority() priority} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for priority
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStartWorkflowRequest withPriority(int value) {
        if (this.priority == value) return this;
        return new ImmutableStartWorkflowRequest(this.templateId, value, this.dueDate, this.initialInput);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartWorkflowRequest#getDueDate() dueDate} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for dueDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStartWorkflowRequest withDueDate(String value) {
        if (Objects.equal(this.dueDate, value)) return this;
        return new ImmutableStartWorkflowRequest(this.templateId, this.priority, value, this.initialInput);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartWorkflowRequest#getInitialInput() initialInput} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for initialInput
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStartWorkflowRequest withInitialInput(JsonObject value) {
        if (this.initialInput == value) return this;
        JsonObject newValue = Preconditions.checkNotNull(value, "initialInput");
        return new ImmutableStartWorkflowRequest(this.templateId, this.priority, this.dueDate, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableStartWorkflowRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableStartWorkflowRequest
                && equalTo((ImmutableStartWorkflowRequest) another);
    }

    private boolean equalTo(ImmutableStartWorkflowRequest another) {
        return templateId.equals(another.templateId)
                && priority == another.priority
                && Objects.equal(dueDate, another.dueDate)
                && initialInput.equals(another.initialInput);
    }

    /**
     * Computes a hash code from attributes: {@code templateId}, {@code priority}, {@code dueDate}, {@code initialInput}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + templateId.hashCode();
        h += (h << 5) + priority;
        h += (h << 5) + Objects.hashCode(dueDate);
        h += (h << 5) + initialInput.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code StartWorkflowRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("StartWorkflowRequest")
                .omitNullValues()
                .add("templateId", templateId)
                .add("priority", priority)
                .add("dueDate", dueDate)
                .add("initialInput", initialInput)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link StartWorkflowRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable StartWorkflowRequest instance
     */
    public static ImmutableStartWorkflowRequest copyOf(StartWorkflowRequest instance) {
        if (instance instanceof ImmutableStartWorkflowRequest) {
            return (ImmutableStartWorkflowRequest) instance;
        }
        return ImmutableStartWorkflowRequest.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableStartWorkflowRequest ImmutableStartWorkflowRequest}.
     * @return A new ImmutableStartWorkflowRequest builder
     */
    public static ImmutableStartWorkflowRequest.Builder builder() {
        return new ImmutableStartWorkflowRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableStartWorkflowRequest ImmutableStartWorkflowRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TEMPLATE_ID = 0x1L;
        private static final long INIT_BIT_PRIORITY = 0x2L;
        private static final long INIT_BIT_INITIAL_INPUT = 0x4L;
        private long initBits = 0x7L;

        private @Nullable String templateId;
        private int priority;
        private @Nullable String dueDate;
        private @Nullable JsonObject initialInput;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code StartWorkflowRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values in the builder.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(StartWorkflowRequest instance) {
            Preconditions.checkNotNull(instance, "instance");
            templateId(instance.getTemplateId());
            priority(instance.getPriority());
            String dueDateValue = instance.getDueDate();
            if (dueDateValue != null) {
                dueDate(dueDateValue);
            }
            initialInput(instance.getInitialInput());
            return this;
        }

        /**
         * Initializes the value for the {@link StartWorkflowRequest#getTemplateId() templateId} attribute.
         * @param templateId The value for templateId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder templateId(String templateId) {
            this.templateId = Preconditions.checkNotNull(templateId, "templateId");
            initBits &= ~INIT_BIT_TEMPLATE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link StartWorkflowRequest#getPriority() priority} attribute.
         * @param priority The value for priority 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder priority(int priority) {
            this.priority = priority;
            initBits &= ~INIT_BIT_PRIORITY;
            return this;
        }

        /**
         * Initializes the value for the {@link StartWorkflowRequest#getDueDate() dueDate} attribute.
         * @param dueDate The value for dueDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder dueDate(@Nullable String dueDate) {
            this.dueDate = dueDate;
            return this;
        }

        /**
         * Initializes the value for the {@link StartWorkflowRequest#getInitialInput() initialInput} attribute.
         * @param initialInput The value for initialInput 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder initialInput(JsonObject initialInput) {
            this.initialInput = Preconditions.checkNotNull(initialInput, "initialInput");
            initBits &= ~INIT_BIT_INITIAL_INPUT;
            return this;
        }

        /**
         * Creates an immutable instance of {@link ImmutableStartWorkflowRequest ImmutableStartWorkflowRequest} from the current state of builder.
         * @return An immutable instance of StartWorkflowRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableStartWorkflowRequest build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableStartWorkflowRequest(
                    templateId,
                    priority,
                    dueDate,
                    initialInput);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TEMPLATE_ID) != 0) attributes.add("templateId");
            if ((initBits & INIT_BIT_PRIORITY) != 0) attributes.add("priority");
            if ((initBits & INIT_BIT_INITIAL_INPUT) != 0) attributes.add("initialInput");
            return "Cannot build StartWorkflowRequest, some of required attributes are not set " + attributes;
        }
    }
}
