/*
 * Shows a ZenbeZa's homework text and uploaded works, and tells the listener to move to the next
 * step once homework is saved. The views are filled on first visibility and again whenever
 * setZenbeZaAndRefresh supplies new data. The photo layout calls back into this fragment when a
 * save succeeds and when a work image is tapped, which opens the poster viewer.
 */
package app.ai.status

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.poster.PosterTask
import app.ui.binding.ZenbeZaHomeworkBinding as FragmentZenbeZaHomeworkLayoutBinding
import com.alteto.tomato.art.entity.ai.ZenbeZa
import com.alteto.tomato.art.entity.course.CourseWorks
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.module.course.SubjectCoursePhotosLayout

class ZenbeZaHomeWorkFragment(zenbeZa: ZenbeZa, listener: OnZenbeZaListener) : AbsZenbeZaFragment(zenbeZa, listener),
    SubjectCoursePhotosLayout.OnSubjectCoursePhotosListener {

    companion object {
        fun newInstance(zenbeZa: ZenbeZa, listener: OnZenbeZaListener): ZenbeZaHomeWorkFragment {
            return ZenbeZaHomeWorkFragment(zenbeZa, listener)
        }
    }

    private lateinit var binding: FragmentZenbeZaHomeworkLayoutBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZenbeZaHomeworkLayoutBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Call only after createView, because setViewsInfo reads the lateinit binding.
     */
    override fun setZenbeZaAndRefresh(zenbeZa: ZenbeZa) {
        super.setZenbeZaAndRefresh(zenbeZa)

        setViewsInfo()
    }

    override fun initView(view: View) {
        binding.coursePhotosLayout.setOnSubjectCoursePhotosListener(this)
    }

    override fun onFragmentFirstVisible() {
        setViewsInfo()
    }

    private fun setViewsInfo() {
        // A null homework is shown as empty text.
        binding.homeWorkTipTv.text = zenbeZa.homework ?: ""

        showCourseWorksView(zenbeZa.works)
    }

    private fun showCourseWorksView(works: CourseWorks?) {
        binding.coursePhotosLayout.setCourseInfo(zenbeZa.aid, zenbeZa.pid)
        binding.coursePhotosLayout.showUploadWorksView(works)
        // The commit tip stays visible only while there are no works.
        if (works != null) {
            binding.commitTipTv.visibility = View.GONE
        } else {
            binding.commitTipTv.visibility = View.VISIBLE
        }
    }

    /**
     * Passes a possibly null picker result Intent straight to the photo layout.
     */
    fun setPhotoList(data: Intent?) {
        binding.coursePhotosLayout.setPhotoList(data)
    }

    override fun onSaveHomeworkSuccess() {
        binding.commitTipTv.visibility = View.GONE
        listener.onNextStep()
    }

    override fun gotoArtWorksPicList(banners: MutableList<Banner>, position: Int) {
        // A null name or aid is passed as an empty string.
        PosterTask.startPoster(ctx, banners, position, zenbeZa.name ?: "", zenbeZa.aid ?: "")
    }
}
