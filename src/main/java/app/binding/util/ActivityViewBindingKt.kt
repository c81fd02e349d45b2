/*
 * Builds an ActivityViewBindingDelegate from the reified binding class and this activity, so
 * callers name the type only once.
 */
package app.binding.util

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.quarolin.agent.common.viewbinding.ActivityViewBindingDelegate

@Throws(NoSuchMethodException::class)
inline fun <reified T : ViewBinding> ComponentActivity.activityViewBinding() =
    ActivityViewBindingDelegate(T::class.java, this)
