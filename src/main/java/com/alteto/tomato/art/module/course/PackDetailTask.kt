/*
 * A Runnable singleton whose run only calls UserTask.runUpdate.
 */
package com.alteto.tomato.art.module.course

import app.enummap.UserTask

object PackDetailTask : Runnable {

    override fun run() {
        UserTask.runUpdate()
    }

}
