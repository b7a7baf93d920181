/*
 * Handler base class that holds its target only weakly, so getReferent returns null once that
 * target is collected.
 */
package app.ui.handler;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class WeakHandler2<T> extends Handler {

    public WeakReference<T> reference;

    public WeakHandler2(T reference) {
        this.reference = new WeakReference<T>(reference);
    }

    public T getReferent() {
        return reference.get();
    }
}
