// Stand-in for top.zibin.luban.Luban (Curzibn's Luban, not served by any registry). Written from
// this app's use: compresses one image file and emits the compressed file through an RxJava 1
// Observable (an error if it cannot be read). The longer side is brought down to at most 1280
// pixels and the image written as JPEG, at quality 60 for gear 3 (the stronger setting) and 80
// otherwise, into the cache's "luban_disk_cache" folder.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * A bounds-only decode picks the largest power-of-two sample size that keeps the longer side at
 * least 1280, then a full decode is scaled down to 1280 if still larger; e.g. 5000 px samples by 2
 * to 2500, then scales to 1280.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    private final File cacheDir;
    private File file;
    private int gear = 3;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), "luban_disk_cache"));
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress();
            }
        });
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("not an image: " + file);
        }
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        cacheDir.mkdirs();
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, gear == 3 ? 60 : 80, stream);
        }
        return out;
    }
}
