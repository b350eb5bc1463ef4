/*
 * Stand-in for TiSDK's beauty renderer (no registry serves the SDK): a plain renderer that applies
 * no effect, so the texture it is given is the one it hands back.
 */
package cn.tillusory.sdk;

import cn.tillusory.sdk.bean.TiRotation;

public class TiSDKManager {
    public int renderTexture2D(int textureId, int width, int height, TiRotation rotation, boolean mirror) {
        return textureId;
    }
}
