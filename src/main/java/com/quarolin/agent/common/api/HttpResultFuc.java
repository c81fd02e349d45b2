/*
 * Unwraps a response envelope into its payload for an RxJava mapping step. Codes "200" and "600"
 * with non-null data return that data; any other case throws ApiException carrying the code and
 * the error text.
 */
package com.quarolin.agent.common.api;

import io.reactivex.functions.Function;

public class HttpResultFuc<T> implements Function<HttpResult<T>, T> {
    @Override
    public T apply(HttpResult<T> result) throws Exception {
        /**
         * 200      请求成功
         */
        if ("200".equals(result.getCode()) && result.getResult() != null) {
            return result.getResult();
        } else if ("600".equals(result.getCode()) && result.getResult() != null) { // 这里需要单独处理 200之外的 可用的code
            return result.getResult();
        }
        // A "200" or "600" whose data is null also ends here and throws.
        throw new ApiException(result.getCode(), result.getError());
    }
}
