package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu chat UI customization: the fields the app sets. */
public class UICustomization {
    public String rightAvatar;
    public boolean hideAudio;
    public boolean hideAudioWithRobot;
}
