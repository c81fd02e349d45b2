/*
 * Holds view extensions for gating clicks, tracking paging state and handling editor actions.
 * setThrottledClick and setDebouncedClick both read and write the single top-level lastClickTime.
 * setDebouncedListener instead wraps each listener in a DebounceClickListener that keeps its own
 * timestamp. updateListState runs after a page arrives: it finishes the refresh and load-more,
 * then switches between the list and an empty view. setListData decides whether a page replaces or
 * extends the adapter's data.
 */
package app.ui.click

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.lib.android.utils.ToastUtils

/**
 * The gate is the shared lastClickTime, so a click passed through on any view wired by this
 * function or setDebouncedClick blocks clicks on every such view for interval ms.
 */
fun View.setThrottledClick(interval: Long = 400L, onClick: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // A zero timestamp means no click has passed yet, so the first click always goes through.
        if (lastClickTime == 0L || (currentTime - lastClickTime) >= interval) {
            lastClickTime = currentTime
            onClick(view)
        }
    }
}

fun SmartRefreshLayout.resetRefreshLayout() {
    finishRefresh(0)
    finishLoadMore(0)
}

fun View.setDebouncedClick(interval: Long = 400L, onClick: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == 0L || (currentTime - lastClickTime) >= interval) {
            lastClickTime = currentTime
            onClick(view)
        }
    }
}

/**
 * Holds wall-clock milliseconds from System.currentTimeMillis; a single top-level value shared by
 * both lambda-based click helpers.
 */
var lastClickTime: Long = 0L

fun copyToClipboard(context: Context, msg:String){
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setText(msg)
    ToastUtils.show("已复制")
}

/**
 * When resetLoad is 1, data goes to setList even if it is null or empty. Otherwise only non-empty
 * data is passed to addData.
 */
fun <T> BaseQuickAdapter<T, *>.setListData(resetLoad:Int,data:List<T>?){
    // A value of 1 marks a fresh load, so the list is replaced even by null or empty data; any
    // other value appends a page.
    if (resetLoad == 1){
        setList(data)
    }else if (data != null && data.isNotEmpty()){
        addData(data)
    }
}

public fun View.setDebouncedListener(interval: Long, listener: View.OnClickListener) {
    this.setOnClickListener(
        DebounceClickListener(
            intervalMillis = interval,
            listener = listener
        )
    )
}

public fun View.setDefaultDebouncedListener(listener: View.OnClickListener) {
    setDebouncedListener(DEFAULT_INTERVAL, listener)
}

/**
 * Used by setDefaultDebouncedListener; it matches the default of DebounceClickListener itself.
 */
const val DEFAULT_INTERVAL: Long = 500L
/** 分页结束的操作 与分页逻辑相关的UI操作 */
fun SmartRefreshLayout.updateListState(
    adapter: RecyclerView.Adapter<*>,
    dataTotal: Int?,
    isNotData: View? = null,
    listEmptyToGone: Boolean = true
) {
    // Counts the data list of a BaseQuickAdapter, and falls back to itemCount for other adapters.
    val currentLength = (adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: adapter.itemCount
    finishRefresh()
    // With dataTotal 20 and 20 items loaded, this is true; a null dataTotal never ends paging.
    val noMoreData = dataTotal != null && currentLength >= dataTotal
    finishLoadMore(200, true, noMoreData)
    if (!noMoreData)
        // This runs 300 ms later, after the 200 ms delayed finish, and clears the no-more-data
        // state again.
        postDelayed({ setNoMoreData(false) }, 300)
    if (isNotData != null) {
        // INVISIBLE keeps the list's layout space while the empty view shows.
        visibility = if (currentLength == 0) View.INVISIBLE else View.VISIBLE
        isNotData.visibility = if (currentLength == 0) View.VISIBLE else View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        // Load-more stays off for an empty list, and always stays off when listEmptyToGone is
        // false.
        setEnableLoadMore(currentLength != 0 && listEmptyToGone)
    }
}

fun EditText.setOnEditorDoneClick(onClick: () -> Unit) {
    // Only IME_ACTION_SEARCH fires onClick and consumes the action; returning false leaves other
    // actions to default handling.
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick()
            true
        } else false
    }
}

/**
 * 批量设置防抖点击监听器
 * @param views 需要设置点击事件的控件数组
 * @param interval 防抖间隔时间（默认400毫秒）
 * @param onClick 点击回调
 */
public inline fun setBatchDebouncedClick(
    vararg views: View,
    interval: Long = 400L,
    crossinline onClick: (View) -> Unit
) {
    // 为每个控件设置防抖点击
    views.forEach { view ->
        view.setDebouncedClick(interval) { onClick(it) } // 适配现有防抖方法
    }
}

/**
 * 通用批量节流点击（带节流时间参数，默认0毫秒）
 * @param views 需要设置点击事件的控件数组
 * @param interval 节流间隔时间（默认0毫秒）
 * @param onClick 点击回调
 */
public inline fun setBatchThrottledClick(
    vararg views: View,
    interval: Long = 0L,
    crossinline onClick: (View) -> Unit
) {
    // With the default interval of 0 the elapsed-time check always passes, but the shared
    // timestamp is still updated.
    views.forEach { view ->
        view.setThrottledClick(interval) { onClick(it) } // 使用前面定义的节流点击
    }
}
/**
 * SmartRefreshLayout 开启下拉刷新和上拉加载功能
 */
public fun SmartRefreshLayout.enableRefreshAndLoad() {
    setEnableLoadMore(true)
    setEnableRefresh(true)
    setEnableAutoLoadMore(true)
}
