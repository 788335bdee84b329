/*
 * Highlights the first case-insensitive occurrence of a filter string inside a text. It builds a
 * spanned label-plus-text and colors the matched range, falling back to plain label-plus-text when
 * there is nothing to match. setViewTextByFilterColor checks the inputs, upper-cases both strings
 * with upperCaseChars and hands the offsets to colorText. The instance side only holds a color
 * list and a time-seeded Random, created through create.
 */
package com.cyrelix.com.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

public class ColorGenerator {

    private final List<Integer> mColors;
    private final Random mRandom;

    public static ColorGenerator create(List<Integer> colorList) {
        return new ColorGenerator(colorList);
    }

    private ColorGenerator(List<Integer> colorList) {
        mColors = colorList;
        mRandom = new Random(System.currentTimeMillis());
    }


    public static void setViewTextByFilterColor(TextView view, String label, String change, String filter){
        // These lengths are of the untrimmed strings. An empty filter or change, or a filter
        // longer than the text, shows label and change unstyled.
        if (TextUtils.isEmpty(filter) || TextUtils.isEmpty(change) || filter.length() > change.length()){
            view.setText(label + change);
            return;
        }

        String content = change.trim();
        String filterContent = filter.trim();

        // Upper-casing char by char keeps each string's length, so indexes found in the upper-case
        // copy are valid in the original content.
        String upperCaseContent = upperCaseChars(content);
        String upperCaseFilter = upperCaseChars(filterContent);

        // Matching uses the trimmed, upper-cased strings. With no match the untrimmed change is
        // shown; with a match the trimmed content is shown.
        if (!upperCaseContent.contains(upperCaseFilter) || TextUtils.isEmpty(upperCaseContent) || TextUtils.isEmpty(upperCaseFilter)){
            view.setText(label + change);
            return;
        }
        SpannableStringBuilder builder = colorText(label, content, upperCaseContent, upperCaseFilter);
        view.setText(builder);
    }

    private static SpannableStringBuilder colorText(String label, String content, String upperCaseContent, String upperCaseFilter) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label).append(content);
        // Example: label "Name: ", content "abcD", filter "CD". The index is 2, plus label length
        // 6 gives 8, and the end is 10, so the span covers cD.
        int startIndex = upperCaseContent.indexOf(upperCaseFilter);
        startIndex += label.length();
        int endIndex = upperCaseFilter.length() + startIndex;
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFF72A4E);
        // EXCLUSIVE_INCLUSIVE means text inserted right after the match takes the color, while
        // text inserted before it does not.
        builder.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    private static String upperCaseChars(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toUpperCase(chars[i]);
        }
        return new String(chars);
    }
}
