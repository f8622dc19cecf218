/*
 * Nested interfaces declare steps that each return a customizer, and the customizers extend these
 * interfaces, so calls chain from customizer to customizer until a void on(...) takes views.
 */
package com.syvavia.colorizer.api;

public class ColorInterface {

    interface VC {

        ViewCustomizer toBackground();

        ViewCustomizer toBackgroundColorFilter();

    }

    interface TVC {

        TextViewCustomizer toTextColor();

    }

    interface ETC {

        EditTextCustomizer toHintTextColor();

    }

    interface IVC {

        ImageViewCustomizer toColorFilter();

    }

    interface FABC {

        ImageViewCustomizer toBackgroundTintList();

        ImageViewCustomizer toImageTintList();

    }

    interface TLC {

        ViewCustomizer toTabTheme();

    }

}
