/*
 * Wraps one MediaPlayer for streaming playback of a URL. play sets the data source and starts
 * asynchronous preparation, and the prepared callback then starts playback. Completion, errors or
 * a manual stop reset the player so it can take a new source. The optional PlaybackListener gets
 * onStart when preparation is queued and onStop when playback ends by stop, completion or error.
 * After release the player field is null, so play and stopPlayback do nothing and isPlaying
 * returns false.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import org.jetbrains.anko.ToastsKt;

public class AudioPlayerHelper {

    public interface PlaybackListener {
        void onStart();

        void onStop();
    }

    public MediaPlayer player;
    public PlaybackListener listener;
    public Context context;

    public AudioPlayerHelper(Context context) {
        this.context = context;
        initPlayer();
    }

    private void initPlayer() {
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Runs once the prepareAsync call in play finishes, so playback starts without
                // blocking the caller.
                player.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also invoke
                // the completion callback; the reset returns the player to idle for the next play
                // call.
                mp.reset(); //准备重播
                if (listener != null) {
                    listener.onStop();
                }
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayback();
            }
        });
    }

    public void stopIfPrepared() {
        // Only stops a player that is actually playing; one that is still preparing reports false
        // and is left alone.
        if (player != null && player.isPlaying())
            stopPlayback();
    }

    public void release() {
        if (player == null) {
            return;
        }
        try {
            player.reset();
            player.release();
            // Nulling the field makes every other method skip the released player instead of
            // touching it.
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPlayback() {
        if (player == null) {
            return;
        }
        try {
            player.stop();
            player.reset(); //准备重播
            if (listener != null) {
                listener.onStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * Each completed, failed or stopped playback resets the player, which puts it back in the idle
     * state that setDataSource requires.
     */
    public void play(String url) {
        if (!TextUtils.isEmpty(url) && player != null) {
            try {
                player.setDataSource(url);
                player.prepareAsync();
                if (listener != null) {
                    // onStart fires as soon as preparation is queued, before any audio is heard.
                    listener.onStart();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure a toast is shown, then stopPlayback resets the player and reports
                // onStop.
                ToastsKt.toast(context, "播放出错");
                stopPlayback();
            }
        }
    }
}
