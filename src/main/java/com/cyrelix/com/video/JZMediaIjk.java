/*
 * Plays banner videos through JZMediaSystem unchanged; the constructor only passes the Jzvd player
 * on to it.
 */
package com.cyrelix.com.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The banner videos' media engine. The IJK player (ijkplayer, native) is not served here, so this
 * hands playback to android.media.MediaPlayer through JiaoZi's own JZMediaSystem.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
