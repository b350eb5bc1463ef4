/*
 * Carries one target height in an integer field set by the constructor.
 */
package com.galletix.xianzaikan.live.live.event;

public class MovieControllerEvent {

    public int targetHeight;

    public MovieControllerEvent(int height) {
        targetHeight=height;
    }
}
