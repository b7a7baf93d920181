/*
 * Loads the metadata of one artwork by id and shows it for editing before handing it on to
 * publishing. onCreate reads the id and type extras, wires listeners, then calls loadWorksInfo. A
 * successful load stores editInfo and fills the screen through updateWorksInfo and showPics.
 * Picture choice lives in currentPic, which the adapter click, the crop-and-upload path in
 * onActivityResult and go2Publish all share. Before each text edit, inputType is set in onClick so
 * the later result is written back to the matching field.
 */
package com.alteto.tomato.art.module.digital

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import app.util.ResourceUtil
import app.platform.util.ActivityUtils
import app.platform.util.FileUtils
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.module.zenbeza.utils.dimen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.DigitalInfoEditBinding as LayerDigitalInfoEditBinding
import app.ui.binding.StudentPrizeItemBinding
import com.alteto.tomato.art.entity.art.DigitalEditInfo
import com.alteto.tomato.art.entity.home.Pic
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.oss.OSSUpload
import com.alteto.tomato.art.oss.OnUploadListener
import com.alteto.tomato.art.oss.entity.UploadData
import app.util2.DateUtil
import app.util2.DialogUtil
import app.util2.ImageUtil
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.tomato.database.entry.Upload
import com.yalantis.ucrop.UCrop
import java.io.File
import java.lang.ref.WeakReference
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.singleLine
import app.types.Call

class DigitalInfoEditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate before setContentView and before any listener or callback can touch it.
     */
    private lateinit var binding: LayerDigitalInfoEditBinding

    /**
     * Stays null until a load returns success; the next-step button only calls go2Publish once it
     * is set.
     */
    private var editInfo: DigitalEditInfo? = null

    //作品跳转类型
    private var worksType: String? = null
    private var worksId: String? = null

    /**
     * Written in onClick just before launching the multi-line input; onActivityResult reads it to
     * choose whether the returned text goes to title or createConcept.
     */
    private lateinit var inputType: String
    private val adapter = SimpleRecAdapter<Pic>(this, SimpleRecAdapter.ViewType.VIEW_TYPE_PIC_SEL)
    /**
     * Registered in setListeners and unregistered in onDestroy; it holds the activity only weakly.
     */
    private val pageChangeCallback = ViewPagerChangeCallback(this)
    /**
     * The picture that cropping and publishing act on; showPics sets it to the first picture, and
     * adapter clicks replace it.
     */
    private var currentPic: Pic? = null
    /**
     * Local cached copy of the picture handed to the cropper; it is deleted after a successful
     * upload or a cancelled crop.
     */
    private var cropSourcePicPath: String? = null

    /**
     * With pictures, the first one starts as checked and current, and the pager and indicator get
     * the same list; with none, both views are hidden.
     */
    private fun showPics() {
        val pics = editInfo?.pics
        if (!pics.isNullOrEmpty()) {
            binding.mIndicatorView.visibility = View.VISIBLE
            //第一张图默认选中
            currentPic = pics[0]
            currentPic?.checked = true
            binding.mViewPager2.adapter = adapter
            binding.mIndicatorView.setBannerList(pics)
            adapter.appendData(pics)
            adapter.notifyDataSetChanged()
            // Tapping the current item does nothing; tapping another clears the old item's checked
            // flag, redraws its row and makes the tapped item current.
            adapter.setOnItemClickListener(object : OnItemClickListener<Pic> {
                override fun onItemClick(view: View, item: Pic, position: Int) {
                    if (currentPic == item) {
                        return
                    }
                    currentPic?.checked = false
                    adapter.notifyItemChanged(pics.indexOf((currentPic)))
                    currentPic = item
                }
            })
        } else {
            binding.mViewPager2.visibility = View.GONE
            binding.mIndicatorView.visibility = View.GONE
        }
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = ResourceUtil.getString(this, R.string.digital_edit_title)
        return titleBar
    }

    /**
     * Clears the status view, shows a loading dialog and picks the endpoint from worksType:
     * start(ctx, "12") passes "" and calls getCreateMeta, while start(ctx, "12", "x") calls
     * getMatchArtCreateMeta.
     */
    private fun loadWorksInfo() {
        binding.mStatusView.setStatus(AbsStatusView.Status.NONE)
        val loadingDialog = DialogUtil.showLoading(this, ResourceUtil.getString(this, R.string.loading_data))
        val call = if (worksType == "") {
            TomatoNetClient.create(DigitalApi).getCreateMeta(worksId!!)
        } else {
            TomatoNetClient.create(DigitalApi).getMatchArtCreateMeta(worksId!!)
        }
        call.enqueue(object : NetCallback<DigitalEditInfo>() {
            override fun onFailure(call: Call<DigitalEditInfo>, e: Throwable) {
                // The callback can arrive after the screen is gone, so it returns before touching
                // the dialog or views.
                if (ActivityUtils.isDestroyed(this@DigitalInfoEditActivity)) return
                loadingDialog?.dismiss()
                // A failure shows an empty-data state while the device is online and a
                // network-error state otherwise.
                if (NetworkUtils.isConnected(this@DigitalInfoEditActivity)) {
                    binding.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                } else {
                    binding.mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
                }
            }

            override fun onSuccess(danswerResult: DigitalEditInfo?) {
                if (ActivityUtils.isDestroyed(this@DigitalInfoEditActivity)) return
                loadingDialog?.dismiss()
                // Only a result flagged success is kept; id and type are copied into it so the
                // publish screen receives them with the rest of the info.
                if (danswerResult?.success == true) {
                    editInfo = danswerResult
                    editInfo!!.workId = worksId
                    editInfo!!.contentType = worksType
                    updateWorksInfo()
                } else {
                    binding.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                }
            }
        })
    }

    private fun setListeners() {
        binding.mWorkNameTv.setOnClickListener(this)
        binding.mWorksIdeaTv.setOnClickListener(this)
        binding.mNextStep.setOnClickListener(this)
        binding.mEditPicLayout.setOnClickListener(this)
        binding.mLookMoreLayout.setOnClickListener(this)
        binding.mViewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // The status view's action button retries the whole load.
        binding.mStatusView.setActionClickListener {
            loadWorksInfo()
        }
    }

    /**
     * Reveals the content and next-step areas, then fills each field; every optional row is hidden
     * first and shown only when its value is non-empty.
     */
    private fun updateWorksInfo() {

        binding.mContentLayout.visibility = View.VISIBLE
        binding.mNextStepLayout.visibility = View.VISIBLE

        showPics()
        editInfo?.let {
            binding.mWorkNameTv.text = it.title

            binding.mMaterialLayout.visibility = View.GONE
            if (!it.material.isNullOrEmpty()) {
                binding.mMaterialLayout.visibility = View.VISIBLE
                binding.mWorksMaterialTv.text = it.material
            }
            binding.mWorksSizeLayout.visibility = View.GONE
            if (!it.worksSize.isNullOrEmpty()) {
                binding.mWorksSizeLayout.visibility = View.VISIBLE
                binding.mWorksSizeTv.text = it.worksSize
            }
            binding.mSchoolLayout.visibility = View.GONE
            if (!it.schoolName.isNullOrEmpty()) {
                binding.mSchoolLayout.visibility = View.VISIBLE
                binding.mSchoolNameTv.text = it.schoolName
            }
            // The create time is shown in the "yyyy.MM.dd" pattern, for example 2021.03.07.
            binding.mWorksTimeTv.text = DateUtil.instance.formatDate(it.createTime, "yyyy.MM.dd")
            binding.mArtGroupLayout.visibility = View.GONE
            if (!it.infoArtHis.isNullOrEmpty()) {
                binding.mArtGroupLayout.visibility = View.VISIBLE
                binding.mArtGroupTv.text = it.infoArtHis
            }
            binding.mTeacherLayout.visibility = View.GONE
            if (!it.teacherName.isNullOrEmpty()) {
                binding.mTeacherLayout.visibility = View.VISIBLE
                binding.mWorksTeacherTv.text = it.teacherName
            }
            binding.mChNameLayout.visibility = View.GONE
            if (!it.childChineseName.isNullOrEmpty()) {
                binding.mChNameLayout.visibility = View.VISIBLE
                binding.mChNameTv.text = it.childChineseName
            }
            binding.mEnNameLayout.visibility = View.GONE
            if (!it.childEnglishName.isNullOrEmpty()) {
                binding.mEnNameLayout.visibility = View.VISIBLE
                binding.mEnNameTv.text = it.childEnglishName
            }
            binding.mAuthorAgeTv.text = it.age
            binding.mStudyTimeTv.text = it.joinTime
            binding.mLotteryLayout.visibility = View.GONE
            if (!it.tags.isNullOrEmpty()) {
                binding.mLotteryLayout.visibility = View.VISIBLE
                // Old prize rows are removed first, so a repeated fill does not stack duplicate
                // rows.
                binding.mLotteryInfoLayout.removeAllViews()
                it.tags?.let { tags ->
                    for (prize in tags) {
                        val prizeBinding = StudentPrizeItemBinding.inflate(layoutInflater)
                        prizeBinding.prizeTv.text = prize
                        // Text size is given in pixels taken from the dimension resource, so the
                        // row keeps that exact size.
                        prizeBinding.prizeTv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, dimen(this, R.dimen.text_size_17).toFloat()
                        )
                        prizeBinding.prizeTv.singleLine = false

                        binding.mLotteryInfoLayout.addView(prizeBinding.root)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are acted on here; a cancelled crop is handled in the branch further
        // down.
        if (resultCode == Activity.RESULT_OK) {
            // Text for request 225 goes to the title or the concept, depending on which field
            // onClick last set in inputType.
            if (requestCode == 225) {
                val text = data?.getStringExtra("extra_data")
                if (text != null) {
                    if (inputType == INPUT_TYPE_WORK_NAME) {
                        binding.mWorkNameTv.text = text
                        editInfo!!.title = text
                    } else if (inputType == INPUT_TYPE_IDEA) {
                        binding.mWorksIdeaTv.text = text
                        editInfo!!.createConcept = text
                    }
                }
            } else if (requestCode == 226) {
                finish()
            } else if (requestCode == 69) {
                val resultUri = UCrop.getOutput(data!!)
                val width = UCrop.getOutputImageWidth(data)
                val height = UCrop.getOutputImageHeight(data)
                val resultPath = resultUri?.path
                var resultFile: File? = null
                if (!resultPath.isNullOrEmpty()) {
                    resultFile = File(resultPath)
                }
                // The cropped file must exist on disk before it is uploaded; otherwise an
                // upload-failure toast is shown.
                if (resultFile != null && resultFile.exists()) {
                    val data = UploadData(Upload(resultPath, resultFile.name))
                    OSSUpload.upload(data, object : OnUploadListener {
                        override fun onStart(uploadData: UploadData) {
                        }

                        override fun onSuccess(uploadData: UploadData) {
                            //这里异步删除临时文件
                            this@DigitalInfoEditActivity.doAsync {
                                if (!resultUri?.path.isNullOrEmpty()) {
                                    FileUtils.deleteFile(resultUri?.path!!)
                                }
                                if (!cropSourcePicPath.isNullOrEmpty()) {
                                    FileUtils.deleteFile(cropSourcePicPath!!)
                                }
                            }
                            //去掉缩略图后缀
                            var uploadPath = uploadData.smallPath
                            // Strips the thumbnail marker, so ".../a.jpg!small" becomes
                            // ".../a.jpg".
                            if (uploadPath != null && uploadPath.endsWith("!small")) {
                                uploadPath = uploadData.smallPath?.removeSuffix("!small")
                            }
                            // Setting hasCrop lets go2Publish pass its crop check, and widthPic
                            // now points at the uploaded image with the cropped size.
                            currentPic?.let {
                                it.hasCrop = true
                                it.widthPic = uploadPath
                                it.width = width
                                it.height = height
                            }
                            adapter.notifyItemChanged(adapter.data.indexOf(currentPic))
                        }

                        override fun onFail(uploadData: UploadData) {}

                        override fun onProgress(
                            uploadData: UploadData,
                            request: ResumableUploadRequest,
                            currentSize: Long,
                            totalSize: Long
                        ) {
                        }
                    })
                } else {
                    Toast.makeText(
                        this@DigitalInfoEditActivity,
                        R.string.upload_file_upload_fail,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled crop leaves only the cached source copy behind, so that copy is removed
            // in the background.
            if (requestCode == 69) {
                doAsync {
                    if (!cropSourcePicPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(cropSourcePicPath!!)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.mWorkNameTv -> {
                // Set before launching, because the result is matched back through inputType.
                inputType = INPUT_TYPE_WORK_NAME
                MultiLineInputActivity.launch(
                    this,
                    wordContent = binding.mWorkNameTv.text.toString(),
                    title = "作品名称"
                )
            }

            binding.mWorksIdeaTv -> {
                inputType = INPUT_TYPE_IDEA
                // The concept editor shows a word counter and is capped at 50.
                MultiLineInputActivity.launch(
                    this,
                    6,
                    showWordsCount = true,
                    limitCount = 50,
                    wordContent = binding.mWorksIdeaTv.text.toString(),
                    title = "作品理念"
                )
            }

            binding.mNextStep -> {
                if (editInfo != null) {
                    go2Publish()
                }
            }

            binding.mEditPicLayout -> {
                // An edit needs a current picture with a non-empty widthPic that is also checked;
                // a null currentPic gives a null widthPic and so also shows the toast.
                if (currentPic?.widthPic.isNullOrEmpty() || (currentPic != null && !currentPic!!.checked)) {
                    Toast.makeText(
                        this,
                        "请选择一个作品图片",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The remote picture is first cached locally; on a non-empty path it is stored
                    // for later cleanup and sent to the cropper with the picture's isOriginal
                    // flag.
                    ImageUtil.tools.savePic2SelfCacheDir(currentPic?.widthPic!!) { localPath ->
                        if (localPath.isNullOrEmpty()) {
                            Toast.makeText(
                                this@DigitalInfoEditActivity,
                                "",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            cropSourcePicPath = localPath
                            ImageUtil.tools.cropPic(
                                this@DigitalInfoEditActivity,
                                localPath,
                                currentPic?.isOriginal ?: false
                            )
                        }
                    }
                }
            }

            // Reveals the bottom section and hides the look-more button itself.
            binding.mLookMoreLayout -> {
                binding.mLookMoreLayout.visibility = View.GONE
                binding.mBottomLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Checks run in order: a selected picture, then a crop, then a title, then a concept, and each
     * failure stops the call. An uncropped picture reroutes to the edit branch via performClick,
     * so the user crops, the upload sets hasCrop, and only the next tap on next step goes further.
     */
    private fun go2Publish() {
        if (currentPic?.widthPic.isNullOrEmpty() || currentPic != null && !currentPic!!.checked) {
            Toast.makeText(
                this,
                "请选择一个作品图片",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        //图片未裁剪时先进入编辑
        if (currentPic != null && !currentPic!!.hasCrop) {
            binding.mEditPicLayout.performClick()
            return
        }
        if (binding.mWorkNameTv.text.toString().isEmpty()) {
            Toast.makeText(
                this,
                "作品名称不能为空",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (binding.mWorksIdeaTv.text.toString().isEmpty()) {
            Toast.makeText(
                this,
                "作品理念不能为空",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The chosen picture's uploaded path and size are copied into editInfo; a missing size
        // becomes 0.
        editInfo?.let {
            it.uploadPic = currentPic?.widthPic
            it.width = currentPic?.width ?: 0
            it.height = currentPic?.height ?: 0
        }
        DigitalPublishActivity.start(this, editInfo!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayerDigitalInfoEditBinding.inflate(layoutInflater)
        // Both extras must be read before loadWorksInfo, which depends on worksId and worksType.
        worksId = intent.getStringExtra("extra_data")
        worksType = intent.getStringExtra("extra_param")
        setContentView(binding.root)
        setListeners()
        loadWorksInfo()
    }

    override fun getRefer(): String {
        return "digital_into_edit"
    }

    /**
     * A nested, not inner, class holding the activity through a WeakReference, so the registered
     * pager callback does not keep the screen strongly reachable.
     */
    class ViewPagerChangeCallback(activity: DigitalInfoEditActivity) :
        ViewPager2.OnPageChangeCallback() {
        private val activityRef = WeakReference(activity)

        /**
         * Moves the indicator to the selected page unless the activity is gone or destroyed.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            activityRef.get()?.let {
                if (ActivityUtils.isDestroyed(it)) return
                with(it) {
                    binding.mIndicatorView.updateIndicator(position)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super so the pager stops calling back into a screen being torn down.
        binding.mViewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    companion object {

        /**
         * The two values inputType takes, one for each editable text field.
         */
        const val INPUT_TYPE_WORK_NAME = "input_type_work_name"
        const val INPUT_TYPE_IDEA = "input_type_idea"

        /**
         * worksType defaults to "", which makes loadWorksInfo use getCreateMeta; any other value
         * selects the match-art endpoint.
         */
        fun start(ctx: Context, worksId: String, worksType: String = "") {
            ctx.startActivity<DigitalInfoEditActivity>("extra_data" to worksId, "extra_param" to worksType)
        }
    }
}
