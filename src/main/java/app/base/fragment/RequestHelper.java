/*
 * Subclasses send requests through requestClient, the shared RequestClient.getInstance, and use
 * the context given at construction.
 */
package app.base.fragment;

import android.content.Context;

import com.quarolin.agent.common.api.RequestClient;

/**
 * 请求类的基类：持有页面 Context 和网络请求客户端。
 */
public class RequestHelper {

    protected Context context;
    protected RequestClient requestClient;

    public RequestHelper(Context context) {
        this.context = context;
        this.requestClient = RequestClient.getInstance();
    }
}
