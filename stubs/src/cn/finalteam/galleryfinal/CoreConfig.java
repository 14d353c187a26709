// Stand-in for cn.finalteam.galleryfinal.CoreConfig of GalleryFinal (not served by any registry).
// Written from this app's use: the context the picker starts from and the folder picked photos are
// copied into. The image loader, theme and function settings are taken as the app passes them;
// the system's picker draws its own thumbnails, and each open call brings its own FunctionConfig.
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

public class CoreConfig {

    private final Context context;
    private final File takePhotoFolder;

    private CoreConfig(Builder builder) {
        context = builder.context;
        takePhotoFolder = builder.takePhotoFolder;
    }

    Context getContext() {
        return context;
    }

    File getTakePhotoFolder() {
        return takePhotoFolder;
    }

    public static class Builder {
        private final Context context;
        private File takePhotoFolder;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context.getApplicationContext();
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setTakePhotoFolder(File takePhotoFolder) {
            this.takePhotoFolder = takePhotoFolder;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
