/*
 * Inflates a real layout under the app theme and checks the custom input row inside it, so a
 * broken resource or a broken custom view fails here first.
 */
package com.cyrelix.com;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;

import com.cyrelix.com.myview.InputNewItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources load: a real layout inflates with the tree's own custom view in it. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void registerLayoutShowsItsInputRows() {
        // The application is wrapped in AppTheme so theme attributes used by the layout resolve,
        // and the null parent makes the layout's own root the result.
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.fragment_register_second, null);
        InputNewItemView name = root.findViewById(R.id.item_name);
        EditText input = name.findViewById(R.id.input_content);

        assertEquals(View.GONE, name.findViewById(R.id.left_flag).getVisibility());
        // Twelve characters are typed and the row gives back only the first ten, so the view caps
        // its text at ten characters.
        input.setText("一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", name.getText());
    }
}
