/*
 * Anko DSL builder that adds a LessonReportListLayout with theme 0 to the ViewManager, then
 * applies init.
 */
package app.classa.anko.widgets

import android.view.ViewManager
import com.alteto.tomato.art.module.classa.widgets.LessonReportListLayout
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.lessonReportListLayout(init: LessonReportListLayout.() -> Unit) = ankoView({ LessonReportListLayout(it) }, theme = 0, init = init)
