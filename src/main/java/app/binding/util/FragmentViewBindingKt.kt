/*
 * The fragment version of the same helper: it builds a FragmentViewBindingDelegate from the
 * reified binding class and this fragment.
 */
package app.binding.util

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quarolin.agent.common.viewbinding.FragmentViewBindingDelegate

@Throws(NoSuchMethodException::class)
inline fun <reified T : ViewBinding> Fragment.fragmentViewBinding() =
    FragmentViewBindingDelegate(T::class.java, this)
