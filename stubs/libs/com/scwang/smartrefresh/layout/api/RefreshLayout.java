// Stand-in for the SmartRefreshLayout 1.0 API: the layout handed to refresh / load-more callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
