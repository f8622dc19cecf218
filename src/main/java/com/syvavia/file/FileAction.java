/*
 * Immutable description of an action on a file, assembled through the nested Builder. The builder
 * collects action, id, file name, data, URL and media type, and build copies them into a new
 * FileAction. The action defaults to Intent.ACTION_VIEW, and an unset media type is reported as
 * UNKNOWN.
 */
package com.syvavia.file;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FileAction {
    private final String action;
    private final String id;
    private final String fileName;
    private final String data;
    private final String url;
    private final @Nullable MediaType mediaType;

    /**
     * Copies each builder field, so changes made to the builder later do not affect an instance
     * that is already built.
     */
    private FileAction(@NonNull Builder executor) {
        this.action = executor.action;
        this.id = executor.id;
        this.fileName = executor.fileName;
        this.data = executor.data;
        this.url = executor.url;
        this.mediaType = executor.mediaType;
    }

    @NonNull public String getAction() {
        return action;
    }

    @NonNull public String getId() {
        return id;
    }

    @NonNull public String getFileName() {
        return fileName;
    }

    @NonNull public String getData() {
        return data;
    }

    @NonNull public String getUrl() {
        return url;
    }

    /**
     * A null media type, as when setMediaType was never called, is mapped to MediaType.UNKNOWN
     * here rather than at build time.
     */
    @NonNull public MediaType getMediaType() {
        return mediaType == null ? MediaType.UNKNOWN : mediaType;
    }

    public static class Builder {
        private String action;
        private String id;
        private String fileName;
        private String data;
        private String url;
        private @Nullable MediaType mediaType;

        /**
         * Only action is preset; every other field stays null until its setter is called.
         */
        public Builder() {
            this.action = Intent.ACTION_VIEW;
        }

        public Builder setAction(@NonNull String action) {
            this.action = action;
            return this;
        }

        public Builder setId(@NonNull String id) {
            this.id = id;
            return this;
        }

        public Builder setFileName(@NonNull String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setData(@NonNull String data) {
            this.data = data;
            return this;
        }

        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public Builder setMediaType(@NonNull MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several actions, for example with different ids.
         */
        public FileAction build() {
            return new FileAction(this);
        }
    }
}
