/*
 * Declares start and stop callbacks for an action's lifecycle.
 */
package app.zenbeza.callback

interface ActionListener {
  fun onStart()

  fun onStop()
}
