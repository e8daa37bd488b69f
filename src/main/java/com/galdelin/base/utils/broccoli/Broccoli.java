/*
 * Covers the added views with placeholder drawables while data loads, then restores them.
 * addPlaceholder collects parameters. show saves each view's background and text colours into two
 * lists, in the same order as the parameters, and then paints over the view. clearAllPlaceholders
 * walks those lists back by index. The showing flag turns a repeated show or clear into a no-op,
 * so the saved state is never overwritten by the placeholder itself.
 */
package com.galdelin.base.utils.broccoli;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading placeholders: show() paints each added view with its placeholder (text hidden), and
 * clearAllPlaceholders() puts the saved backgrounds and text colours back.
 */
public class Broccoli {

    private final List<PlaceholderParameter> parameters = new ArrayList<>();
    /**
     * Filled by show with one entry per parameter, in parameter order.
     */
    private final List<Drawable> savedBackgrounds = new ArrayList<>();
    /**
     * A null entry marks a view that was not a TextView.
     */
    private final List<ColorStateList> savedTextColors = new ArrayList<>();
    private boolean showing;

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        // A parameter without a view is dropped, so show and clearAllPlaceholders never meet a
        // null view.
        if (parameter != null && parameter.view != null) {
            parameters.add(parameter);
        }
        return this;
    }

    public void show() {
        // A second show would otherwise save the placeholder as the background to restore.
        if (showing) {
            return;
        }
        showing = true;
        savedBackgrounds.clear();
        savedTextColors.clear();
        for (PlaceholderParameter p : parameters) {
            savedBackgrounds.add(p.view.getBackground());
            p.view.setBackground(p.placeholder);
            if (p.view instanceof TextView) {
                TextView textView = (TextView) p.view;
                savedTextColors.add(textView.getTextColors());
                // A transparent colour hides the words while the text itself stays, so the view
                // keeps its size.
                textView.setTextColor(Color.TRANSPARENT);
            } else {
                // The null keeps this list aligned by index with parameters and savedBackgrounds.
                savedTextColors.add(null);
            }
        }
    }

    public void clearAllPlaceholders() {
        if (!showing) {
            return;
        }
        showing = false;
        // Loops over the saved count rather than parameters, so a view added after show was never
        // covered and is skipped here.
        for (int i = 0; i < savedBackgrounds.size(); i++) {
            View view = parameters.get(i).view;
            view.setBackground(savedBackgrounds.get(i));
            ColorStateList colors = savedTextColors.get(i);
            // Non-null only for views that were TextViews during show, so the cast holds.
            if (colors != null) {
                ((TextView) view).setTextColor(colors);
            }
        }
    }

    /**
     * Forgets the added views; call clearAllPlaceholders first to restore them.
     */
    public void removeAllPlaceholders() {
        // Clearing only forgets the views; a view still covered keeps its placeholder.
        parameters.clear();
        savedBackgrounds.clear();
        savedTextColors.clear();
        showing = false;
    }
}
