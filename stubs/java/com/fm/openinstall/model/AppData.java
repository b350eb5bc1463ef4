/*
 * Stand-in for the OpenInstall SDK's install or wake-up parameters (no registry serves the SDK).
 */
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    /** The parameters as JSON text, empty when there are none. */
    public String getData() {
        return data;
    }
}
