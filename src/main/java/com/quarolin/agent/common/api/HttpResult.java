/*
 * Holds the server's response envelope: a string code, paging counters, two message fields and the
 * typed payload in data. getError prefers msg and falls back to errMsg. HttpResultFuc reads code,
 * data and getError to either unwrap the payload or fail.
 */
package com.quarolin.agent.common.api;

import android.text.TextUtils;

public class HttpResult<T> {
    /**
     * 如果 code 不等于 200
     * 则去 msg 错误信息
     */
    public String code;//是否成功

    public int curPage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }


    public int maxPage;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int totalRec;

    public int getTotalRec() {
        return totalRec;
    }

    public void setTotalRec(int totalRec) {
        this.totalRec = totalRec;
    }


    public String msg;//提交结果提示

    public String getErrorMsg() {
        return msg;
    }

    public void setErrorMsg(String msg) {
        this.msg = msg;
    }

    /**
     * If msg is null or empty, errMsg is used. For example, msg "" with errMsg "timeout" gives
     * "timeout", and both null gives null.
     */
    public String getError() {
        if (!TextUtils.isEmpty(msg)) { // 后台 取 msg
            return msg;
        } else {
            return errMsg;
        }
    }

    public String errMsg;//提交结果提示

    public T data;

    public T getResult() {
        return data;
    }

    /**
     * setReturnMap and setResult write the same field, so either name fills data.
     */
    public void setReturnMap(T data) {
        this.data = data;
    }

    public void setResult(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The "type" label prints the code value, and "returnMap" prints the payload.
        return "HttpResult{" +
                "type='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", returnMap=" + data +
                '}';
    }
}
