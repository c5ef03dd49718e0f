// Stand-in for the SmartRefreshLayout 1.0 API: how a footer follows the pull (Scale: it grows with it).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
