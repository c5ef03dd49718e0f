/*
 * Displays the fragment_return_ticket layout and nothing more; it has no bound views, handlers or
 * state beyond its base class.
 */
package com.valrerix.tianhe_share.ui.trip;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseFragment;

/**
 * 往返
 */
public class ReturnTicketFragment extends BaseFragment {

    public static ReturnTicketFragment newInstance() {
        return new ReturnTicketFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_return_ticket;
    }

}
