package com.midanor.jadewrench.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFactory {

    /**
     * Decodes at full size (sample size 1), so memory grows with pixel count; RGB_565 uses 2 bytes
     * per pixel instead of 4 and drops alpha.
     */
    public Bitmap getBitmap(String imagePath) {
        // 以RGB_565解码完整图片
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(imagePath, opts);
    }


    // 保存图片
    public void storeImage(Bitmap image, String outPath) throws FileNotFoundException {
        // The stream is closed once the image has been written, so the file is complete on return.
        FileOutputStream fos = new FileOutputStream(outPath);
        try {
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                // 关闭失败时忽略
            }
        }
    }

    /**
     *  根据原始路径 最大宽度 最大高度 比例压缩图片
     *  注意:根据此方法返回的Bitmap对象存入相册后符号"最大宽度或高度"条件的可能性很小,
     *  因此要实现存入相册后图片的宽度或高度符号条件则需要用到函数:ratioAndGenThumb(Bitmap, String, float,  float)
     */
    public Bitmap ratio(String imgPath, float pixelW, float pixelH) {
        // Two passes: the first reads only the bounds, and the second decodes with the computed
        // sample size.
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        op.inPreferredConfig = Bitmap.Config.RGB_565;
        // 只读取宽高，不解码图片内容
        BitmapFactory.decodeFile(imgPath, op);
        op.inJustDecodeBounds = false;
        // 计算缩放比，按较长的一边计算
        int w = op.outWidth;
        int h = op.outHeight;
        int be = 1;
        // Scales by the longer side; a square image (w equal to h) is scaled by its height.
        if (w > h && w > pixelW) {
            // Integer division rounds down, so a 4000x3000 image with pixelW 800 gives be 5, while
            // 1500 wide gives be 1 and no shrink.
            be = (int) (op.outWidth / pixelW);
        } else if (w <= h && h > pixelH) {
            be = (int) (op.outHeight / pixelH);
        }
        be = be > 0 ? be : 1;
        op.inSampleSize = be;
        return BitmapFactory.decodeFile(imgPath, op);
    }
    
    /**
     *  根据Bitmap对象 最大宽度 最大高度 比例压缩图片
     *  注意:根据此方法返回的Bitmap对象存入相册后符号"最大宽度或高度"条件的可能性很小,
     *  因此要实现存入相册后图片的宽度或高度符号条件则需要用到函数:ratioAndGenThumb(Bitmap, String, float,  float)
     *  @return 缩放好的bitmap
     */
    public Bitmap ratio(Bitmap srcBitmap, float maxW, float maxH) {
    	// The bitmap is re-encoded as JPEG first so the bounds pass and the decode pass have the
    	// same byte source.
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
    	srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    	// Above 1024 KB at quality 100, the data is re-encoded at quality 50 before decoding.
    	if (out.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M, 进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
    		out.reset();// 重置baos即清空baos
    		srcBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);// 这里压缩50%
    	}
    	ByteArrayInputStream isBm = new ByteArrayInputStream(
    			out.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
    	BitmapFactory.Options op = new BitmapFactory.Options();
    	op.inJustDecodeBounds = true;
    	op.inPreferredConfig = Bitmap.Config.RGB_565;
    	// 只读取宽高，不解码图片内容
    	BitmapFactory.decodeStream(isBm, null, op);
    	op.inJustDecodeBounds = false;
    	// 计算缩放比，按较长的一边计算
    	int w = op.outWidth;
    	int h = op.outHeight;
    	float be = 1;
    	if (w > h && w > maxW) {// 如果宽度大的话根据宽度固定大小缩放
    		be = op.outWidth / maxW;
    	} else if (w <= h && h > maxH) {// 如果高度高的话根据高度固定大小缩放
    		be = op.outHeight / maxH;
    	}
    	// Drops the fraction, so 2.9 becomes 2; any result below 1 falls back to 1.
    	be = be > 0 ? (int) be : 1;
    	op.inSampleSize = (int) be;
    	// A new stream is needed because the bounds pass has already read isBm to its end.
    	return BitmapFactory.decodeStream(new ByteArrayInputStream(out
    			.toByteArray()), null, op); // 按缩放比再次解码生成bitmap
    }

    /**
     *  压缩并生成图片
     */
    public void compressAndGenImage(Bitmap image, String outPath, int maxSize) throws IOException {
        // Quality starts at 100 and drops by 10 each pass until the JPEG is at or under maxSize
        // KB or quality reaches 0; sizes are compared in whole KB.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // 100表示不压缩
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 循环判断如果压缩后的图片是否大于maxSize, 大于继续压缩
        while (baos.toByteArray().length / 1024 > maxSize && options > 0) {
            baos.reset();// 重置baos即清空baos
            options -= 10;// 每次质量降低10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        FileOutputStream fos = new FileOutputStream(outPath);
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
    }

    /**
     *  压缩并生成图片
     */
    public void compressAndGenImage(String srcPath, String outPath,  int maxSize, boolean needsDelete) throws IOException {
        // 先取到图片
        Bitmap image = getBitmap(srcPath);
        // With needsDelete set, the source is removed only after the output file has been written;
        // an exception from compressing skips the delete.
        compressAndGenImage(image, outPath, maxSize);
        // 删除源图片
        if (needsDelete) {
            File file = new File(srcPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     *  缩放(少量的从Bitmap->Bitmap或少量的从path-->path)图片
     */
    public void ratioAndGenThumb(Bitmap image, String outPath, float pixelW, float pixelH) throws FileNotFoundException {
        // Scales through the Bitmap version of ratio, which may already have cut JPEG quality to
        // 50 for large images.
        image = ratio(image, pixelW, pixelH);
        storeImage(image, outPath);
    }

    /**
     *  缩放(少量的from Bitmap->Bitmap或少量的from path-->path)并生成图片
     */
    public void ratioAndGenThumb(String srcPath, String outPath, float pixelW, float pixelH,  boolean needsDelete) throws FileNotFoundException {
        // The source file is deleted after storeImage returns, so a failure to open outPath keeps
        // the source.
        Bitmap image = ratio(srcPath, pixelW, pixelH);
        storeImage(image, outPath);
        // 删除源图片
        if (needsDelete) {
            File file = new File(srcPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

}
