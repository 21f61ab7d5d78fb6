/*
 * Subclasses JCommonService with no changes, so the SDK's common service runs under this app's
 * class.
 */
package com.lanrelio.xianclient.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
