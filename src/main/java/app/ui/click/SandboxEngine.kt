/*
 * Answers PictureSelector's URI-to-file request by copying the source into the app sandbox through
 * SandboxTransformUtils. The callback gets the original srcPath as key and the copied path as
 * value.
 */
package app.ui.click

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * On Android Q and later PictureSelector hands content URIs; this copies each into the app's
 * sandbox so callers get a file path. One shared instance from create().
 */
class SandboxEngine private constructor() : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener?
    ) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }

    companion object {
        /**
         * Built on first use and reused for every request.
         */
        private val instance by lazy { SandboxEngine() }

        @JvmStatic
        fun create(): SandboxEngine = instance
    }
}
