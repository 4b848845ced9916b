/*
 * Releases the MediaPlayer as soon as its sound finishes, so each push sound frees its player.
 */
package com.sylevo.cp365.ui.activity;

import android.media.MediaPlayer;

/**
 * Releases the push sound's player once it has played.
 */
class PushSoundCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}
