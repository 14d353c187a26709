/*
 * Stores strings as UTF-8 files in one folder under the app cache directory, with the file name
 * derived from the key. put overwrites the file for a key. getAsString reads the whole file back,
 * or returns null when there is no file or reading fails.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small file cache under the app's cache folder: one file per key, holding the string put under
 * it. Used to show the last home data when a request fails.
 */
public class ACache {
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // Creates the folder on every get, so put can open its file directly.
        cacheDir.mkdirs();
    }

    public static ACache get(Context ctx) {
        // Each call makes a new instance over the same folder, so all instances see the same
        // entries.
        return new ACache(new File(ctx.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // FileOutputStream truncates the file, so a put replaces any earlier value.
        try (FileOutputStream out = new FileOutputStream(newFile(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the string put under key, or null when nothing was put (or it cannot be read)
     */
    public String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized to the file length, so the whole value is read in one go.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so the loop keeps reading until the buffer
            // fills or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File newFile(String key) {
        // The file name is the decimal hashCode of the key, which can carry a minus sign.
        return new File(cacheDir, key.hashCode() + "");
    }
}
