// Stand-in for cn.finalteam.galleryfinal.widget.GFImageView of GalleryFinal (not served by any
// registry). Written from this app's use: the image view an ImageLoader draws a thumbnail into.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GFImageView extends ImageView {

    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
