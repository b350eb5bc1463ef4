/*
 * Stand-in for the SVGA player's animation (no registry serves the library): the bytes of the .svga
 * file as loaded. The stand-in renderer does not decode them; it plays FRAMES frames at FPS.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public static final int FRAMES = 30;
    public static final int FPS = 20;

    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public int getFrames() {
        return FRAMES;
    }

    public int getFPS() {
        return FPS;
    }
}
