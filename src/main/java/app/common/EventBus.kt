/*
 * Listens on LiveEventBus for the poster share success key and turns each SharePosterData into
 * statistics and share reports. startObserve ties delivery to the given owner's lifecycle. Each
 * event is handled on its own, with no state kept between events.
 */
package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.poster.ShareSuccessTask
import app.statistics.Statistics
import com.alteto.statistics.EventType
import com.alteto.tomato.art.App
import com.alteto.tomato.art.quadanex.entity.SharePosterData
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * EventBus
 */
object EventBus {

    fun startObserve(owner: LifecycleOwner) {
        LiveEventBus.get("notice_share_poster_success", SharePosterData::class.java)
            .observe(owner, Observer { sharePosterSuccess(it) })
    }

    private fun post2(key: String, value: Any) {
        LiveEventBus.get<Any>(key).post(value)
    }

    /** 分享成功 */
    private fun sharePosterSuccess(finalValue: SharePosterData) {
        // The works id event is sent only when id is non-null and non-empty.
        finalValue.id?.also {
            if (it.isNotEmpty()) {
                Statistics.onEvent(App.instance, EventType.SHARE, "works_id", it)
            }
        }
        // This check is independent of the id check above, so one event can trigger both reports,
        // either one or neither.
        when (finalValue.platformName.isNullOrEmpty()) {
            true -> {}
            false -> {
                ShareSuccessTask.report(App.instance, "works", finalValue.platformName)
            }
        }
    }
}
