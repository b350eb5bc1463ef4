/*
 * Stand-in for JPush's common service (no registry serves the SDK): the service the app subclasses
 * for the push connection. There is no push connection on this machine, so it binds nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
