// Stand-in for Firebase In-App Messaging (not rebuilt), under the name the voice chat screen uses (field suppressed).
package services;

import messaging.InAppMessages;

public class InAppMessaging extends InAppMessages {
    public static InAppMessaging getInstance() {
        return V3.u_2.a();
    }
}
