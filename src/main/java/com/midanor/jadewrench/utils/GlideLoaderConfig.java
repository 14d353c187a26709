/*
 * Builds the settings for the GalleryFinal image picker and registers them globally. Each
 * getInstance or getInstance2 overload makes a FunctionConfig with crop and rotate off and camera
 * on, a ThemeConfig that paints the title bar, check marks and floating button (normal and
 * pressed) in the colorPrimary resource, and a GlideImageLoader. It then joins them in a
 * CoreConfig whose camera folder comes from getFilePath. The overloads differ only in the
 * multi-select limit (5, 10 or caller-given) and in whether a list of preselected paths is passed.
 * Every call ends in GalleryFinal.init, so the latest call sets the picker's global state, and the
 * returned FunctionConfig is also kept in a static field.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;
import android.os.Environment;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.midanor.jadewrench.R;

import java.io.File;
import java.util.ArrayList;

public class GlideLoaderConfig {
    /**
     * Overwritten by each getInstance or getInstance2 call, so it holds the FunctionConfig of the
     * latest call, the same object that call returns.
     */
    private static FunctionConfig functionConfig;
    /**
     * Top folder under the external storage root; getFilePath nests each requested folder inside
     * it.
     */
    private static String rootFileName = "jadewrench";
    // 获取GalleryFinal配置类
    public static FunctionConfig getInstance(Context context) {
        // 配置功能
        functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(5)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setEnableCamera(true)
                .setRotateReplaceSource(true)
                .build();

        // 配置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(context.getResources().getColor(R.color.colorPrimary))
                .setCheckSelectedColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabNornalColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabPressedColor(context.getResources().getColor(R.color.colorPrimary))
                .build();

        // 配置imageloader
        com.midanor.jadewrench.utils.GlideImageLoader imageloader = new GlideImageLoader();

        // 配置Gallery
        CoreConfig coreConfig = new CoreConfig.Builder(context, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setTakePhotoFolder(getFilePath("takePhoto"))
                .build();

        // Replaces any core settings registered by an earlier call, so whichever overload ran last
        // decides the picker's limit, theme and camera folder. In this overload the limit is 5 and
        // no path is preselected.
        GalleryFinal.init(coreConfig);
        return functionConfig;
    }
    /**
     * Same as the one-argument form except that the paths in list start out selected; the limit
     * stays at 5.
     */
    public static FunctionConfig getInstance(Context context,ArrayList<String> list) {
        // 配置功能
        functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(5)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setEnableCamera(true)
                .setSelected(list)
                .setRotateReplaceSource(true)
                .build();

        // 配置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(context.getResources().getColor(R.color.colorPrimary))
                .setCheckSelectedColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabNornalColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabPressedColor(context.getResources().getColor(R.color.colorPrimary))
                .build();

        // 配置imageloader
        com.midanor.jadewrench.utils.GlideImageLoader imageloader = new GlideImageLoader();

        // 配置Gallery
        CoreConfig coreConfig = new CoreConfig.Builder(context, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setTakePhotoFolder(getFilePath("takePhoto"))
                .build();

        GalleryFinal.init(coreConfig);
        return functionConfig;
    }
    /**
     * The caller sets the multi-select limit; the body matches the three-argument getInstance
     * below line for line, so either name gives the same settings.
     */
    public static FunctionConfig getInstance2(Context context, ArrayList<String> list, int mutiSelectMaxSize) {
        // 配置功能
        functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(mutiSelectMaxSize)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setEnableCamera(true)
                .setSelected(list)
                .setRotateReplaceSource(true)
                .build();

        // 配置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(context.getResources().getColor(R.color.colorPrimary))
                .setCheckSelectedColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabNornalColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabPressedColor(context.getResources().getColor(R.color.colorPrimary))
                .build();

        // 配置imageloader
        com.midanor.jadewrench.utils.GlideImageLoader imageloader = new GlideImageLoader();

        // 配置Gallery
        CoreConfig coreConfig = new CoreConfig.Builder(context, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setTakePhotoFolder(getFilePath("takePhoto"))
                .build();

        // Each overload builds a fresh theme and image loader too, so nothing but functionConfig
        // is shared between calls.
        GalleryFinal.init(coreConfig);
        return functionConfig;
    }
    /**
     * Fixed limit of 10 with list preselected, the only two-argument form that allows more than 5.
     */
    public static FunctionConfig getInstance2(Context context, ArrayList<String> list) {
        // 配置功能
        functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(10)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setEnableCamera(true)
                .setSelected(list)
                .setRotateReplaceSource(true)
                .build();

        // 配置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(context.getResources().getColor(R.color.colorPrimary))
                .setCheckSelectedColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabNornalColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabPressedColor(context.getResources().getColor(R.color.colorPrimary))
                .build();

        // 配置imageloader
        com.midanor.jadewrench.utils.GlideImageLoader imageloader = new GlideImageLoader();

        // 配置Gallery
        CoreConfig coreConfig = new CoreConfig.Builder(context, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setTakePhotoFolder(getFilePath("takePhoto"))
                .build();

        // The returned config keeps its 10-item limit; a later call with another limit replaces
        // the registration but does not change this returned object.
        GalleryFinal.init(coreConfig);
        return functionConfig;
    }
    /**
     * Example: getInstance(ctx, paths, 3) registers a limit of 3 with paths checked, exactly as
     * getInstance2(ctx, paths, 3) would.
     */
    public static FunctionConfig getInstance(Context context,ArrayList<String> list,int mutiSelectMaxSize) {
        // 配置功能
        functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(mutiSelectMaxSize)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setEnableCamera(true)
                .setSelected(list)
                .setRotateReplaceSource(true)
                .build();

        // 配置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(context.getResources().getColor(R.color.colorPrimary))
                .setCheckSelectedColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabNornalColor(context.getResources().getColor(R.color.colorPrimary))
                .setFabPressedColor(context.getResources().getColor(R.color.colorPrimary))
                .build();

        // 配置imageloader
        com.midanor.jadewrench.utils.GlideImageLoader imageloader = new GlideImageLoader();

        // 配置Gallery
        CoreConfig coreConfig = new CoreConfig.Builder(context, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setTakePhotoFolder(getFilePath("takePhoto"))
                .build();

        GalleryFinal.init(coreConfig);
        return functionConfig;
    }

    /**
     * 获取文件的路径
     */
    public static File getFilePath(String fileName) {
        // Builds root/jadewrench/fileName from the external storage directory;
        // getFilePath("takePhoto") gives the camera folder that every overload passes to
        // CoreConfig.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + rootFileName, fileName);
        // mkdirs also creates jadewrench when it is absent; its boolean result is not checked, so
        // the File is returned whether or not the folders now exist.
        if (!file.exists())//判断文件目录是否存在
            file.mkdirs();
        return file;
    }
}
