/*
 * Classifies a file by MIME type into a category that supplies an icon, a preview icon and a
 * colour resource. fromMimeType asks Android's MimeTypeMap for the extension of the type. It tests
 * that extension against each category's list in declaration order, returning the first match.
 * Audio can also match on a MIME prefix, and anything unmatched falls to DEFAULT.
 */
package com.syvavia.thread_.model;

import android.webkit.MimeTypeMap;

import com.syvavia.eko.R;
import com.google.common.base.Strings;

import java.util.Arrays;

public enum FileType {

    /**
     * Every category except AUDIO has an empty mimeType, and only AUDIO's is ever read.
     */
    TEXT(  new String[]{"txt", "odt"}, "",      R.drawable.ic_file_text , R.drawable.ic_file_text_preview, R.color.default_file_bg),
    WORD(  new String[]{"doc", "docx"}, "",     R.drawable.ic_file_word , R.drawable.ic_file_word_preview, R.color.word_file_bg),
    PPT(   new String[]{"ppt", "pptx"}, "",     R.drawable.ic_file_ppt  , R.drawable.ic_file_ppt_preview, R.color.ppt_file_bg),
    EXCEL( new String[]{"xls", "xlsx"}, "",     R.drawable.ic_file_excel, R.drawable.ic_file_excel_preview, R.color.excel_file_bg),
    CSV(   new String[]{"csv"},         "",     R.drawable.ic_file_csv  , R.drawable.ic_file_csv_preview, R.color.default_file_bg),
    PDF(   new String[]{"pdf"},         "",     R.drawable.ic_file_pdf  , R.drawable.ic_file_pdf_preview, R.color.pdf_file_bg),
    ZIP(   new String[]{"zip"},         "",     R.drawable.ic_file_zip  , R.drawable.ic_file_zip_preview, R.color.zip_file_bg),
    AUDIO( new String[]{"wav", "wma", "mp3", "m4a", "ogg"}, "audio",     R.drawable.ic_file_audio, R.drawable.ic_file_audio_preview, R.color.audio_file_bg),
    HTML(  new String[]{"html", "htm"}, "",     R.drawable.ic_file_html,  R.drawable.ic_file_html_preview, R.color.html_file_bg),
    /**
     * DEFAULT has no extensions and is reached only as the fallback.
     */
    DEFAULT(new String[0],              "",     R.drawable.ic_file_default, R.drawable.ic_file_default_preview, R.color.default_file_bg);

    private String[] extensions;
    private String mimeType;
    private int icon;
    private int previewIcon;
    private int color;

    FileType(String[] extensions, String mimeType, int icon, int previewIcon, int color) {
        this.extensions = extensions;
        this.mimeType = mimeType;
        this.icon = icon;
        this.previewIcon = previewIcon;
        this.color = color;
    }

    /**
     * MimeTypeMap gives one extension per type. For example, "application/pdf" yields "pdf", which
     * matches PDF. When the map knows no extension, none of the lists can match, so only the audio
     * prefix test remains.
     */
    public static FileType fromMimeType(String mimeType) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String fileExtension = mimeTypeMap.getExtensionFromMimeType(mimeType);

        // Replacing null with "" keeps the startsWith check below from throwing on a null
        // mimeType.
        String safeMimeType = Strings.nullToEmpty(mimeType);

        if (Arrays.asList(TEXT.extensions).contains(fileExtension)) {
            return TEXT;
        } else if (Arrays.asList(WORD.extensions).contains(fileExtension)) {
            return WORD;
        } else if (Arrays.asList(PPT.extensions).contains(fileExtension)) {
            return PPT;
        } else if (Arrays.asList(EXCEL.extensions).contains(fileExtension)) {
            return EXCEL;
        } else if (Arrays.asList(CSV.extensions).contains(fileExtension)) {
            return CSV;
        } else if (Arrays.asList(PDF.extensions).contains(fileExtension)) {
            return PDF;
        } else if (Arrays.asList(ZIP.extensions).contains(fileExtension)) {
            return ZIP;
        } else if (Arrays.asList(AUDIO.extensions).contains(fileExtension) || safeMimeType.startsWith(AUDIO.mimeType)) {
            return AUDIO;
        } else if (Arrays.asList(HTML.extensions).contains(fileExtension)) {
            return HTML;
        }

        return DEFAULT;
    }

    public int getIcon() {
        return icon;
    }

    public int getPreviewIcon() {
        return previewIcon;
    }

    public int getColor() {
        return color;
    }
}
