// Stand-in for the Tencent LiteAV player (not served here): player settings; the app sets none.
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
