package com.ralraren.zhqz.module.home.bid.imagelode;

/**
 * How a GifView sizes its animation.
 */
public enum GifDisplayMode {
    /** Scaled to fill the view as far as the picture's shape allows, and centred. */
    COVER
}
