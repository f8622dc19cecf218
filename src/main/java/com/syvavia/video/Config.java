/*
 * Holds the directory name and subdirectory paths for compressed, temporary and trimmed videos;
 * the subpaths carry slashes at both ends for joining.
 */
package com.syvavia.video;

public class Config {
    public static final String VIDEO_COMPRESSOR_APPLICATION_DIR_NAME = "VideoCompressor";
    public static final String VIDEO_COMPRESSOR_COMPRESSED_VIDEOS_DIR = "/Compressed Videos/";
    public static final String VIDEO_COMPRESSOR_TEMP_DIR = "/Temp/";
    public static final String VIDEO_COMPRESSOR_TRIM_DIR = "/Trim/";
}
