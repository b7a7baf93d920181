// Stand-in for part of Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer): vendor
// code the first commit lacks; its binding classes, AudioPlayerManager and SimplePlayerCallback are in the tree.
// Written with only the members the app uses.
package com.tencent.liteav.demo.superplayer.model.entity;

/** A quality (definition) of a video that the player can switch to. */
public class VideoQuality {
}
