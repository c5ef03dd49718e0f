// Stand-in for the Baidu Map SDK: coordinate systems (BD09LL: Baidu longitude/latitude).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
