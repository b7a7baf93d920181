package lib.base.ui.tools.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.scale.hideDialog as hide

/** 关掉页面上显示的对话框（加载中等） */
fun hideDialog(fragment: Fragment, dialog: DialogFragment) = fragment.hide(dialog)
