package com.umeng.message.entity;

/** Stand-in for a Umeng push message; the app only passes it on. */
public class UMessage {
}
