// Stand-in for the Tencent LiteAV player (not served here): the event codes that the players hand to their listeners,
// and the Bundle key of the progress event.
package com.tencent.rtmp;

public class TXLiveConstants {

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_EVT_VOD_LOADING_END = 2014;
    public static final int PLAY_WARNING_RECONNECT = 2103;
    /**
     * The stream could not be played (network lost after the retries).
     */
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";

    private TXLiveConstants() {
    }
}
