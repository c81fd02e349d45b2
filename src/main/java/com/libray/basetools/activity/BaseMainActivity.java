package com.libray.basetools.activity;

import android.content.Context;

/**
 * 基础库的主页基类
 */
public class BaseMainActivity extends BaseActivity {

    protected Context mContext = this;
}
