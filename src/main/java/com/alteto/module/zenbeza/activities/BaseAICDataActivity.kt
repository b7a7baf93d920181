/*
 * Adds navigation over the course read from the intent: a list of sections, each with an ordered
 * list of parts (materials). initAndCheckDataError must succeed first because it sets
 * currentZenbeZa, which the no-course lookups read. Resume lookups match stored play ids. The next
 * and previous lookups step by list position using indexOf, so matching follows the model's
 * equality. Each lookup returns null at either end of a list or when the item is not found.
 */
package com.alteto.module.zenbeza.activities

import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.course.model.ZenbeZa
import com.alteto.module.zenbeza.course.model.AIPart
import com.alteto.module.zenbeza.course.model.AISection

abstract class BaseAICDataActivity : BaseAICPreLoadActivity() {

    protected lateinit var currentZenbeZa: ZenbeZa

    /**
     * Returns the part whose materialId equals the section's playMaterialId. A null section, a
     * null or empty id, or no match gives null.
     */
    protected fun findLastPart(section: AISection?): AIPart? {
        section?.playMaterialId?.let { playMaterialId ->
            if (playMaterialId.isNotEmpty()) {
                section.materials?.let { materials ->
                    materials.forEach { part ->
                        if (playMaterialId == part.materialId) {
                            return@findLastPart part
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Same lookup at course level: the section whose sectionId equals playSectionId, else null.
     */
    protected fun findLastSection(): AISection? {
        currentZenbeZa.playSectionId?.let { playSectionId ->
            if (playSectionId.isNotEmpty()) {
                currentZenbeZa.sections?.let { sections ->
                    sections.forEach { section ->
                        if (playSectionId == section.sectionId) {
                            return@findLastSection section
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * A null part means starting at the first material. E.g. with 3 materials and the part at
     * index 2, lastIndex 2 is not greater than 2, so the result is null.
     */
    protected fun findNextPart(section: AISection, part: AIPart?): AIPart? {
        section.materials.let { materials ->
            if (materials.isNullOrEmpty()) {
                return null
            } else {
                if (part == null) {
                    return materials[0]
                } else { // 返回下一个
                    val index = materials.indexOf(part)
                    if (index >= 0 && materials.lastIndex > index) {
                        return materials[index + 1]
                    }
                }
            }
        }
        return null
    }

    /**
     * Crosses section borders. After the last part of a section it returns the first part of the
     * next section, or null if there is no next section or it has no materials.
     */
    protected fun findNextPart(zenbeZa: ZenbeZa, part: AIPart): AIPart? {
        zenbeZa.sections?.let { sections ->
            sections.forEach { section ->
                section.materials?.let { materials ->
                    val index = materials.indexOf(part)
                    if (index >= 0) {
                        if (index < materials.lastIndex) {
                            return@findNextPart materials[index + 1]
                        } else {
                            findNextSection(zenbeZa, section)?.materials?.let { mts ->
                                if (mts.isNotEmpty()) {
                                    return@findNextPart mts[0]
                                }
                            }
                            // The search stops at the first section that holds the part, even when
                            // no successor is found.
                            return null
                        }
                    }
                }
            }
        }
        return null
    }

    protected fun findPreviousPart(section: AISection, part: AIPart): AIPart? {
        section.materials.let { materials ->
            if (!materials.isNullOrEmpty()) {
                val index = materials.indexOf(part)
                // index > 0 excludes both the first part (0) and a missing part (-1), so both give
                // null.
                if (index > 0) {
                    return materials[index - 1]
                }
            }
        }
        return null
    }

    protected fun findNextSection(section: AISection?): AISection? {
        currentZenbeZa.sections.let { sections ->
            if (sections.isNullOrEmpty()) {
                return null
            } else {
                if (section == null) {
                    // A null section means starting at the first section, as findNextPart does for
                    // parts.
                    return sections[0]
                } else { // 返回下一个
                    val index = sections.indexOf(section)
                    if (index >= 0 && sections.lastIndex > index) {
                        return sections[index + 1]
                    }
                }
            }
        }
        return null
    }

    /**
     * Takes the course explicitly instead of reading currentZenbeZa, and has no null-start case.
     */
    protected fun findNextSection(zenbeZa: ZenbeZa, section: AISection): AISection? {
        zenbeZa.sections.let { sections ->
            if (sections.isNullOrEmpty()) {
                return null
            } else {
                val index = sections.indexOf(section)
                if (index >= 0 && sections.lastIndex > index) {
                    return sections[index + 1]
                }
            }
        }
        return null
    }

    protected fun findPreviousSection(section: AISection): AISection? {
        currentZenbeZa.sections.let { sections ->
            if (!sections.isNullOrEmpty()) {
                val index = sections.indexOf(section)
                if (index > 0) {
                    return sections[index - 1]
                }
            }
        }
        return null
    }

    override fun initAndCheckDataError(): Boolean {
        intent?.getParcelableExtra<ZenbeZa>(AIConstants.KEY_DATA)?.let {
            // Accepts the course only if it has at least one section. Otherwise it returns false
            // and currentZenbeZa stays unset.
            if (!it.sections.isNullOrEmpty()) {
                currentZenbeZa = it
                return true
            }
        }
        return false
    }
}
