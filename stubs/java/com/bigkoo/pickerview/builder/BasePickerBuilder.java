// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by any registry.
// The look setters both builders share.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.view.PickerConfig;

abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    final PickerConfig config = new PickerConfig();

    abstract B self();

    public B setCancelText(String text) {
        config.cancelText = text;
        return self();
    }

    public B setCancelColor(int color) {
        config.cancelColor = color;
        return self();
    }

    public B setSubmitColor(int color) {
        config.submitColor = color;
        return self();
    }

    public B setTitleColor(int color) {
        config.titleColor = color;
        return self();
    }

    /** In sp. */
    public B setTitleSize(int size) {
        config.titleSize = size;
        return self();
    }

    /** Colour of the wheels' text (Android 10+; older wheels keep the platform colour). */
    public B setTextColorCenter(int color) {
        config.centerTextColor = color;
        return self();
    }

    /** Whether the wheels fade out towards their top and bottom edges. */
    public B isAlphaGradient(boolean gradient) {
        config.alphaGradient = gradient;
        return self();
    }
}
