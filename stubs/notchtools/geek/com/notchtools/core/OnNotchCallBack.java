// Stand-in for NotchTools' OnNotchCallBack (not served): told the notch property once a screen goes full screen.
package notchtools.geek.com.notchtools.core;

public interface OnNotchCallBack {
    void onNotchPropertyCallback(NotchProperty property);
}
