/*
 * Records microphone audio as AAC in an MPEG-4 container to one fixed cache file, which is deleted
 * and rewritten on each start. The constructor creates the MediaRecorder and startRecording
 * configures and starts it. stopRecording and stopAndReset stop and reset it so startRecording can
 * configure it again, while release frees it for good. Recorder errors, including calls after
 * release, are logged rather than thrown.
 */
package app.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import app.util2.TempCache;

import java.io.File;

public class AudioRecorderHelper {

    /**
     * Static and shared by every instance, so two helpers write to the same file.
     */
    public static final String TEMP_FILE_PATH = TempCache.Companion.getCacheDir().getAbsolutePath() + "temp_audio.mp3";

    public Context context;
    public MediaRecorder recorder;

    public AudioRecorderHelper(Context context) {
        this.context = context;
        ensureRecorder();
    }

    /**
     * 确保录音机已初始化
     */
    private void ensureRecorder() {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
    }

    public String getTempFilePath() {
        return TEMP_FILE_PATH;
    }

    public void stopRecording() {
        stopAndReset();
    }

    /**
     * 释放录音机
     */
    public void release() {
        try {
            if (recorder != null) {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            Log.e("failed!", e.toString());
        }
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        try {
            // Source, format and encoder must be set in this order, before setOutputFile and
            // prepare, as MediaRecorder's state rules require.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            File temp = new File(TEMP_FILE_PATH);
            // Deletes the previous recording so the new one starts from an empty file.
            if (temp.exists()) {
                temp.delete();
            }

            // 设置输出文件
            recorder.setOutputFile(TEMP_FILE_PATH);

            // 准备录制
            recorder.prepare();
            // 开始录制
            recorder.start();

            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {

                }
            });

        } catch (Exception e) {
            Log.e("failed!", e.toString());
        }
    }

    /**
     * 停止录音
     */
    public void stopAndReset() {
        try {
            // 停止录制
            if (recorder != null) {
                try {
                    // The reset in finally runs even if stop throws, so the recorder still returns
                    // to its initial state; the outer catch then logs that exception.
                    recorder.stop();
                } finally {
                    recorder.reset();
                }
            }
        } catch (Exception e) {
            Log.e("failed!", e.toString());
        }
    }
}
