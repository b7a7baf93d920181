/*
 * Anko DSL builder that adds a LessonReportPdLayout with theme 0 to the ViewManager, then applies
 * init.
 */
package app.classa.anko.widgets

import android.view.ViewManager
import com.alteto.tomato.art.module.classa.widgets.LessonReportPdLayout
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.lessonReportPdLayout(init: LessonReportPdLayout.() -> Unit) = ankoView({ LessonReportPdLayout(it) }, theme = 0, init = init)
