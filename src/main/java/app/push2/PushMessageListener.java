/*
 * A callback contract that receives a push message through onPushReceived.
 */
package app.push2;

import com.urbanairship.push.PushMessage;

public interface PushMessageListener {

    void onPushReceived(PushMessage message);
}
