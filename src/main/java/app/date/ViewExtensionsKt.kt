/*
 * Collects view-layer helpers: throttled click listeners, clipboard copy, paged adapter updates,
 * styled price text, pull-to-refresh state handling, saving a view as an image, JSON-to-map
 * conversion, and an IME search listener. Both throttled-click variants read and write one
 * top-level timestamp, so throttling spans every view wired through them rather than each view
 * alone. Price display runs in three steps: the input is checked, then formatPrice normalises the
 * decimals, then setPriceText sizes the currency sign, integer part and fraction with separate
 * spans.
 */
package app.date

import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.File
import java.io.FileOutputStream

import app.adapter.BaseAdapter2
import app.lib.android.utils.ToastUtils

import org.json.JSONObject

/**
 * 设置View的点击事件并进行节流处理（防抖）
 * 
 * @param interval 节流时间间隔
 * @param onClick 点击事件回调
 */
fun View.setThrottledClick(interval: Long = 400L, onClick: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is file-level, so a click on one throttled view also blocks clicks on
        // every other throttled view for the interval.
        if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            onClick(it)
        }
    }
}

/**
 * 为多个View设置带有节流功能的点击事件
 * 
 * @param views 需要设置点击事件的View数组
 * @param interval 节流时间间隔
 * @param onClick 点击事件回调
 */
fun setThrottledClicks(vararg views: View, interval: Long = 400L, onClick: (View) -> Unit) {
    views.forEach { view ->
        view.setThrottledClick(interval, onClick)
    }
}

// 所有节流点击共用的上次点击时间
var lastClickTime: Long = 0

/**
 * Same logic as setThrottledClick and shares the same timestamp.
 */
fun View.setThrottledClickListener(interval: Long = 400L, onClick: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            onClick(it)
        }
    }
}

/**
 * With the default interval of 0 every click passes. Each click still moves the shared timestamp
 * that other throttled views check.
 */
fun setDebouncedClicks(vararg views: View, interval: Long = 0L, onClick: (View) -> Unit) {
    views.forEach { view ->
        view.setThrottledClickListener(interval, onClick)
    }
}

/**
 * 复制内容到粘贴板
 */
fun copyToClipboard(context: Context, msg: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setText(msg)
    // The toast appears right after setText, with no check of the result.
    ToastUtils.show("已复制")
}

/**
 * 更新适配器实体数据
 */
fun <T> BaseAdapter2<T, *>.updateAdapterData(page: Int, data: List<T>?) {
    // Page 1 replaces the list even when data is null or empty, which clears it. Later pages
    // ignore null or empty data.
    if (page == 1) {
        // 第一页，直接替换数据
        this.replaceData(data)
    } else if (!data.isNullOrEmpty()) {
        // 非第一页且有新数据，追加数据
        this.appendData(data)
    }
}

/**
 * 判断是否为数字
 */
private fun isNumeric(str: String): Boolean {
    // Accepts digits with an optional fraction: "12" and "12.5" pass, but "-1", ".5" and "1."
    // fail.
    return str.matches(Regex("^\\d+(\\.\\d+)?$"))
}

/**
 * 基础dp转px函数（可复用）
 */
private fun dpToPx(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest: 5dp at density 1.5 is 7.5, giving 8px.
    return (dp * density + 0.5f).toInt()
}

fun setPriceText(
    context: Context,
    textView: TextView,
    price: String?,
    showPriceIcon: Boolean = false,
    symbolSizeDp: Int = 12,
    integerSizeDp: Int = 24,
    decimalSizeDp: Int = 12,
    decimalPlaces: Int = 2,
    autoPadZero: Boolean = true,
    emptyDefault: String = "0.00"
) {
    // Invalid or empty input is replaced by emptyDefault, and that default is not checked with
    // isNumeric.
    val finalPrice = if (price.isNullOrEmpty() || !isNumeric(price)) {
        emptyDefault
    } else {
        price
    }
    val formattedPrice = formatPrice(finalPrice, decimalPlaces, autoPadZero)
    val finalText = if (showPriceIcon) "¥$formattedPrice" else formattedPrice
    val spannable = SpannableString(finalText)
    // When the symbol is shown, the search starts after it at index 1.
    val dotIndex = finalText.indexOf(".", if (showPriceIcon) 1 else 0)
    val symbolSizePx = dpToPx(context, symbolSizeDp)
    val integerSizePx = dpToPx(context, integerSizeDp)
    val decimalSizePx = dpToPx(context, decimalSizeDp)
    if (showPriceIcon) {
        spannable.setSpan(AbsoluteSizeSpan(symbolSizePx), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val integerStart = if (showPriceIcon) 1 else 0
    // Without a dot the integer span runs to the end. For example, "5" with autoPadZero false and
    // no symbol spans 0 to 1.
    val integerEnd = if (dotIndex != -1) dotIndex else finalText.length
    spannable.setSpan(
        AbsoluteSizeSpan(integerSizePx),
        integerStart,
        integerEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.setTypeface(Typeface.DEFAULT_BOLD)
    // With autoPadZero false, the dot and fraction of a dotted price keep the TextView's own text
    // size.
    if (dotIndex != -1 && autoPadZero) {
        spannable.setSpan(
            AbsoluteSizeSpan(decimalSizePx),
            dotIndex,
            finalText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    textView.text = spannable
}

/**
 * 格式化价格字符串，保留指定位数的小数
 */
private fun formatPrice(price: String, decimalPlaces: Int, autoPadZero: Boolean): String {
    return if (price.contains(".")) {
        val parts = price.split(".")
        val integerPart = parts[0].takeIf { it.isNotEmpty() } ?: "0"
        // The fraction is cut, not rounded, and then padded: "3.456" with 2 places gives "3.45",
        // "3.4" gives "3.40", and "3." gives "3.00". Dotted prices are padded whatever autoPadZero
        // says.
        val decimalPart = parts.getOrNull(1)?.take(decimalPlaces)?.padEnd(
            decimalPlaces,
            '0'
        ) ?: "0".repeat(decimalPlaces)
        "$integerPart.$decimalPart"
    } else {
        // Only prices without a dot follow autoPadZero: "12" becomes "12.00" or stays "12".
        if (autoPadZero) {
            "$price." + "0".repeat(decimalPlaces)
        } else {
            price
        }
    }
}

fun SmartRefreshLayout.enableRefreshAndLoadMore() {
    this.setEnableLoadMore(true)
    this.setEnableRefresh(true)
    this.setEnableAutoLoadMore(true)
}

fun SmartRefreshLayout.resetLayoutOffsets() {
    // A delay of 0 ends any running refresh or load-more animation at once.
    this.finishRefresh(0)
    this.finishLoadMore(0)
}

/**
 * 用于处理 SmartRefreshLayout 和 RecyclerView 的加载更多、刷新完成逻辑
 */
fun SmartRefreshLayout.updateLoadState(
    adapter: RecyclerView.Adapter<*>,
    dataTotal: Int?,
    emptyView: View? = null,
    enableLoadMoreInitially: Boolean = true
) {
    // 获取适配器数据大小（适配 BaseAdapter2）
    val currentSize = if (adapter is BaseAdapter2<*, *>) adapter.data.size else adapter.itemCount

    this.finishRefresh()

    // 判断数据量是否已达到给定数量
    val noMoreData = dataTotal?.let { currentSize >= it } ?: false

    // Ends load-more after 200 ms as a success and sets the no-more-data footer state.
    this.finishLoadMore(200, true, noMoreData)

    if (!noMoreData) {
        // Running 300 ms later, after the 200 ms finish, this clears any earlier no-more-data mark
        // so loading can resume.
        this.postDelayed({
            this.setNoMoreData(false)
        }, 300)
    }

    // 根据数据状态控制空视图和列表 visibility
    val isEmpty = currentSize == 0
    if (emptyView != null) {
        // INVISIBLE keeps the layout's space, so the list and empty view swap without shifting
        // siblings.
        this.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
    } else {
        this.visibility = View.VISIBLE
        // Only this branch changes load-more; with an empty view the load-more setting is left as
        // it was.
        this.setEnableLoadMore(enableLoadMoreInitially && !isEmpty)
    }
}

fun captureViewBitmap(view: View): Bitmap {
    // Uses the view's current size; a view not yet laid out has zero width, createBitmap then
    // throws, and saveViewAsImage's catch turns that into false.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

fun saveViewAsImage(context: Context, view: View): Boolean {
    return try {
        val bitmap = captureViewBitmap(view)
        val fileName = "layout_${System.currentTimeMillis()}.png"
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 分区存储
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Screenshots")
                // IS_PENDING 1 hides the entry until the write finishes; it is set back to 0 after
                // the stream closes.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            // A null URI from insert ends the call with false.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                context.contentResolver.openOutputStream(it)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                } ?: throw NullPointerException()
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                context.contentResolver.update(it, contentValues, null, null)
            } ?: return false
        } else {
            // 兼容旧版本
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(path, fileName)
            // Writes straight into the public Pictures folder, which on these versions needs the
            // external-storage write permission.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // 通知相册扫描
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            // The broadcast asks the media scanner to index the new file so it shows in galleries.
            context.sendBroadcast(intent)
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * JSON字符串转换成Map
 */
fun jsonToMap(jsonStr: String): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    // Malformed JSON throws JSONException to the caller.
    val jsonObject = JSONObject(jsonStr)
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = jsonObject.get(key)
        // Nested objects become maps recursively. JSONArray values stay JSONArray, and JSON null
        // stays JSONObject.NULL.
        map[key] = if (value is JSONObject) {
            jsonToMap(value.toString()) // 递归处理嵌套对象
        } else {
            value
        }
    }
    return map
}

/**
 * 为EditText设置统一的输入法搜索事件监听
 * @param onClick 搜索动作触发时的回调
 */
fun EditText.setOnImeSearchListener(onClick: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick()
            true
        } else {
            // 未触发搜索时提示"请输入关键字"
            ToastUtils.show("请输入关键字")
            false
        }
    }
}
