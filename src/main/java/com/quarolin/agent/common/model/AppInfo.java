/*
 * Holds the version-check response as public strings that callers read directly.
 */
package com.quarolin.agent.common.model;

/**
 * Latest app version: versionNo such as "V1.7.3", forceUpdate "1" when the update is forced.
 */
public class AppInfo {
    public String versionNo;
    public String versionDescription;
    public String downUrl;
    public String forceUpdate;
}
