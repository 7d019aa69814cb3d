// Stand-in for SmartRefreshLayout's api.RefreshLayout: own code written from this app's callers (only passed to onRefresh).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
