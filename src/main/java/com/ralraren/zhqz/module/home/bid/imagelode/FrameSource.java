package com.ralraren.zhqz.module.home.bid.imagelode;

/**
 * Something that shows animation frames: each call moves to the next frame and says how long
 * that frame stays, in milliseconds.
 */
public interface FrameSource {

    int nextFrameDelay();
}
