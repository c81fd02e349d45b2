/*
 * Fragment version of the same reflective, cached binding, applied to the fragment's root view.
 * Cleanup follows the view lifecycle rather than the fragment's. Each view lifecycle owner
 * delivered through viewLifecycleOwnerLiveData gets a destroy observer that unbinds and clears the
 * cache. After the view is recreated, the next access therefore binds the new view instead of
 * returning the old one.
 */
package com.quarolin.agent.common.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.binding.util.BindingHelper
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment 版 [ViewBinding] 委托。
 * 会监听 [Fragment.viewLifecycleOwner] 的事件，当 Fragment 视图销毁时
 * 自动清理绑定引用，避免内存泄漏。
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
  bindingClass: Class<T>,
  private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, T> {

  private var binding: T? = null

  private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

  private fun observeViewLifecycle(viewLifecycleOwner: LifecycleOwner) {
    viewLifecycleOwner.lifecycle.addObserver(
      LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
          BindingHelper.unbind(binding)
          binding = null
        }
      }
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    binding?.let { return it }
    // Fragment.viewLifecycleOwner throws IllegalStateException while the fragment has no view, so
    // access must come between view creation and view destruction.
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    check(lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
      "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
    }
    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
      observeViewLifecycle(viewLifecycleOwner)
    }
    // requireView throws if the view is null. bind is static, so it is invoked with a null
    // receiver.
    binding = bindMethod.invoke(null, thisRef.requireView()) as T
    // Reads the cache just assigned on the line above. The view lifecycle owner is passed to the
    // helper, not the fragment itself.
    BindingHelper.setLifecycleOwner(binding, fragment.viewLifecycleOwner)
    return binding!!
  }
}
