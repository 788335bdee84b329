// Stand-in for Agoo push (not served here): the receiver of Meizu push messages. Push is an outside service and is not
// rebuilt: a message that arrives is ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
