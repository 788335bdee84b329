// Stand-in for the Tencent LiteAV player (not served here): hears the events of a TXVodPlayer.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
