/*
 * Callback pair reporting a typed result on success, or failure.
 */
package com.quarolin.agent.common.api.callback;

/**  接口响应结果的回调   T表示请求返回实体
 */
public interface IBaseCallback3<T> {
    /**   成功的回调，该处对应业务逻辑请根据业务情况自定义 */
    void onSucceed(T t);
    void onFailed();

}
