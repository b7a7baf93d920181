/*
 * Anko DSL builder that creates a CourseWorksHonourView, adds it to this ViewManager with theme 0,
 * and runs init on it.
 */
package course.widgets.anko

import android.view.ViewManager
import com.alteto.tomato.art.module.course.widgets.CourseWorksHonourView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.courseWorksHonourView(init: (CourseWorksHonourView.() -> Unit)): CourseWorksHonourView {
    return ankoView({ CourseWorksHonourView(it) }, 0, init)
}
