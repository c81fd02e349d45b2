/*
 * One link in the permission chain. A subclass asks for its permissions in request and calls
 * finish when done; finish starts the next link or, on the last link, has the builder report the
 * result.
 */
package permission.special

/**
 *    desc   : 权限申请链中的一步，finish() 后交给下一步
 */
internal abstract class PermissionRequest(val builder: PermissionBuilder) {

    /** 下一步，为空时整条申请结束 */
    var next: PermissionRequest? = null

    abstract fun request()

    /**
     * Called by a rationale or forward callback once the user agreed to be asked again.
     */
    abstract fun onRequestResult(permissions: List<String>)

    /** 交给解释回调的来源，回调用它继续申请 */
    fun source(): PermissionRequest = this

    fun finish() {
        val next = next
        if (next != null) {
            next.request()
        } else {
            builder.onFinished()
        }
    }
}
