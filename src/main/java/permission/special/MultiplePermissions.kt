/*
 * Requests the ordinary runtime permissions listed on the builder. request() sorts them into
 * granted ones, recorded on the builder, and ones still to ask for. With none left it finishes;
 * otherwise it shows a rationale once or goes straight to builder.requestPermissions.
 * onRequestResult resumes after the dialog.
 */
package permission.special

import com.permissionx.guolindev.PermissionX

/**
 *    desc   : 危险权限申请实现类
 */
internal class MultiplePermissions constructor(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    override fun request() {
        val requestList = ArrayList<String>()
        // Example: permissions [A, B] with only A granted gives grantedPermissions += A and
        // requestList = [B].
        for (permission in builder.permissions) {
            if (PermissionX.isGranted(builder.context, permission)) {
                builder.grantedPermissions.add(permission)
            } else {
                requestList.add(permission)
            }
        }

        if (requestList.isEmpty()) {
            finish()
            return
        }

        if (builder.shouldShowRationale &&
            (builder.rationaleCallback != null || builder.forwardCallback != null)
        ) {
            // 不需要重复展示
            builder.shouldShowRationale = false
            builder.pendingPermissions.addAll(requestList)
            // 解释申请这些权限的原因
            val forwardCallback = builder.forwardCallback
            if (forwardCallback != null) {
                forwardCallback.forward(source(), requestList, true)
            } else {
                builder.rationaleCallback!!.showRationale(source(), requestList)
            }
        } else {
            // 开启申请权限
            builder.requestPermissions(builder.permissions, this)
        }
    }

    override fun onRequestResult(permissions: List<String>) {
        // 合并已授予的权限与回调返回的权限后重新申请
        val newPermissions = HashSet(builder.grantedPermissions)
        // Joining into a set drops duplicates between granted permissions and those the dialog
        // returned; both empty means the step finishes.
        newPermissions.addAll(permissions)
        if (newPermissions.isNotEmpty()) {
            // 开启申请权限
            builder.requestPermissions(newPermissions, this)
        } else {
            finish()
        }
    }
}
