/*
 * Records where a picked image lives; both checks treat null and empty strings alike.
 */
package com.quarolin.agent.common.upload;

import android.text.TextUtils;

/**
 * A picked image: localPath before it is uploaded, remoteUrl once it is on the server.
 */
public class ImageData {
    public String localPath;
    public String remoteUrl;

    public boolean isLocal() {
        return !TextUtils.isEmpty(localPath);
    }

    public boolean isRemote() {
        return !TextUtils.isEmpty(remoteUrl);
    }
}
