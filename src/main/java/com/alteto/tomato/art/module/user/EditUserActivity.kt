/*
 * Lets the user change avatar and nickname. The user comes from the session, or is a blank User
 * when there is none. A picked photo is uploaded first, and only its trimmed small path is kept on
 * the user. The name and avatar reach the server only when the title-bar save is tapped, and the
 * session is updated after the server accepts them.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.net.NetCallback
import app.net.TomatoNetClient
import app.session.SessionManager
import app.types.Call
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.oss.uploadPic
import com.dhc.gallery.GalleryHelper
import com.dhc.gallery.ui.GalleryActivity
import com.alteto.tomato.database.entry.User
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource
import org.jetbrains.anko.toast

/** 编辑我的资料：头像与昵称，保存到服务器（user/updateUserInfo.json）和本地会话。 */
class EditUserActivity : BaseActivity() {

    private val pageUI = EditUserActivityUI()
    lateinit var user: User

    override fun getRefer(): String? = "edit_user"

    override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply {
        centerTitle.textResource = R.string.user_edit_user_title
        rightLayout.addView(TextView(this@EditUserActivity).apply {
            textResource = R.string.save
            setPadding(30, 0, 30, 0)
        })
        // The whole right area of the title bar, not just the text, triggers save.
        rightLayout.setOnClickListener { save() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = SessionManager.getCurrentUser() ?: User()
        pageUI.setContentView(this)
        pageUI.refreshUI(user)
    }

    internal fun selectPic() {
        GalleryHelper.with(this).singlePhoto().requestCode(REQUEST_AVATAR).execute()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing or empty photo list leaves path null, and the result is ignored.
        val path = data?.getStringArrayListExtra(GalleryActivity.EXTRA_PHOTOS)?.firstOrNull()
        // Upload success sets avatar to smallPath without its "!small" suffix, so "a.jpg!small"
        // becomes "a.jpg". It also copies the typed name onto user so that refreshUI keeps it.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && path != null) {
            // 头像先上传到 OSS，保存的是它存放的地址
            uploadPic(path, onSuccess = {
                //去掉缩略图后缀
                user.avatar = it.smallPath?.removeSuffix("!small")
                user.name = pageUI.nameEt?.text?.toString()
                pageUI.refreshUI(user)
            })
        }
    }

    private fun save() {
        val name = pageUI.nameEt?.text?.toString()?.trim()
        // A blank name stops the save and shows the nickname hint instead.
        if (name.isNullOrEmpty()) {
            pageUI.errorTv?.textResource = R.string.user_edit_user_nickname_hint
            return
        }
        // A user with no avatar sends an empty string.
        TomatoNetClient.create(UserApi).updateUserInfo(name, user.avatar ?: "").enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(content: BaseContent?) {
                if (isFinishing) return
                if (content?.success == true) {
                    // The local user and the session change only after the server reports success.
                    user.name = name
                    SessionManager.updateUser(user)
                    toast(R.string.user_edit_user_saved)
                    finish()
                } else {
                    pageUI.errorTv?.text = content?.msg ?: ""
                }
            }

            override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                if (!isFinishing) pageUI.errorTv?.textResource = R.string.user_edit_user_save_failed
            }
        })
    }

    companion object {
        /**
         * Marks the gallery result that onActivityResult handles.
         */
        private const val REQUEST_AVATAR = 201

        fun start(ctx: Context) {
            ctx.startActivity<EditUserActivity>()
        }
    }
}
