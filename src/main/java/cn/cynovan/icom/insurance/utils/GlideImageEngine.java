package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Glide图片引擎类
 * 
 * 为PictureSelector提供基于Glide的图片加载引擎
 * 
 * 【主要功能】：
 * 1. 网格图片加载
 * 2. 相册封面加载
 * 3. 通用图片加载 - 支持指定尺寸的图片加载
 * 4. 请求管理 - 支持暂停和恢复图片加载请求
 * 
 * 【技术特点】：
 * - 单例模式：全局唯一实例
 * - 请求前检查上下文是否仍然有效
 */
public class GlideImageEngine implements ImageEngine {
    
    /**
     * 获取单例实例
     * 
     * 使用静态内部类实现线程安全的单例模式
     * 只有在第一次调用时才会创建实例
     * 
     * @return GlideImageEngine的唯一实例
     */
    public static GlideImageEngine getInstance() {
        return InstanceHolder.instance;
    }
    
    /**
     * 静态内部类实现单例模式
     * 
     * 这种方式的优势：
     * 1. 线程安全：类加载机制保证线程安全
     * 2. 延迟加载：只有在使用时才会创建实例
     * 3. 性能优异：初始化后无需同步开销
     */
    private static abstract class InstanceHolder {
        // 全局唯一的Glide引擎实例
        static final GlideImageEngine instance = new GlideImageEngine();
    }
    
    /**
     * 私有构造函数
     * 
     * 防止外部直接创建实例，确保单例模式
     */
    private GlideImageEngine() {
    }
    
    /**
     * 加载网格图片
     * 
     * @param context 上下文对象
     * @param url 图片URL地址
     * @param imageView 目标ImageView组件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Skips the load when the context can no longer take a request, so Glide is never started
        // on it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        
        // 配置Glide请求选项
        RequestOptions options = new RequestOptions();
        // A fixed 200x200 decode keeps grid cells cheap no matter the source size.
        options.override(200, 200)  // 设置目标尺寸为200x200像素
               .centerCrop();
        
        // 使用Glide加载图片到ImageView
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
    
    /**
     * 加载相册封面
     * 
     * @param context 上下文对象
     * @param url 图片URL地址
     * @param imageView 目标ImageView组件
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        
        // 配置Glide请求选项
        RequestOptions options = new RequestOptions();
        // Decoded at 180x180 then scaled by 0.5, so the cover is loaded at about 90x90 pixels.
        options.override(180, 180)    // 设置目标尺寸为180x180像素
               .sizeMultiplier(0.5f)  // 尺寸系数为0.5
               .centerCrop();
        
        // 使用Glide加载封面图片
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }
    
    /**
     * 加载指定尺寸的图片
     * 
     * @param context 上下文对象
     * @param imageView 目标ImageView组件
     * @param url 图片URL地址
     * @param width 目标宽度（像素）
     * @param height 目标高度（像素）
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        
        // 配置Glide请求选项
        RequestOptions options = new RequestOptions();
        // width and height come from the picker; the image is decoded at that size rather than the
        // view's.
        options.override(width, height);  // 设置目标尺寸
        
        // 使用Glide加载图片到ImageView
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
    
    /**
     * 加载普通图片
     * 
     * 通用的图片加载方法，不指定尺寸
     * 
     * @param context 上下文对象
     * @param url 图片URL地址
     * @param imageView 目标ImageView组件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // No override: Glide sizes the load from the ImageView itself.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        
        // 使用Glide加载图片
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
    
    /**
     * 暂停图片加载请求
     * 
     * @param context 上下文对象
     */
    @Override
    public void pauseRequests(Context context) {
        // Pause and resume are both guarded, so a pause on an invalid context is a no-op and needs
        // no matching resume.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        
        // 暂停图片加载请求
        Glide.with(context).pauseRequests();
    }
    
    /**
     * 恢复图片加载请求
     * 
     * @param context 上下文对象
     */
    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        
        // 恢复图片加载请求
        Glide.with(context).resumeRequests();
    }
}
