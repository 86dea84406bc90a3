/*
 * Issue 4 (resources and data binding): every layout of the mapper's table inflates through its
 * binding class, in the default and both sw600dp configurations, and a two-way binding writes a
 * check box change back to its variable.
 */
package tech.zenreren.painless.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.zenreren.painless.DataBinderMapperImpl
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordReportBean

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private fun inflater() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Painless))

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val table = DataBinderMapperImpl.layoutIds
        val failed = mutableListOf<String>()
        for (qualifiers in listOf("", "+sw600dp-land", "+sw600dp-port")) {
            if (qualifiers.isNotEmpty()) RuntimeEnvironment.setQualifiers(qualifiers)
            val inflater = inflater()
            for (i in 0 until table.size()) {
                val layout = table.keyAt(i)
                val name = inflater.context.resources.getResourceEntryName(layout)
                try {
                    // The merge layout binds from the views it adds to its parent.
                    val merge = layout == R.layout.layout_pay_bottom_normal
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(inflater.context), merge)
                    assertTrue(binding.javaClass.simpleName.startsWith(name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }))
                } catch (t: Throwable) {
                    failed += "$qualifiers $name: $t"
                }
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun checkBoxWritesBackToItsVariable() {
        val binding = ListItemWordReportBinding.inflate(inflater())
        val report = WordReportBean(title = "Wrong spelling", checked = false, errorType = 1)
        binding.setWordReport(report)
        binding.executePendingBindings()
        binding.checkBox.performClick()
        assertTrue(report.checked)
    }
}
