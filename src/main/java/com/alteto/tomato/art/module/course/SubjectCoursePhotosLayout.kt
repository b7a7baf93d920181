/*
 * Shows a course assignment's photos and lets the user add, remove, upload and submit them.
 * showUploadWorksView is the entry point. It picks one of three states from the CourseWorks data,
 * fills workPhotos and binds the grid adapter. New photos come through setPhotoList, which uploads
 * the files and merges the returned URLs into workPhotos. The grid's adapter uses that same list,
 * with a trailing "plus" item marking the add slot. submitHomeWork sends the collected URLs and
 * then re-renders the view through showUploadWorksView. Photo previews and submit success are
 * reported through OnSubjectCoursePhotosListener when one is set.
 */
package com.alteto.tomato.art.module.course

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import app.image.loadImage as loadImageTransformed
import app.platform.util.ActivityUtils
import app.util.cast
import app.net.NetCallback
import app.net.TomatoNetClient
import app.upload.UploadController

import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.course.CourseWorks
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.entity.upload.WorkPhoto
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity
import com.alteto.tomato.art.module.classa.UploadClzPdActivity
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.lesson.SubjectWorksPhotoAdapter
import com.alteto.tomato.art.module.classa.lesson.SubjectWorksPhotoItemView
import com.alteto.tomato.art.oss.entity.UploadData

import kotlinx.android.synthetic.main.include_upload_course_photo_layer.view.*

import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.sp

class SubjectCoursePhotosLayout : RelativeLayout, SubjectWorksPhotoAdapter.OnSubjectTaskPhotoListener {

    /**
     * Returned from canEdit() to the adapter; it is true only in the empty, not-yet-submitted
     * state chosen by showUploadWorksView.
     */
    var canWorkEdit: Boolean = false
    var isChoosePhoto: Boolean = false
    private var mPid: String? = null
    private var mWid: String? = null
    private var mWorks: CourseWorks? = null
    /**
     * The list the adapter displays; when editable it holds up to nine entries, and the last one
     * may be a plus item with no url.
     */
    var workPhotos: MutableList<WorkPhoto>? = null
    var mPhotoAdapter: SubjectWorksPhotoAdapter? = null
    private var mListener: OnSubjectCoursePhotosListener? = null

    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        // Every constructor inflates the layout before initView, because initView's synthetic view
        // references need the inflated children to exist.
        mContext = getContext()
        View.inflate(mContext, R.layout.include_upload_course_photo_layer, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = getContext()
        View.inflate(mContext, R.layout.include_upload_course_photo_layer, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        mContext = getContext()
        View.inflate(mContext, R.layout.include_upload_course_photo_layer, this)
        initView()
    }

    private fun addPlusPhoto() {
        // The plus item has no url, so getHomePics drops it and onItemClick ignores clicks on it.
        workPhotos?.add(WorkPhoto().apply { this.isPlus = true })
    }

    private fun checkShowView() {
        val list = mPhotoAdapter?.items
        // A list holding only the plus item counts as empty, so the add-photo placeholder is shown
        // instead of a grid with just the add slot.
        val onlyPlus = mPhotoAdapter?.items?.run { this.size == 1 && this[0].isPlus } ?: false
        if (!list.isNullOrEmpty() && !onlyPlus) {
            mGridView.visibility = View.VISIBLE
            mAddPhotoLayout.visibility = View.GONE
        } else {
            mGridView.visibility = View.GONE
            mAddPhotoLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Cuts the URL at the first "!big", for example "a.jpg!big" becomes "a.jpg"; null, empty or
     * marker-free input is returned unchanged.
     */
    private fun getFullUrl(url: String?): String? {
        var fullUrl = url
        try {
            if (!fullUrl.isNullOrEmpty() && fullUrl.contains("!big")) {
                val bigIndex = fullUrl.indexOf("!big")
                fullUrl = url?.substring(0, bigIndex)
            }
        } catch (e: Exception) {
        }
        return fullUrl
    }

    private fun getHomePics(): MutableList<String>? {
        // A size of one or less is treated as holding only the plus item, so there is nothing to
        // send.
        if (workPhotos.isNullOrEmpty() || workPhotos!!.size <= 1) {
            return null
        }
        return workPhotos!!
                .mapNotNull { it.url }
                .filter { !it.isNullOrEmpty() }
                .toMutableList()
    }

    /**
     * Builds a bracketed, single-quoted list, e.g. ["x","y"] gives ['x','y']; a null or empty list
     * gives "", which submitHomeWork reads as no homework.
     */
    private fun getPics(picList: List<String>?): String {
        if (picList.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        builder.append("[")
        for (index in picList.indices) {
            builder.append("'").append(picList[index]).append("'")
            if (index == picList.size - 1) {
                builder.append("]")
            } else {
                builder.append(",")
            }
        }
        return builder.toString()
    }

    private fun gotoArtWorksPicList(index: Int) {
        // Previews come from mWorks.pics, not workPhotos, so the index must be a position in the
        // submitted picture list.
        val pics = mWorks?.pics
        if (!pics.isNullOrEmpty()) {
            val urls = ArrayList<Banner>()
            for (url in pics) {
                val banner = Banner()
                banner.pic = url
                urls.add(banner)
            }
            // A registered listener takes priority; the activity is started directly only when no
            // listener is set.
            if (mListener != null) {
                mListener?.gotoArtWorksPicList(urls, index)
            } else {
                ArtWorksPicListActivity.start(mContext, urls, index)
            }
        }
    }

    private fun initView() {
        // 初始化View
        mSaveWorksTv.setOnClickListener {
            saveHomeWork()
        }
        mAddPhotoLayout.setOnClickListener {
            onAddPhoto()
        }
        mFirstPhotoCard.setOnClickListener {
            gotoArtWorksPicList(0)
        }
    }

    private fun initWorks() {
        if (mWorks == null) {
            mWorks = CourseWorks()
        }
    }

    private fun saveHomeWork() {
        // Without works data, the button does nothing.
        val works = this.mWorks ?: return
        // With no reports yet, the button submits; once reports exist, it opens the report screen
        // instead.
        if (works.lessonReports.isNullOrEmpty()) {
            if (workPhotos.isNullOrEmpty() || workPhotos!!.size <= 1) {
                val toast = Toast.makeText(mContext,"请添加作业", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            submitHomeWork()
        } else {
            CourseWorksReportActivity.start(mContext, works)
        }
    }

    /**
     * Called after checkShowView in showUploadWorksView, so for submitted works it hides the grid
     * again and shows only the first-photo card.
     */
    @SuppressLint("SetTextI18n")
    private fun setFirstPhotoView(mWorks: CourseWorks?) {
        val pics = mWorks?.pics
        if (!pics.isNullOrEmpty()) {
            mGridView.visibility = View.GONE
            mFirstPhotoLayout.visibility = View.VISIBLE
            val url = pics[0]
            loadImageTransformed(mContext, mFirstPhotoIv, url, null, null, null, null, null)
            val numberTxt = pics.size.toString()
            var picNum = "共$numberTxt" + "张作品"
            // The span covers only the digits of the count, e.g. five pictures enlarge just "5" to
            // 17sp.
            val index = picNum.indexOf(numberTxt)
            val spannableStr = SpannableString(picNum)
            val fontSize = context.sp(17)
            spannableStr.setSpan(
                    AbsoluteSizeSpan(fontSize),
                    index,
                    index + numberTxt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mPhotoNumTv.text = spannableStr
        } else {
            mFirstPhotoLayout.visibility = View.GONE
        }
    }

    private fun showWorksPics() {
        // Rebuilds the shared list from the submitted URLs without a plus item, so a submitted
        // view offers no add slot.
        workPhotos?.clear()
        mWorks?.pics?.let {
            it.forEach {
                workPhotos?.add(WorkPhoto().apply { this.url = it })
            }
        }
    }

    private fun submitHomeWork() {
        val wid = mWid
        if (wid.isNullOrEmpty()) {
            val toast = Toast.makeText(mContext, "当前课包信息有误", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        // homePics is kept so that onSuccess can store exactly the URLs that were sent.
        val homePics = getHomePics()
        val picsStr = getPics(homePics)
        if (picsStr.isEmpty()) {
            val toast = Toast.makeText(mContext, "请添加作业", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        val param = mutableMapOf<String, String>().apply {
            this["wid"] = wid
            this["pics"] = picsStr
            // pid is optional and sent only when non-empty, while wid is required.
            if (!mPid.isNullOrEmpty()) {
                this["pid"] = mPid!!
            }
        }
        (TomatoNetClient.create(CourseApi) as CourseApi.CourseService)
                .submitWork(param).enqueue(object : NetCallback<BaseContent>() {
                    override fun onFailure(call: retrofit2.Call<BaseContent>, t: Throwable) {
                        // The callback can arrive after the host screen is gone, so both branches
                        // stop before touching views or showing toasts.
                        if (ActivityUtils.isActivityDestroyed(mContext)) {
                            return
                        }
                        val toast = Toast.makeText(mContext, "提交作品失败，请稍后重试", Toast.LENGTH_SHORT)
                        toast.show()
                    }

                    override fun onSuccess(content: BaseContent?) {
                        if (ActivityUtils.isActivityDestroyed(mContext)) {
                            return
                        }
                        if (content?.success == true) {
                            // initWorks guarantees mWorks exists before pics is assigned;
                            // re-rendering with non-empty pics then leaves the editable state.
                            initWorks()
                            mWorks?.pics = homePics
                            showUploadWorksView(mWorks)
                            val toast =
                                    Toast.makeText(mContext, "提交成功，请耐心等待老师评价", Toast.LENGTH_SHORT)
                            toast.show()
                            mListener?.onSaveHomeworkSuccess()
                        } else {
                            val toast = Toast.makeText(
                                    mContext,
                                    content?.msg ?: "提交作品失败",
                                    Toast.LENGTH_SHORT
                            )
                            toast.show()
                        }
                    }

                })
    }

    private fun uploadPhotos(pd: ProgressDialog, filePathList: List<String>) {
        fun updateDialog(progress: Int) {
            pd.setMessage(mContext.getString(R.string.product_ready_upload_photos, progress))
        }

        // The dialog shows 1 before the first progress callback so that it never starts blank.
        updateDialog(1)
        val uploadCallback = object : UploadController.UploadCallback {
            override fun onProgress(progress: Int) {
                updateDialog(progress)
            }

            override fun onComplete(datas: List<UploadData>) {
                pd.dismiss()
                if (datas.isNotEmpty()) {
                    for (picData in datas) {
                        Log.d(
                                "---picData11111",
                                "bigUrl = " + picData.bigPath + " ," + "smallUrl = " + picData.smallPath
                        )
                    }
                    val picList = ArrayList<WorkPhoto>()
                    for (picData in datas) {
                        // Only the big path is used; entries without one are skipped, so picList
                        // can be shorter than datas.
                        if (picData.bigPath.isNullOrEmpty()) {
                            continue
                        }
                        val photo = WorkPhoto()
                        photo.url = getFullUrl(picData.bigPath)
                        picList.add(photo)
                    }
                    workPhotos?.let {
                        // Uploaded photos are merged only when the list ends with the plus item;
                        // they are inserted just before it so it stays last.
                        if(it[it.size-1].isPlus){
                            it.addAll(it.size-1,picList)
                            // This caps the grid at nine: eight photos plus the plus item plus one
                            // upload gives ten, and the plus item is dropped.
                            if (it.size > 9) {
                                it.removeAt(it.size - 1)
                            }
                            mPhotoAdapter?.items=it
                            mPhotoAdapter?.notifyDataSetChanged()
                        }
                    }
                    checkShowView()

                } else {
                    showUploadErrorTip()
                }
            }

            override fun onError() {
                pd.dismiss()
                showUploadErrorTip()
            }
        }
        UploadController().putFilePaths(filePathList).withCallback(uploadCallback).start()
    }

    override fun canEdit(): Boolean {
        return this.canWorkEdit
    }

    override fun onAddPhoto() {
        isChoosePhoto = true
        // With the plus item present, the free slots are nine minus the real photos, e.g. three
        // photos plus the plus item (size 4) allows six more.
        var canSelCount = 9
        if (workPhotos.isNullOrEmpty()) {
            canSelCount = 9
        } else {
            val lastShowCount = workPhotos!!.size
            if (workPhotos!![workPhotos!!.size - 1].isPlus) {
                canSelCount = 9 - (lastShowCount - 1)
            } else {
                canSelCount = 9 - lastShowCount
            }
        }
        // A full list starts no picker.
        if (canSelCount <= 0) {
            return
        }
        UploadClzPdActivity.launch(mContext.cast(),canSelCount)
    }

    override fun onItemClick(currentPhoto: WorkPhoto, position: Int) {
        if (currentPhoto.url.isNullOrEmpty()) {
            return
        }
        gotoArtWorksPicList(position)
    }

    override fun onRemovePhoto(itemView: SubjectWorksPhotoItemView, currentPhoto: WorkPhoto) {
        if(workPhotos!=null){
            workPhotos?.remove(currentPhoto)
            // Removing from a full set of nine photos leaves eight with no add slot, so the plus
            // item is restored.
            if(workPhotos!!.size == 8 && !workPhotos!![workPhotos!!.size - 1].isPlus){
                addPlusPhoto()
            }
        }
        mPhotoAdapter?.setItems(workPhotos)
        mPhotoAdapter?.notifyDataSetChanged()
        checkShowView()
    }

    /**
     * Must be called before submitting; submitHomeWork refuses to send without a wid.
     */
    fun setCourseInfo(wid: String?, pid: String?) {
        mWid = wid
        mPid = pid
    }

    fun setOnSubjectCoursePhotosListener(mListener: OnSubjectCoursePhotosListener?) {
        this.mListener = mListener
    }

    fun setPhotoList(data: Intent?) {
        // Reads the picked photos from the result Intent under "extra_data"; an edited path is
        // preferred over the source path for each photo.
        val proData: AlnoTix? = data?.getParcelableExtra("extra_data")
        val photos = proData?.photos
        if (photos.isNullOrEmpty()) {
            val toast = Toast.makeText(mContext, "图片数据有误，请重新选择", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        val photo = ArrayList<String>()
        proData?.photos?.forEach {
            if (!it.editPath.isNullOrEmpty()) {
                photo.add(it.editPath!!)
            } else if (!it.sourcePath.isNullOrEmpty()) {
                photo.add(it.sourcePath!!)
            }
        }
        // The dialog cannot be cancelled, so it stays up until uploadPhotos dismisses it on
        // completion or error.
        val pd = context.indeterminateProgressDialog("正在上传图片", "") { setCancelable(false) }
        uploadPhotos(pd, photo)
    }

    fun showUploadErrorTip() {
        val toast = Toast.makeText(mContext, "图片上传出错,请稍后重试!", Toast.LENGTH_SHORT)
        toast.show()
    }

    fun showUploadWorksView(mWorks: CourseWorks?) {
        this.mWorks = mWorks
        initWorks()
        if (this.mPhotoAdapter == null) {
            this.mPhotoAdapter = SubjectWorksPhotoAdapter(mContext)
            this.mPhotoAdapter?.setListener(this)
        }
        if (this.workPhotos == null) {
            this.workPhotos = ArrayList()
        }

        // No submitted pictures means an editable list with only the plus item; otherwise the list
        // is read-only, and the button is enabled only when reports exist.
        if (mWorks?.pics.isNullOrEmpty()) {
            canWorkEdit = true
            workPhotos!!.clear()
            addPlusPhoto()
            mSaveWorksTv.text = "提交"
            mSaveWorksTv.isEnabled = true
        } else {
            if (mWorks?.lessonReports.isNullOrEmpty()) {
                canWorkEdit = false
                mSaveWorksTv.text = "待评价"
                mSaveWorksTv.isEnabled = false
                showWorksPics()
            } else {
                canWorkEdit = false
                mSaveWorksTv.text = "查看评价"
                mSaveWorksTv.isEnabled = true
                showWorksPics()
            }
        }
        // The adapter is created once and reused; each call rebinds it to the same workPhotos list
        // and recomputes visibility.
        mGridView.adapter = mPhotoAdapter
        mPhotoAdapter?.setItems(workPhotos)
        mPhotoAdapter?.notifyDataSetChanged()
        checkShowView()

        // 显示首页第一张图
        setFirstPhotoView(mWorks)
    }

    /**
     * Hosts implement this to handle photo previews themselves and to react after a successful
     * submit.
     */
    interface OnSubjectCoursePhotosListener {
        fun gotoArtWorksPicList(banners: MutableList<Banner>, position: Int)
        fun onSaveHomeworkSuccess()
    }

}
