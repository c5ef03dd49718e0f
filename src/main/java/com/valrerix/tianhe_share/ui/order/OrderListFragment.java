/*
 * Shows a fragment listing plane ticket orders filtered by a set of status codes, fetched through
 * PlaneOrderViewModel and drawn by one of five row binders chosen per order status. The status
 * array comes in through the fragment arguments, is read in initData, and is sent to the view
 * model on each resume, on pull-to-refresh and after a successful cancel. Results arrive through
 * LiveData observers that refill orderData, the list the adapter wraps, and switch the EmptyView.
 * A once-per-second timer redraws the list, and the cancel flow stores the chosen order number in
 * a field that the shared dialog's confirm handler reads.
 */
package com.valrerix.tianhe_share.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketOrderCancelBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketOrderFinishBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketOrderNotGoBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketOrderRefundBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketOrderUnpaidBinder;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.PlaneOrderListDto;
import com.valrerix.tianhe_share.bean.vo.PlaneOrderListVo;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetFragment;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.PlaneOrderViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.MultiTypeAdapter;

public class OrderListFragment extends BaseUserNetFragment<PlaneOrderViewModel> {

    @BindView(R.id.rv_fml_order)
    RecyclerView mRvOrder;

    @BindView(R.id.srl_fml)
    SmartRefreshLayout mSrl;
    @BindView(R.id.ev_fml)
    EmptyView mEv;

    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same list instance.
     */
    private final List<PlaneOrderListVo> orderData = new ArrayList<>();
    private final List<PlaneOrderListVo> unpaidOrderData = new ArrayList<>();
    private MultiTypeAdapter mAdapter;//订单列表adapter

    private static final String KEY_ORDER_STATUS = "orderType";
    /**
     * Set to false on the first onResume so the loading view appears only once, not on later
     * resumes.
     */
    private boolean isFirstShow = true;
    private Disposable timeDisposable;
    private NoticeDialog noticeDialog;
    //待取消订单的位置
    private int cancelPos;
    //待取消订单的订单号
    private String cancelOrderNo;

    /**
     * Default filter used when no arguments are set; initData replaces it with the argument array,
     * which may be empty.
     */
    private int[] orderStatus = {OrderConstants.OrderStatus.DEALING.getCode()};

    /**
     * 获得订单列表fragment的实例化对象，仅含一个负数状态时表示不限状态
     */
    public static OrderListFragment newInstance(int[] orderType) {
        OrderListFragment fragment = new OrderListFragment();//实例化订单列表
        Bundle bundle = new Bundle();
        // Example: {-1} is stored as an empty array, while {-1, 3} is stored unchanged because its
        // length is 2.
        if (orderType.length == 1) {
            if (orderType[0] < 0) {
                orderType = new int[]{};
            }
        }
        bundle.putIntArray(KEY_ORDER_STATUS, orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps a single code in a one-element array without the negative check, so newInstance(-1)
     * stores {-1}, not an empty array.
     */
    public static OrderListFragment newInstance(int orderType) {
        OrderListFragment fragment = new OrderListFragment();//实例化订单列表
        Bundle bundle = new Bundle();
        bundle.putIntArray(KEY_ORDER_STATUS, new int[]{orderType});
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        //设置recyclerView
        mAdapter = new MultiTypeAdapter(orderData);
        PlaneTicketOrderCancelBinder cancelBinder = new PlaneTicketOrderCancelBinder();//订单已取消
        PlaneTicketOrderFinishBinder finishBinder = new PlaneTicketOrderFinishBinder();//已完成
        PlaneTicketOrderNotGoBinder notGoBinder = new PlaneTicketOrderNotGoBinder();//未出行
        PlaneTicketOrderUnpaidBinder unpaidBinder = new PlaneTicketOrderUnpaidBinder();//待支付
        PlaneTicketOrderRefundBinder refundBinder = new PlaneTicketOrderRefundBinder();

        cancelBinder.setOnItemClickListener(itemListener);
        finishBinder.setOnItemClickListener(itemListener);
        notGoBinder.setOnItemClickListener(itemListener);
        unpaidBinder.setOnItemClickListener(itemListener);
        refundBinder.setOnItemClickListener(itemListener);
        // Every row is a PlaneOrderListVo, so the class linker picks the binder from the row's
        // flight order status each time a row is bound.
        mAdapter.register(PlaneOrderListVo.class).to(cancelBinder, finishBinder, notGoBinder, unpaidBinder, refundBinder)
                .withClassLinker((ClassLinker<PlaneOrderListVo>) (position, vo) -> {
                    // DEALING, PAYED and TICKETED all use the not-go binder, REFUND and
                    // REFUND_SUCCESS share the refund binder, and a status matching none of the
                    // listed codes falls through to the cancel binder.
                    if ((OrderConstants.OrderStatus.DEALING.getCode()) == vo.getFlyOrderStatus() ||
                            OrderConstants.OrderStatus.PAYED.getCode() == vo.getFlyOrderStatus()) {//待出行
                        return notGoBinder.getClass();
                    } else if (OrderConstants.OrderStatus.UNPAID.getCode() == vo.getFlyOrderStatus()) {//待支付
                        return unpaidBinder.getClass();
                    } else if (OrderConstants.OrderStatus.TICKETED.getCode() == vo.getFlyOrderStatus()) {//已出票
                        return notGoBinder.getClass();
                    } else if (OrderConstants.OrderStatus.CANCEL.getCode() == vo.getFlyOrderStatus()) {//已取消
                        return cancelBinder.getClass();
                    } else if (OrderConstants.OrderStatus.REFUND.getCode() == vo.getFlyOrderStatus()) {//退款中
                        return refundBinder.getClass();
                    } else if (OrderConstants.OrderStatus.REFUND_SUCCESS.getCode() == vo.getFlyOrderStatus()) {//退款完成
                        return refundBinder.getClass();
                    } else {
                        return cancelBinder.getClass();
                    }
                });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvOrder.setLayoutManager(manager);
        mRvOrder.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with the same filter; the list observer calls
                // finishRefresh when the result arrives.
                viewModel.requestOrderList(orderStatus);
            }
        });
        // Only pull-to-refresh is active; the list has no load-more step.
        mSrl.setEnableLoadmore(false);
        //每秒刷新一次列表
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        // Ticks on the main thread and is disposed by AutoDispose at ON_DESTROY; each tick rebinds
        // the visible rows through notifyDataSetChanged.
        timeDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // This loop runs on the main thread, the same thread that clears and
                        // refills orderData.
                        for (int i = 0; i < orderData.size(); i++) {
                            PlaneOrderListVo planeOrderListVo = orderData.get(i);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    private OnItemClickListener itemListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // The position indexes orderData directly, so it must match the adapter position of
            // the clicked row.
            PlaneOrderListVo vo = orderData.get(position);
            // The clicked view's id picks the action: the cancel button opens the confirm dialog,
            // the change and refund buttons only show a toast, and any other view opens a detail
            // screen.
            switch (v.getId()) {
                case R.id.tv_ipto_cancel:
                    showOrderCancelDialog(position);
                    break;
                case R.id.tv_ipto_change:
                    ToastUtils.showToast(context, "该订单暂不支持改签");
                    break;
                case R.id.tv_ipto_refund:
                    ToastUtils.showToast(context, "该订单暂不支持退票");
                    break;
                default:
                    // Orders in REFUND or REFUND_SUCCESS open the refund detail screen by order
                    // number; all others open the ticket order detail, which also gets the
                    // departure and arrival city names.
                    if (OrderConstants.OrderStatus.REFUND.getCode() == vo.getFlyOrderStatus()
                            || OrderConstants.OrderStatus.REFUND_SUCCESS.getCode() == vo.getFlyOrderStatus()) {

                        ActivityUtils.toOrderRefundDetailActivity(context, vo.getTransationOrderNo());
                    } else {
                        ActivityUtils.toPlaneTicketOrderDetailActivity(context, vo.getTransationOrderNo(), vo.getDepCname(), vo.getArrCname());
                    }

                    break;
            }
        }

    };

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Overwrites the DEALING default with whatever array the factory methods stored under
            // KEY_ORDER_STATUS.
            orderStatus = getArguments().getIntArray(KEY_ORDER_STATUS);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_list;
    }

    //设置状态栏
    @Override
    public int getStatusBarType() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstShow) {
            //首次进入显示加载状态
            mEv.showLoadingView();
            isFirstShow = false;
        }
        // Reloads on every resume, so returning from a detail screen shows the current statuses.
        viewModel.requestOrderList(orderStatus);
    }

    @Override
    protected void onCreatedViewModel(PlaneOrderViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        //监测订单
        viewModel.getOrderListLive().observe(this, new Observer<PlaneOrderListDto>() {
            @Override
            public void onChanged(PlaneOrderListDto dto) {
                // Stops the pull-to-refresh spinner whether or not the load succeeded.
                mSrl.finishRefresh();
                // Clearing before the isOk check means a failed response leaves the list with no
                // rows.
                orderData.clear();
                if (isOk(dto)) {
                    mEv.hideView();
                    orderData.addAll(dto.getData());
                } else {
                    // When the first code of the filter is 4, the failure state shows a message
                    // and a button that goes to MainActivity; any other filter, including the
                    // empty one, shows the plain empty view.
                    if (orderStatus.length > 0 && orderStatus[0] == 4) {
                        mEv.showErrorView("您暂无行程单，赶快去预定吧", "去预定");
                        mEv.setRetryBtnListener(view -> {
                            ActivityUtils.toMainActivity(getContext());
                        });
                    } else {
                        mEv.showEmptyView();
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        //监测订单取消
        viewModel.getRequestOrderCancelLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if (isOk(dto)) {
                    showToast("取消成功");
                    // A successful cancel reloads the list with the same filter so the cancelled
                    // order is shown as the server now reports it.
                    viewModel.requestOrderList(orderStatus);
                } else {
                    // This reads the text between "message:" and "Detail:". If "message:" is
                    // absent, the whole message is used.
                    String[] parts = dto.message.split("message:", 2);
                    // Example: "Error message: seat taken Detail: x" gives " seat taken Detail: x"
                    // here, and the Detail split leaves " seat taken " as the toast text.
                    String s = parts.length > 1 ? parts[1] : dto.message;
                    String s2 = s.split("Detail:")[0];
                    showToast(s2);
                }
            }
        });
    }

    @Override
    protected PlaneOrderViewModel initViewModel() {
        // Scoped to this fragment, so each OrderListFragment instance gets its own
        // PlaneOrderViewModel.
        return ViewModelProviders.of(this).get(PlaneOrderViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 订单取消dialog
     */
    private void showOrderCancelDialog(final int pos) {
        // The dialog is built once, and its confirm handler reads cancelOrderNo. Storing the order
        // number here lets a reused dialog act on the latest row.
        cancelPos = pos;
        cancelOrderNo = orderData.get(pos).getTransationOrderNo();
        // The dialog and its listener are created on the first tap only; later taps reuse them and
        // just show the dialog again.
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(context)
                    .setSecondTitle(getResources().getString(R.string.dialog_cancel_order_title))
                    .setContent(R.string.dialog_cancel_order_content)
                    .setOnConfirmClickListener(new OnConfirmClickListener<NoticeDialog>() {
                        @Override
                        public void onCancel(NoticeDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure(NoticeDialog dialog) {
                            dialog.dismiss();
                            // The order number was captured when the dialog was shown, so a
                            // reload meanwhile does not change which order is cancelled.
                            viewModel.applyCancel(cancelOrderNo);
                        }
                    });
        }
        noticeDialog.show();
    }
}
