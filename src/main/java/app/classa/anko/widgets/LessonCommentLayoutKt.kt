/*
 * Anko DSL builder that adds a LessonCommentLayout with theme 0 to the ViewManager, then applies
 * init.
 */
package app.classa.anko.widgets

import android.view.ViewManager
import com.alteto.tomato.art.module.classa.widgets.LessonCommentLayout
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.lessonCommentLayout(init: LessonCommentLayout.() -> Unit) = ankoView({ LessonCommentLayout(it) }, theme = 0, init = init)
