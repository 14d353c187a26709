// Stand-in for cn.finalteam.galleryfinal.GalleryFinal (not served by any registry). Written from
// this app's use: open a single or multi photo pick and hand the picked files back to a callback
// as PhotoInfo paths. The picking itself is handed to the system's picker (ACTION_GET_CONTENT)
// through the invisible PhotoPickActivity; a multi pick returns the already selected paths of its
// FunctionConfig first, then the new ones, up to the config's maximum.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {

    private static CoreConfig coreConfig;
    private static FunctionConfig functionConfig;
    private static int requestCode;
    private static boolean muti;
    private static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback, false);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback, true);
    }

    private static void open(int code, FunctionConfig config, OnHanlderResultCallback resultCallback, boolean multiple) {
        requestCode = code;
        functionConfig = config;
        callback = resultCallback;
        muti = multiple;
        Context context = coreConfig.getContext();
        context.startActivity(new Intent(context, PhotoPickActivity.class)
                .putExtra(PhotoPickActivity.EXTRA_MUTI, multiple)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Where photos the system picker gives as content are copied to. */
    static File photoFolder(Context context) {
        File folder = coreConfig.getTakePhotoFolder();
        return folder != null ? folder : context.getCacheDir();
    }

    static void onPicked(List<String> picked) {
        List<String> paths = new ArrayList<>();
        if (muti) {
            paths.addAll(functionConfig.getSelected());
        }
        for (String path : picked) {
            if (!paths.contains(path)) {
                paths.add(path);
            }
        }
        int max = muti ? functionConfig.getMutiSelectMaxSize() : 1;
        List<PhotoInfo> result = new ArrayList<>();
        for (String path : paths) {
            if (result.size() == max) {
                break;
            }
            result.add(new PhotoInfo(path));
        }
        OnHanlderResultCallback resultCallback = callback;
        callback = null;
        if (resultCallback != null) {
            resultCallback.onHanlderSuccess(requestCode, result);
        }
    }

    static void onFailure(String errorMsg) {
        OnHanlderResultCallback resultCallback = callback;
        callback = null;
        if (resultCallback != null) {
            resultCallback.onHanlderFailure(requestCode, errorMsg);
        }
    }

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
