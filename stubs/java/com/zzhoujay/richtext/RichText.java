// Stand-in for RichText (not served here): puts HTML into a TextView through android.text.Html.
package com.zzhoujay.richtext;

public class RichText {

    private RichText() {
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    /**
     * Nothing is loaded in the background here, so there is nothing to cancel for the tag.
     */
    public static void clear(Object tag) {
    }
}
