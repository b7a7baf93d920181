/*
 * Declares timer callbacks for each tick, for pausing and for finishing.
 */
package app.zenbeza.timer

interface TimerListener {
  fun onTick()

  fun onPause()

  fun onFinish()
}
