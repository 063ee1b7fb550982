package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not on Maven Central; a video player is a
 * device-like renderer here): pauses, resumes and releases the players that were set up.
 */
public class GSYVideoManager {

    private static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    private GSYVideoManager() {
    }

    public static void register(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) {
            player.release();
        }
        players.clear();
    }

    /** Leaves full screen if a player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        for (StandardGSYVideoPlayer player : players) {
            if (player.isIfCurrentIsFullscreen()) {
                player.exitWindowFullscreen();
                return true;
            }
        }
        return false;
    }
}
