// Stand-in for ZlwAudioRecorder (not served): handed the recorded file when recording stops.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
