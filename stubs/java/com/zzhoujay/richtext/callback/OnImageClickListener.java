// Stand-in for RichText (not served here): hears a tap on a picture of the rich text.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {

    /**
     * @param imageUrls the sources of all pictures of the text, in text order
     * @param position  index of the tapped one
     */
    void imageClicked(List<String> imageUrls, int position);
}
