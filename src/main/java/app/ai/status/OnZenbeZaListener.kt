/*
 * Callbacks a ZenbeZa fragment invokes on its host; the homework fragment calls onNextStep.
 */
package app.ai.status

interface OnZenbeZaListener {
    fun onNextStep()

    fun onRefresh()

    fun onCancel()
}
