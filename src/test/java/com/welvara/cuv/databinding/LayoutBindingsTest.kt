package com.welvara.cuv.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welvara.cuv.DataBinderMapperImpl
import com.welvara.cuv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** Every layout that a binding of the app reads: it inflates, and each view the binding holds is there. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        .apply { setTheme(R.style.AppTheme) }
    private val parent = FrameLayout(activity)
    private val faults = ArrayList<String>()

    /** Inflates through [inflate] and names the binding's views (public fields) that stayed null. */
    private fun check(name: String, inflate: () -> ViewBinding?) {
        try {
            val binding = inflate() ?: return run { faults += "$name: no binding" }
            val cls = if (binding is ViewDataBinding) binding.javaClass.superclass else binding.javaClass
            val missing = cls.declaredFields.filter {
                Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.get(binding) == null &&
                    (View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type))
            }
            if (missing.isNotEmpty()) faults += "$name: no ${missing.joinToString { it.name }}"
        } catch (e: Throwable) {
            faults += "$name: $e"
        }
    }

    @Test
    fun everyBoundLayoutHasTheViewsOfItsBinding() {
        val mapped = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        for (i in 0 until mapped.size()) {
            val layout = mapped.keyAt(i)
            check(activity.resources.getResourceEntryName(layout)) {
                DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, parent, false)
            }
        }
        // view bindings have no mapper entry: every ViewBinding class of this package
        val dirs = javaClass.classLoader!!.getResources("com/welvara/cuv/databinding").toList().map { File(it.toURI()) }
        for (file in dirs.flatMap { it.list()!!.toList() }.filter { it.endsWith("Binding.class") }.distinct()) {
            val cls = Class.forName("com.welvara.cuv.databinding." + file.removeSuffix(".class"))
            if (ViewDataBinding::class.java.isAssignableFrom(cls) || !ViewBinding::class.java.isAssignableFrom(cls)) continue
            check(cls.simpleName) {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, activity.layoutInflater, parent, false) as ViewBinding
            }
        }
        assertEquals("", faults.joinToString("\n"))
    }
}
