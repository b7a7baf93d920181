// Stand-in for NotchTools' NotchProperty (notchtools.geek.com.notchtools, not served): what a screen learns
// about its notch (cutout) and status bar.
package notchtools.geek.com.notchtools.core;

public class NotchProperty {
    private final int notchHeight;
    private final boolean notch;
    private final int statusBarHeight;

    public NotchProperty(int notchHeight, boolean notch, int statusBarHeight) {
        this.notchHeight = notchHeight;
        this.notch = notch;
        this.statusBarHeight = statusBarHeight;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public boolean isNotch() {
        return notch;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }
}
