/*
 * Runs a timed two-sided quiz in which blue answers, scored on the left, and red answers, scored
 * on the right, race on each question in turn. When the part's audio finishes or fails to play, a
 * three-second countdown starts. When it ends, the score boxes and speaker appear and the first
 * question is bound. Each question swaps the central image and rebuilds the answer views from a
 * recycle stack. The first correct tap on either side ends the round, adds three points to that
 * side and plays a win sound whose completion loads the next question, until the list runs out and
 * the completed dialog is shown.
 */
package com.alteto.module.zenbeza.parts.fight

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.features.CountDownSecond
import com.alteto.module.zenbeza.features.OnCountDownSecondListener
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageColorViewAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.parts.fight.model.AIPartFight
import com.alteto.module.zenbeza.parts.fight.model.FightQuestion
import com.alteto.module.zenbeza.parts.fight.widgets.FightAnswerView
import com.alteto.module.zenbeza.utils.animAnswerCorrect
import com.alteto.module.zenbeza.utils.animRotation
import com.alteto.module.zenbeza.utils.animScale
import com.alteto.module.zenbeza.utils.parseColor
import com.alteto.module.zenbeza.utils.setTextSizePx
import com.alteto.module.zenbeza.widgets.SpeakerView
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.liteav.demo.superplayer.player.AudioPlayerManager
import java.util.Stack

/**
 * The constructor is private, so instances come only from create.
 */
class FightFragment private constructor(listener: OnAIPartListener, switchListener: OnAISwitchListener?) :
    AbsAIPartSwitchFragment<AIPartFight>(listener, switchListener), OnCountDownSecondListener {

    companion object {
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            select: AIPartFight
        ): FightFragment {
            val fragment = FightFragment(listener, switchListener)
            val bundle = Bundle()
            // The part data travels in the fragment arguments under AIConstants.KEY_DATA, so the
            // constructor takes only the listeners.
            bundle.putParcelable(AIConstants.KEY_DATA, select)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Length of the countdown before the first question, in seconds.
         */
        private const val COUNT_DOWN_SECOND = 3

    }

    /**
     * Shared by startCountDown, allowOnPause and allowOnResume. Its listener points at this
     * fragment only while the countdown should drive the screen.
     */
    private val countDownTimer by lazy { CountDownSecond(COUNT_DOWN_SECOND) }
    private val questionView by lazy { RoundedImageView(requireContext()) }
    /**
     * Holds the answer views attached for the current question, while answerViewStack holds
     * detached ones for reuse. A view moves between the two and is never in both.
     */
    private val useAnswerViews by lazy { mutableListOf<FightAnswerView>() }
    private val answerViewStack by lazy { Stack<FightAnswerView>() }

    /**
     * Set when a pause cancelled an unfinished countdown. It is cleared only once a resume
     * actually restarts it.
     */
    private var countDownOnResume = false
    /**
     * True from the first correct tap until the next answers are bound. It stops a wrong-answer
     * shake that ends later from re-enabling its side.
     */
    private var roundDecided = false

    private lateinit var countDownTv: TextView
    private lateinit var mQuestionTitleView: SpeakerView

    private var mLeftTotalScoreView: TextView? = null
    private var mRightTotalScoreView: TextView? = null
    private var mLeftScoreView: ImageView? = null
    private var mRightScoreView: ImageView? = null

    private var currentQuestion: FightQuestion? = null

    override fun allowOnCreatePartView() {
        var bo: Background?
        if (aiPartData.startBackground.apply { bo = this } != null) {
            setBackground(bo!!)
        }

        countDownTv = addCountDownView()

        mLeftTotalScoreView = createTotalScoreView().apply {
            rotation = 90F
            // Rotations of 90 and 270 degrees turn the two totals toward opposite screen edges.
            // Both stay hidden until the countdown ends.
            addChildView(this, BaseAttrs(-3, 850, 182, 80))
            visibility = View.GONE
        }

        mRightTotalScoreView = createTotalScoreView().apply {
            rotation = 270F
            addChildView(this, BaseAttrs(1741, 211, 182, 80))
            visibility = View.GONE
        }

        mQuestionTitleView = addSpeakerView()
    }

    private fun addCountDownView(): TextView {
        return TextView(requireContext()).also {
            // The digit is sized in canvas units through getRealCanvasSize, so it scales with the
            // canvas.
            it.setTextSizePx(getRealCanvasSize(600))
            it.setTextColor(Color.RED)
            it.gravity = Gravity.CENTER
            it.maxLines = 1
            addChildView(it, BaseAttrs(0, 0, -1, -1))
        }
    }

    private fun addSpeakerView(): SpeakerView {
        return SpeakerView(requireContext())
            .setCalculateUnit(this::getRealCanvasSize)
            .setListener(this)
            .createNoBackground()
            .also {
                // Hidden until the countdown finishes, then shown by onFinish.
                it.visibility = View.GONE
                addChildView(
                    it, BaseAttrs(
                        x = 922, y = 133,
                        w = 268, h = 135
                    )
                )
            }
    }

    private fun startCountDown() {
        var bo: Background?
        if (aiPartData.background.apply { bo = this } != null) {
            setBackground(bo!!)
        }
        enableTitleSpeaker(false)
        // The listener is reattached here because allowOnPause may have cleared it.
        countDownTimer.listener = this
        countDownTimer.start()
    }

    override fun onTick(secondUntilFinished: Int) {
        countDownTv.text = secondUntilFinished.toString()
        // Each tick writes the remaining seconds and grows the digit from zero to full size over
        // 200 ms.
        countDownTv.animScale(
            *floatArrayOf(0F, 1F), duration = 200
        )
    }

    override fun onFinish() {
        countDownTv.animScale(
            *floatArrayOf(1F, 0F), duration = 200,
            endUnit = {
                countDownTv.visibility = View.GONE
                mLeftTotalScoreView!!.visibility = View.VISIBLE
                mRightTotalScoreView!!.visibility = View.VISIBLE
                mQuestionTitleView.visibility = View.VISIBLE
            }
        )
        // Called right away rather than in endUnit, so the first question starts animating while
        // the last digit is still shrinking.
        startNextQuestion()
    }

    /**
     * Returns the first question when none is current, or when the current one isn't found in the
     * list. Otherwise it returns the following question, or null after the last one. With three
     * questions, a current question at index 1 gives index 2, and one at index 2 gives null. A
     * null or empty list also gives null.
     */
    private fun getNextQuestion(): FightQuestion? {
        val questions = aiPartData.questions
        if (questions.isNullOrEmpty()) {
            return null
        }
        val currentQuestion = currentQuestion
        if (currentQuestion == null) {
            return questions[0]
        }

        val index = questions.indexOf(currentQuestion)
        return if (index >= questions.lastIndex) {
            null
        } else if (index >= 0) {
            questions[index + 1]
        } else {
            questions[0]
        }
    }

    private fun startNextQuestion() {
        val nextQuestion = getNextQuestion()
        if (nextQuestion != null) {
            setQuestion(nextQuestion)
        } else {
            // A null question means the list is done, so the part ends.
            answerCompleted()
        }
    }

    private fun setQuestion(question: FightQuestion) {
        this.currentQuestion = question
        // Answers are disabled before the 200 ms shrink so the outgoing question can't be tapped.
        // The new image and answers are bound only once the view reaches zero scale, and then it
        // grows back.
        enabledAnswerViews(false)
        // currentQuestion is already set, so whatever the speaker's click handling reads sees the
        // new question.
        mQuestionTitleView.performClick()
        questionView.animScale(
            *floatArrayOf(1f, 0f), duration = 200,
            endUnit = {
                setQuestionView(question)
                setAnswerViews(question)
                questionView.animScale(*floatArrayOf(0f, 1f), duration = 200)
            }
        )
    }

    private fun setQuestionView(question: FightQuestion) {
        // A question without an image leaves the question view as it was. The first image adds the
        // view, and later ones only change its layout.
        question.image?.let {
            if (questionView.parent == null) {
                addChildView(questionView, it)
            } else {
                changeChildAttrs(questionView, it)
            }

            // A color answer gets a flat fill with a white 10-unit border and no drawable. An
            // image answer gets no border, a transparent background and the image attributes. The
            // corner radius is applied in both cases.
            if (it.useColor) {
                questionView.borderWidth = getRealCanvasSize(10).toFloat()
                questionView.borderColor = Color.WHITE
                questionView.mutateBackground(true)
                questionView.setBackgroundColor(it.color.parseColor())
                questionView.setImageDrawable(null)
            } else {
                questionView.borderWidth = 0F
                questionView.mutateBackground(false)
                questionView.setBackgroundColor(Color.TRANSPARENT)
                setImageViewAttrs(questionView, it)
            }

            questionView.cornerRadius = getRealCanvasSize(it.radius).toFloat()
        }
    }

    private fun answerCompleted() {
        showAiPartCompletedDialog(delay = 300)
    }

    private fun createTotalScoreView(): TextView {
        return TextView(requireContext()).also {
            it.setTextColor(Color.WHITE)
            it.setTextSizePx(getRealCanvasSize(48))
            it.gravity = Gravity.CENTER
            it.setBackgroundResource(R.drawable.aic_corner_half_trans_black_20)
            // Starts at "0" because the score handlers parse this text as an integer and add to
            // it.
            it.text = "0"
            it.maxLines = 1
        }
    }

    override fun checkAllowShow(): Boolean {
        if (!super.checkAllowShow()) {
            return false
        }
        val questions = aiPartData.questions
        // The part is shown only when the base class allows it and there is at least one question.
        return !questions.isNullOrEmpty()
    }

    override fun onAudioPlayComplete() {
        super.onAudioPlayComplete()
        // The countdown waits for the part's audio to complete.
        startCountDown()
    }

    override fun onFirstPlayAudioResult(success: Boolean) {
        super.onFirstPlayAudioResult(success)
        if (!success) {
            // If the first audio fails to play, the countdown starts at once, so a failure never
            // blocks the round.
            startCountDown()
        }
    }

    /**
     * No base title view is made, and mQuestionTitleView from addSpeakerView is used instead.
     */
    override fun addTitleView(): SpeakerView? = null

    override fun onClickSpeaker() {
        val currentQuestion = currentQuestion
        // Does nothing until a question with audio is current, for example during the countdown.
        if (currentQuestion?.audio.isNullOrEmpty()) {
            return
        }
        // Replaces any listener already on the player, so the speaker's state follows this
        // playback alone.
        mAudioPlayerManager?.setAudioPlayListener(object : AudioPlayerManager.AudioPlayerListener {
            override fun onAudioPlayStart() {
                mQuestionTitleView.setState(true)
            }

            override fun onAudioPlayComplete() {
                mQuestionTitleView.setState(false)
            }
        })
        mAudioPlayerManager?.start(currentQuestion?.audio)
    }

    override fun onFragmentQuit() {
        super.onFragmentQuit()
        runOnAllow {
            countDownTimer.cancel()
        }
    }

    override fun allowOnPause() {
        super.allowOnPause()
        // Only an unfinished countdown is cancelled. Its listener is detached first, so this
        // fragment handles no callback from the cancelled timer.
        if (!countDownTimer.complated) {
            countDownTimer.listener = null
            countDownTimer.cancel()

            countDownOnResume = true
        }
    }

    override fun allowOnResume() {
        super.allowOnResume()
        if (countDownOnResume) {
            // Restarts only when a player exists and is idle. If audio is playing or there is no
            // player, the flag stays set and a later resume tries again.
            if (mAudioPlayerManager?.isPlaying() == false) {
                countDownTimer.listener = this
                countDownTimer.start()
                countDownOnResume = false
            }
        }
    }

    /**
     * A correct tap decides the round for both sides. A wrong tap locks only the tapped side for a
     * 300 ms shake, so the other side can still answer.
     */
    private fun onClickAnswerView(answerView: FightAnswerView, isCorrectAnswer: Boolean) {
        val opponent = answerView.opponent
        if (isCorrectAnswer) {
            roundDecided = true
            enabledAnswerViews(false)
            // Set by hand because the win-sound listener below replaces the one that would
            // otherwise clear the speaker state.
            mQuestionTitleView.setState(false)
            answerView.animAnswerCorrect()
            if (opponent == FightAnswerView.Opponent.Blue) {
                showLeftScoreView()
            } else {
                showRightScoreView()
            }

            mAudioPlayerManager?.also { audioPlayerManager ->
                audioPlayerManager.setAudioPlayListener(object : AudioPlayerManager.AudioPlayerListener {
                    override fun onAudioPlayStart() {}

                    override fun onAudioPlayComplete() {
                        // Advancing is tied to the end of the win sound, so the score animation
                        // plays before the next question.
                        startNextQuestion()
                    }
                })
                audioPlayerManager.start(R.raw.aic_fight_win_score)
            }
        } else {
            enabledAnswerViews(false, opponent)
            val rotation = answerView.rotation
            // Swings +8, -8, +5, -5, +3, -3 degrees around the current rotation, then settles
            // back.
            answerView.animRotation(
                *floatArrayOf(
                    rotation + 8, rotation - 8,
                    rotation + 5, rotation - 5,
                    rotation + 3, rotation - 3,
                    rotation
                ), duration = 300,
                endUnit = { if (!roundDecided) enabledAnswerViews(true, opponent) }
            )
        }
    }

    /**
     * A null opponent changes every current answer view. Otherwise only that side's views change.
     */
    private fun enabledAnswerViews(enable: Boolean, opponent: FightAnswerView.Opponent? = null) {
        useAnswerViews.forEach {
            if (opponent == null) {
                it.isEnabled = enable
            } else if (it.opponent == opponent) {
                it.isEnabled = enable
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLeftScoreView() {
        // The score image is created on first use at a fixed canvas position and reused after
        // that.
        if (mLeftScoreView == null) {
            addImageView(
                ImageViewAttrs(
                    x = 665, y = 465,
                    w = 70, h = 216,
                    resid = R.mipmap.aic_fight_left_score
                )
            ).also {
                mLeftScoreView = it
            }
        }
        mLeftScoreView?.let {
            it.visibility = View.VISIBLE
            // It pops 0.5 to 1 to 1.2 to 1 over 500 ms, hides, then adds 3 to the left total, so
            // "6" becomes "9".
            it.animScale(
                *floatArrayOf(0.5f, 1f, 1.2f, 1f), duration = 500,
                endUnit = {
                    it.visibility = View.GONE
                    mLeftTotalScoreView!!.let { textView ->
                        textView.text = (textView.text.toString().toInt() + 3).toString()
                    }
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRightScoreView() {
        // Mirrors showLeftScoreView for the right side and the right total.
        if (mRightScoreView == null) {
            addImageView(
                ImageViewAttrs(
                    x = 1269, y = 465,
                    w = 70, h = 216,
                    resid = R.mipmap.aic_fight_right_score
                )
            ).also {
                mRightScoreView = it
            }
        }
        mRightScoreView?.let {
            it.visibility = View.VISIBLE
            it.animScale(
                *floatArrayOf(0.5f, 1f, 1.2f, 1f), duration = 500,
                endUnit = {
                    it.visibility = View.GONE
                    mRightTotalScoreView!!.let { textView ->
                        textView.text = (textView.text.toString().toInt() + 3).toString()
                    }
                }
            )
        }
    }

    /**
     * Detaches every current answer view and stacks it for reuse. The list is cleared so that
     * enabledAnswerViews reaches only the next question's views.
     */
    private fun recyclerAnswerViews() {
        useAnswerViews.forEach {
            removeChildView(it)
            answerViewStack.push(it)
        }
        useAnswerViews.clear()
    }

    /**
     * New views get the canvas-unit calculator once at creation. Popped views keep theirs.
     */
    private fun getFightAnswerView(): FightAnswerView {
        return if (!answerViewStack.isEmpty()) {
            answerViewStack.pop()
        } else {
            FightAnswerView(requireContext()).apply {
                setCalculateUnit(this@FightFragment::getRealCanvasSize)
            }
        }
    }

    private fun setAnswerViews(question: FightQuestion) {
        recyclerAnswerViews()
        // Reset after recycling, so the new round starts undecided and a wrong tap's shake can
        // re-enable its side.
        roundDecided = false

        // Takes a recycled or new answer view, binds it to the answer and shows it
        fun addAnswerView(answer: ImageColorViewAttrs, opponent: FightAnswerView.Opponent, isCorrectAnswer: Boolean) {
            val answerView = getFightAnswerView()
            answerView.opponent = opponent
            answerView.setAnswer(answer)
            // Image attributes are applied only when the answer isn't a color.
            if (!answer.useColor) setImageViewAttrs(answerView.imageView, answer)
            answerView.isEnabled = true
            // Rebinding the click listener on every use means a recycled view reports this
            // question's correctness, not the previous one's.
            answerView.setOnClickListener { onClickAnswerView(answerView, isCorrectAnswer) }
            useAnswerViews.add(answerView)
            addChildView(answerView, answer)
        }

        // An answer is correct when its index equals its side's correct index. With
        // blueCorrectIndex 2, the third blue answer wins, and an index outside the list leaves
        // that side with no correct answer.
        question.blueAnswers?.forEachIndexed { index, answer ->
            addAnswerView(answer, FightAnswerView.Opponent.Blue, index == question.blueCorrectIndex)
        }
        question.redAnswers?.forEachIndexed { index, answer ->
            addAnswerView(answer, FightAnswerView.Opponent.Red, index == question.redCorrectIndex)
        }
    }
}
