/*
 * Base screen for picking or taking pictures. It stores the design dimensions for subclasses and
 * offers uploadImage as a no-op hook.
 */
package com.libray.basetools.basecamera;

import com.libray.basetools.activity.BaseActivity;

/**
 * 基础库的拍照/选图页面基类：子类选好或拍好图片后调用 uploadImage。
 */
public class BaseCameraActivity extends BaseActivity {

    protected int designWidth;
    protected int designHeight;

    /** 记录设计稿尺寸（px），供子类按比例换算 */
    public void setDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
    }

    /** 图片就绪后的钩子，子类覆盖去上传 */
    public void uploadImage(String imagePath) {
    }
}
