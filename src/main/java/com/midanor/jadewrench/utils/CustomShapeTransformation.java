/*
 * Makes an output bitmap whose proportions come from the given shape bitmap, or from the picture
 * itself when there is none. The output is scaled down to fit the requested size but never
 * enlarged. The picture is stretched over the whole output through a scaled shader and drawn as a
 * rounded rectangle. getId ties Glide's cache entry to the path.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation for the chat and goods-card pictures: the picture is drawn with rounded
 * corners at the proportions of the bitmap decoded from the same path (GlideImageLoader.loadCutImage
 * decodes it first), fitted into the target size. Without that bitmap the picture keeps its own
 * proportions.
 */
public class CustomShapeTransformation extends BitmapTransformation {
    private static final float CORNER_DP = 8f;

    private final String mPath;
    private final Bitmap mShape;
    private final float mRadius;

    public CustomShapeTransformation(Context context, String path, Bitmap bitmap) {
        super(context);
        this.mPath = path;
        this.mShape = bitmap;
        // Converts the corner size to pixels. For example, 8 dp at density 3 gives a 24 px radius.
        this.mRadius = CORNER_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap shape = mShape != null ? mShape : toTransform;
        // Takes the smaller ratio so both sides fit, capped at 1. For example, an 800×600 shape
        // into 400×400 gives min(0.5, 0.667) = 0.5, so 400×300. A 200×100 shape keeps a fit of 1.
        float fit = Math.min(1f, Math.min((float) outWidth / shape.getWidth(), (float) outHeight / shape.getHeight()));
        // At least 1 px, so createBitmap never gets a zero size.
        int width = Math.max(1, Math.round(shape.getWidth() * fit));
        int height = Math.max(1, Math.round(shape.getHeight() * fit));

        // Reuses a pooled bitmap when one is free, and allocates only otherwise.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // CLAMP extends edge pixels, which covers any rounding gap at the borders.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Scales each axis on its own to fill width × height, so the picture stretches when its
        // proportions differ from the shape's.
        matrix.setScale((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Pictures with different paths get separate cache entries.
        return "CustomShapeTransformation" + mPath;
    }
}
