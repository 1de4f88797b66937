/*
 * Remembers the last resource ID passed to setImageResource, so callers can read back which image
 * the button shows.
 */
package helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The icon button of a new_icons_layout row; ImageButton's background shows the pressed state.
 * It keeps the id that setImageResource last got, so a tap can zoom the image that it shows.
 */
public class TouchHighlightImageButton extends ImageButton {

    /**
     * Stays 0 until setImageResource is called. Images set through other setters are not recorded
     * here.
     */
    private int imageResource;

    public TouchHighlightImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        imageResource = resId;
        super.setImageResource(resId);
    }

    public int getImageResource() {
        return imageResource;
    }
}
