package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu SDK options: keeps the UI customization it is given. */
public class YSFOptions {
    public UICustomization uiCustomization;
}
