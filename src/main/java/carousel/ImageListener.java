/*
 * Fills the given ImageView with the picture for one carousel position.
 */
package carousel;

import android.widget.ImageView;

public interface ImageListener
{
    void setImageForPosition(ImageView imageView, int position);
}
