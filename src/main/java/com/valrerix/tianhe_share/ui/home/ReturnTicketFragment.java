/*
 * Supplies fragment_return_ticket as the layout to BaseFragment through getContentViewId and
 * reports 1 from getStatusBarType; newInstance only calls the no-argument constructor and sets no
 * arguments.
 */
package com.valrerix.tianhe_share.ui.home;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseFragment;

/**
 * <pre>
 *     desc   : 往返票
 * </pre>
 */
public class ReturnTicketFragment extends BaseFragment {
    public static ReturnTicketFragment newInstance() {
        return new ReturnTicketFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_return_ticket;
    }

    @Override
    public int getStatusBarType() {
        return 1;
    }
}
