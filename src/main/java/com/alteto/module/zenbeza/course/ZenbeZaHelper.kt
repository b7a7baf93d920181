/*
 * Turns one course part into the fragment that plays it, choosing the fragment class from the
 * part's type and checking that the part's data has the matching model class. Callers hand in the
 * part together with a part listener, an upload listener and an optional switch listener, and get
 * back a new fragment or null. Every branch passes the part listener and the data through. Only
 * the branches for tasks that produce something to send also receive the upload listener. The
 * helper keeps no state, so calls need no set order.
 */
package com.alteto.module.zenbeza.course

import androidx.fragment.app.Fragment
import com.alteto.module.zenbeza.course.model.AIPart
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.listeners.OnAIUploadListener
import com.alteto.module.zenbeza.parts.claphands.ClapHandsFragment
import com.alteto.module.zenbeza.parts.claphands.model.AIPartClapHands
import com.alteto.module.zenbeza.parts.clickselect.ClickSelectFragment
import com.alteto.module.zenbeza.parts.clickselect.model.AIPartClickSelect
import com.alteto.module.zenbeza.parts.dragpuzzle.DragPuzzleFragment
import com.alteto.module.zenbeza.parts.dragpuzzle.model.AIPartDragPuzzle
import com.alteto.module.zenbeza.parts.fight.FightFragment
import com.alteto.module.zenbeza.parts.fight.model.AIPartFight
import com.alteto.module.zenbeza.parts.fillcolor.FillColorFragment
import com.alteto.module.zenbeza.parts.fillcolor.model.AIPartFillColor
import com.alteto.module.zenbeza.parts.finddiff.FindDiffFragment
import com.alteto.module.zenbeza.parts.finddiff.model.AIPartFindDiff
import com.alteto.module.zenbeza.parts.gift.GiftFragment
import com.alteto.module.zenbeza.parts.gift.model.AIPartGift
import com.alteto.module.zenbeza.parts.line.LinkLineFragment
import com.alteto.module.zenbeza.parts.line.PicMatchFragment
import com.alteto.module.zenbeza.parts.line.entity.AiLinePoint
import com.alteto.module.zenbeza.parts.line.entity.AiPicMatchBean
import com.alteto.module.zenbeza.parts.photospeak.PhotoSpeakFragment
import com.alteto.module.zenbeza.parts.photospeak.entity.AiPartPhotoSpeak
import com.alteto.module.zenbeza.parts.picselect.PicSelectFragment
import com.alteto.module.zenbeza.parts.picselect.model.AIPartPicSelect
import com.alteto.module.zenbeza.parts.select.SelectFragment
import com.alteto.module.zenbeza.parts.select.model.AIPartSelect
import com.alteto.module.zenbeza.parts.speak.SpeakFragment
import com.alteto.module.zenbeza.parts.speak.model.AIPartSpeak
import com.alteto.module.zenbeza.parts.takephoto.TakePhotoFragment
import com.alteto.module.zenbeza.parts.takephoto.model.AIPartTakePhoto
import com.alteto.module.zenbeza.parts.video.AIVideoFragment
import com.alteto.module.zenbeza.parts.video.VideoFragment
import com.alteto.module.zenbeza.parts.video.model.AIPartVideo

/**
 * Holds no instance state; its only member is the companion function, called as
 * ZenbeZaHelper.createPartFragment.
 */
class ZenbeZaHelper {
    companion object{
        /**
         * 根据数据创建对应得fragment
         */
        fun createPartFragment(part: AIPart, listener: OnAIPartListener, uploadListener: OnAIUploadListener, switchListener: OnAISwitchListener? = null) : Fragment? {

            // The data is not null-checked here; a null value fails every `is` test below and so
            // ends in the final null return.
            val partData = part.aiPartData
            // A part with no type gives null at once, before any data check.
            val type = part.aiPartType ?: return null
            // Each branch returns only when the data has the model class that fits its type. On a
            // mismatch control leaves the `when` and reaches the null return at the end. For
            // example, type Select with AIPartVideo data fails the AIPartSelect test and yields
            // null. Types with no branch here also end in null.
            when(type) {
                AIPartType.Video -> {
                    if(partData is AIPartVideo) {
                        // Video is the only type where a missing switch listener changes the
                        // fragment class. With a switch listener it builds AIVideoFragment, and
                        // without one it builds VideoFragment, which takes no switch listener at
                        // all.
                        return if (switchListener != null) {
                            AIVideoFragment.create(listener, switchListener, partData)
                        } else {
                            VideoFragment.create(listener, partData)
                        }
                    }
                }
                AIPartType.ClapHands -> {
                    if(partData is AIPartClapHands) {
                        // From here on the switch listener is passed as given, null included, so
                        // these fragments get no switch callback when the caller omits it.
                        return ClapHandsFragment.create(listener, switchListener, partData)
                    }
                }
                AIPartType.Gift -> {
                    if(partData is AIPartGift) {
                        return GiftFragment.create(listener, switchListener, partData)
                    }
                }
                AIPartType.Select -> {
                    if(partData is AIPartSelect) {
                        return SelectFragment.create(listener, switchListener, partData)
                    }
                }

                AIPartType.FillColor -> {
                    if(partData is AIPartFillColor) {
                        // FillColor, Speak, the photo types and PhotoAndSpeak are the only
                        // branches that also receive the upload listener.
                        return FillColorFragment.create(listener, switchListener, uploadListener, partData)
                    }
                }

                AIPartType.Speak -> {
                    if(partData is AIPartSpeak) {
                        return SpeakFragment.create(listener, switchListener, uploadListener, partData)
                    }
                }
                AIPartType.DragPuzzle -> {
                    if(partData is AIPartDragPuzzle) {
                        return DragPuzzleFragment.create(listener, switchListener, partData)
                    }
                }
                AIPartType.PicSelect -> {
                    if(partData is AIPartPicSelect) {
                        return PicSelectFragment.create(listener, switchListener, partData)
                    }
                }
                AIPartType.Fight -> {
                    if(partData is AIPartFight) {
                        return FightFragment.create(listener, switchListener, partData)
                    }
                }
                AIPartType.ClickSelect -> {
                    if(partData is AIPartClickSelect) {
                        return ClickSelectFragment.create(listener, switchListener, partData)
                    }
                }
                AIPartType.FindDiff -> {
                    if(partData is AIPartFindDiff) {
                        return FindDiffFragment.create(listener, switchListener, partData)
                    }
                }
                // Both photo types share one fragment and one model class, AIPartTakePhoto, so
                // either type with that data builds the same TakePhotoFragment.
                AIPartType.TakePhoto, AIPartType.TakePhotoPic -> {
                    if(partData is AIPartTakePhoto) {
                        return TakePhotoFragment.create(listener, switchListener, uploadListener, partData)
                    }
                }
                AIPartType.PhotoAndSpeak -> {
                    if(partData is AiPartPhotoSpeak) {
                        return PhotoSpeakFragment.create(listener, switchListener, uploadListener, partData)
                    }
                }
                // PicMatch and LinkLine both build fragments from the line package, but each has
                // its own fragment and data class. A LinkLine part holding AiPicMatchBean data
                // fails the check and gives null.
                AIPartType.PicMatch -> {
                    if(partData is AiPicMatchBean) {
                        return PicMatchFragment.create(listener, switchListener, partData)
                    }
                }
                AIPartType.LinkLine -> {
                    if(partData is AiLinePoint) {
                        return LinkLineFragment.create(listener, switchListener, partData)
                    }
                }
            }
            // Reached for a null or mismatched model and for any type without a branch, so callers
            // must handle a null fragment.
            return null
        }
    }
}
