// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): how a header moves while pulled.
// Translate: the header slides down together with the content (the only style this stand-in draws).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * The library's enum also has Scale, FixedBehind, FixedFront and MatchLayout.
     */
    Translate
}
