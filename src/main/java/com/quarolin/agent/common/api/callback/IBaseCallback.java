package com.quarolin.agent.common.api.callback;

/**
 * 接口响应结果的回调
 */
public interface IBaseCallback {
    /**
     * 成功的回调，该处对应业务逻辑请根据业务情况自定义
     */
    void onSucceed();

}
