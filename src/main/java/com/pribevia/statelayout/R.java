package com.pribevia.statelayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int btnBackground = 2130968749;
        public static final int btnImg = 2130968750;
        public static final int btnMarginBottom = 2130968751;
        public static final int btnMarginEnd = 2130968752;
        public static final int btnMarginStart = 2130968753;
        public static final int btnMarginTop = 2130968754;
        public static final int btnPadding = 2130968755;
        public static final int btnText = 2130968756;
        public static final int btnTextColor = 2130968757;
        public static final int btnTextSize = 2130968758;
        public static final int emptyBackground = 2130968990;
        public static final int emptyImg = 2130968991;
        public static final int emptyText = 2130968992;
        public static final int emptyTextColor = 2130968993;
        public static final int emptyTextMargin = 2130968994;
        public static final int emptyTextPadding = 2130968995;
        public static final int emptyTextSize = 2130968996;
        public static final int errorBackground = 2130969025;
        public static final int errorImg = 2130969031;
        public static final int errorText = 2130969032;
        public static final int errorTextColor = 2130969034;
        public static final int errorTextMargin = 2130969035;
        public static final int errorTextPadding = 2130969036;
        public static final int errorTextSize = 2130969037;
        public static final int loadingBackground = 2130969365;
        public static final int loadingImg = 2130969366;
        public static final int loadingText = 2130969367;
        public static final int loadingTextColor = 2130969368;
        public static final int loadingTextMargin = 2130969369;
        public static final int loadingTextPadding = 2130969370;
        public static final int loadingTextSize = 2130969371;
        public static final int noNetworkBackground = 2130969490;
        public static final int noNetworkImg = 2130969491;
        public static final int noNetworkText = 2130969492;
        public static final int noNetworkTextColor = 2130969493;
        public static final int noNetworkTextMargin = 2130969494;
        public static final int noNetworkTextPadding = 2130969495;
        public static final int noNetworkTextSize = 2130969496;
        public static final int timeOutBackground = 2130969902;
        public static final int timeOutImg = 2130969903;
        public static final int timeOutText = 2130969904;
        public static final int timeOutTextColor = 2130969905;
        public static final int timeOutTextMargin = 2130969906;
        public static final int timeOutTextPadding = 2130969907;
        public static final int timeOutTextSize = 2130969908;
        public static final int tipText = 2130969914;
        public static final int tipTextColor = 2130969915;
        public static final int tipTextSize = 2130969916;

        private attr() {}
    }

    public static final class color {
        public static final int content_color = 2131099711;
        public static final int retry_color = 2131099902;
        public static final int tip_color = 2131099956;

        private color() {}
    }

    public static final class dimen {
        public static final int layout_margin = 2131165352;
        public static final int retry_tip = 2131165574;
        public static final int text_tip = 2131165581;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_loading = 2131230833;
        public static final int ic_state_empty = 2131230932;
        public static final int ic_state_error = 2131230933;
        public static final int ic_state_loading = 2131230934;
        public static final int ic_state_login = 2131230935;
        public static final int ic_state_no_network = 2131230936;
        public static final int ic_state_time_out = 2131230937;
        public static final int loading_animation = 2131231024;

        private drawable() {}
    }

    public static final class id {
        public static final int button = 2131296634;
        public static final int img_loading = 2131297140;
        public static final int iv_img = 2131297393;
        public static final int tv_message = 2131298638;
        public static final int tv_retry = 2131298666;

        private id() {}
    }

    public static final class layout {
        public static final int layout_empty = 2131493346;
        public static final int layout_error = 2131493347;
        public static final int layout_loading = 2131493349;
        public static final int layout_login = 2131493350;
        public static final int layout_no_network = 2131493351;
        public static final int layout_time_out = 2131493359;

        private layout() {}
    }

    public static final class mipmap {
        public static final int loadingfour = 2131624260;
        public static final int loadingone = 2131624261;
        public static final int loadingthree = 2131624262;
        public static final int loadingtwo = 2131624263;

        private mipmap() {}
    }

    public static final class string {
        public static final int btn_login = 2131820648;
        public static final int empty_tip = 2131820701;
        public static final int error_tip = 2131820705;
        public static final int loading_tip = 2131820816;
        public static final int no_login_tip = 2131820913;
        public static final int no_network_tip = 2131820915;
        public static final int retry_tip = 2131820974;
        public static final int time_out_tip = 2131821041;

        private string() {}
    }

    public static final class styleable {
        public static final int[] StateLayout = {2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969025, 2130969031, 2130969032, 2130969034, 2130969035, 2130969036, 2130969037, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969914, 2130969915, 2130969916};
        public static final int StateLayout_btnBackground = 0;
        public static final int StateLayout_btnImg = 1;
        public static final int StateLayout_btnMarginBottom = 2;
        public static final int StateLayout_btnMarginEnd = 3;
        public static final int StateLayout_btnMarginStart = 4;
        public static final int StateLayout_btnMarginTop = 5;
        public static final int StateLayout_btnPadding = 6;
        public static final int StateLayout_btnText = 7;
        public static final int StateLayout_btnTextColor = 8;
        public static final int StateLayout_btnTextSize = 9;
        public static final int StateLayout_emptyBackground = 10;
        public static final int StateLayout_emptyImg = 11;
        public static final int StateLayout_emptyText = 12;
        public static final int StateLayout_emptyTextColor = 13;
        public static final int StateLayout_emptyTextMargin = 14;
        public static final int StateLayout_emptyTextPadding = 15;
        public static final int StateLayout_emptyTextSize = 16;
        public static final int StateLayout_errorBackground = 17;
        public static final int StateLayout_errorImg = 18;
        public static final int StateLayout_errorText = 19;
        public static final int StateLayout_errorTextColor = 20;
        public static final int StateLayout_errorTextMargin = 21;
        public static final int StateLayout_errorTextPadding = 22;
        public static final int StateLayout_errorTextSize = 23;
        public static final int StateLayout_loadingBackground = 24;
        public static final int StateLayout_loadingImg = 25;
        public static final int StateLayout_loadingText = 26;
        public static final int StateLayout_loadingTextColor = 27;
        public static final int StateLayout_loadingTextMargin = 28;
        public static final int StateLayout_loadingTextPadding = 29;
        public static final int StateLayout_loadingTextSize = 30;
        public static final int StateLayout_noNetworkBackground = 31;
        public static final int StateLayout_noNetworkImg = 32;
        public static final int StateLayout_noNetworkText = 33;
        public static final int StateLayout_noNetworkTextColor = 34;
        public static final int StateLayout_noNetworkTextMargin = 35;
        public static final int StateLayout_noNetworkTextPadding = 36;
        public static final int StateLayout_noNetworkTextSize = 37;
        public static final int StateLayout_timeOutBackground = 38;
        public static final int StateLayout_timeOutImg = 39;
        public static final int StateLayout_timeOutText = 40;
        public static final int StateLayout_timeOutTextColor = 41;
        public static final int StateLayout_timeOutTextMargin = 42;
        public static final int StateLayout_timeOutTextPadding = 43;
        public static final int StateLayout_timeOutTextSize = 44;
        public static final int StateLayout_tipText = 45;
        public static final int StateLayout_tipTextColor = 46;
        public static final int StateLayout_tipTextSize = 47;

        private styleable() {}
    }
}
