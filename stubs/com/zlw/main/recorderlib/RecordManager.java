// Stand-in for ZlwAudioRecorder's RecordManager (com.zlw.main.recorderlib, not served): records the microphone
// with the platform MediaRecorder into a new file in the record folder and reports state and result.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;

/**
 * The chosen format only sets the file's extension; the audio is always AAC in an MPEG-4
 * container, whereas the library writes the format asked for.
 */
public class RecordManager {
    private static final RecordManager sInstance = new RecordManager();

    private Application context;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private String recordDir;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private MediaRecorder recorder;
    private File current;

    public static RecordManager getInstance() {
        return sInstance;
    }

    public void init(Application application, boolean showLog) {
        context = application;
    }

    public void changeFormat(RecordConfig.RecordFormat recordFormat) {
        format = recordFormat;
    }

    public void changeRecordDir(String dir) {
        recordDir = dir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (recorder != null) return;
        String dir = recordDir != null ? recordDir : context.getCacheDir().getAbsolutePath();
        File folder = new File(dir);
        folder.mkdirs();
        current = new File(folder, "record_" + System.currentTimeMillis() + format.getExtension());
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(current.getAbsolutePath());
            current.createNewFile();   // as the platform recorder opens its output file
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder = null;
            if (stateListener != null) stateListener.onError(String.valueOf(e.getMessage()));
            return;
        }
        if (stateListener != null) stateListener.onStateChange(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (Exception ignored) {
        }
        recorder.release();
        recorder = null;
        if (stateListener != null) stateListener.onStateChange(RecordHelper.RecordState.STOP);
        if (resultListener != null) resultListener.onResult(current);
    }
}
