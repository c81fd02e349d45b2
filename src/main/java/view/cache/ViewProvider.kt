/*
 * Declares a source of a View that may return null.
 */
package view.cache

import android.view.View

interface ViewProvider
{
    fun getView(): View?
}
