/*
 * Anko DSL builder that adds a CardLessonReportView with theme 0 to the ViewManager, then applies
 * init.
 */
package app.classa.anko.card

import android.view.ViewManager
import com.alteto.tomato.art.module.classa.card.CardLessonReportView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.cardLessonReportView(init: CardLessonReportView.() -> Unit) = ankoView({ CardLessonReportView(it) }, theme = 0, init = init)
