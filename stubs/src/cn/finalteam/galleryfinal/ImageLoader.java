// Stand-in for cn.finalteam.galleryfinal.ImageLoader of GalleryFinal (not served by any
// registry). Written from this app's use (GlideImageLoader implements it): loads a local photo
// into a GFImageView.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
