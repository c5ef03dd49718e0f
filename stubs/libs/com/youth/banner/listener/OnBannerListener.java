// Stand-in for the youth Banner 1.4 API: receives the position of a clicked banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
