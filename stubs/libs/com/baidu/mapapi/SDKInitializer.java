// Stand-in for the Baidu Map SDK initializer. Maps are not rebuilt, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        // no map engine to start
    }

    public static void setCoordType(CoordType coordType) {
        // no map engine to configure
    }
}
