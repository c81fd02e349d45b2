/*
 * Lazily binds an Activity's content view to a binding class through that class's static
 * bind(View) method, found by reflection, and caches the result until the Activity is destroyed.
 * An uncached access first adds a destroy observer that passes the cache to BindingHelper.unbind
 * and clears it. It then tries each child of the content frame and keeps the first one that binds.
 */
package com.quarolin.agent.common.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.binding.util.BindingHelper
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Activity 版 [ViewBinding] 委托。
 * 当 Activity 被销毁时自动清理绑定引用，避免内存泄漏。
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
  bindingClass: Class<T>,
  private val activity: ComponentActivity,
) : ReadOnlyProperty<Activity, T> {

  private var binding: T? = null

  /**
   * Looked up once, at construction. getMethod throws NoSuchMethodException if the class has no
   * public bind(View). The method is invoked with a null receiver, so it must be static.
   */
  private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Activity, property: KProperty<*>): T {
    binding?.let { return it }
    val lifecycle = activity.lifecycle
    // DESTROYED is the only state below INITIALIZED, so this rejects access only after
    // destruction.
    check(lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
      "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
    }
    activity.lifecycle.addObserver(
      LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
          BindingHelper.unbind(binding)
          binding = null
        }
      }
    )
    // 依次尝试对 content 的子 view 进行 bind，取第一个成功的结果
    val contentView = thisRef.findViewById<ViewGroup>(android.R.id.content)!!
    val childCount = contentView.childCount
    if (childCount > 0) {
      for (i in 0 until childCount) {
        val root = contentView.getChildAt(i)
        // runCatching turns a failed bind, such as a child whose layout lacks the expected views,
        // into null so the loop moves on to the next child.
        val binding = runCatching { bindMethod.invoke(null, root) as T }.getOrNull()
        if (binding != null) {
          this.binding = binding
          BindingHelper.setLifecycleOwner(binding, activity)
          break
        }
      }
    }
    // If no child bound, or the content frame had no children, the cache is still null and this
    // throws NullPointerException.
    return this.binding!!
  }
}
