/*
 * Adds nothing to GridView, and gives it only the two-argument constructor that layout inflation
 * calls.
 */
package helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The GridView of new_icons_behind; it scrolls as a GridView does.
 */
public class ScrollGridView extends GridView {

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
