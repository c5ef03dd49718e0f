/*
 * Paged list of one type of user messages. The type comes from the intent, picks the title, and
 * goes with every MessageViewModel page request: the first page at start, on retry and on
 * pull-to-refresh, the next page on load-more. The adapter wraps the list held in the view model's
 * page LiveData, so observers only redraw it. A request-result observer ends the refresh
 * animations and shows the empty view on failure with nothing listed; the page observer toggles
 * the empty view and turns load-more off on the last page.
 */
package com.valrerix.tianhe_share.ui.message;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.MessageListBinder;
import com.valrerix.tianhe_share.bean.MessageBean;
import com.valrerix.tianhe_share.bean.dto.MessageListDto;
import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import me.drakeet.multitype.MultiTypeAdapter;

public class MessageListActivity extends BaseUserNetActivity<MessageViewModel> {

    /**
     * Intent extra key holding the message type code; when the extra is missing, initData reads 0.
     */
    public static final String KEY_MSG_TYPE = "msgType";

    @BindView(R.id.ev_aml)
    EmptyView mEv;
    @BindView(R.id.rv_aml)
    RecyclerView mRv;
    @BindView(R.id.srl_aml)
    SmartRefreshLayout mSrl;

    /**
     * Replaced in initData by the intent value before any request is made.
     */
    private int msgType = 1;

    private MultiTypeAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        msgType = getIntent().getIntExtra(KEY_MSG_TYPE, 0);
        String userId = getIntent().getStringExtra("userId");
        Log.i(TAG, "initData: getIntent().getIntExtra(KEY_MSG_TYPE ---------------------" + msgType);
        Log.i(TAG, "initData: getIntent().getIntExtra(userId ---------------------" + userId);
        viewModel.requestFirstPageMsgData(msgType);
    }

    @Override
    protected void initView() {
        //设置标题
        for (Constants.UserMsgType msgType : Constants.UserMsgType.values()) {
            if (msgType.getCode() == this.msgType) {
                setTitleName(msgType.getTitle());
                break;
            }
        }
        //显示加载中视图
        mEv.showLoadingView();
        mSrl.setEnableLoadmore(true);
        //初始化recycler view
        initRecyclerView();
        //添加监听
        mEv.setRetryBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载按钮
                viewModel.requestFirstPageMsgData(msgType);
            }
        });
        mSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for the page after the current one; the first-page calls restart
                // the list.
                viewModel.requestNextPageMsgData(msgType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.requestFirstPageMsgData(msgType);
                // Load-more is re-enabled because reaching the last page turns it off, and a
                // refresh starts from the first page again.
                mSrl.setEnableLoadmore(true);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter wraps the page's own list, so this requires the page LiveData to already
        // hold a value.
        mAdapter = new MultiTypeAdapter(viewModel.getMessagePageLive().getValue().getList());
        MessageListBinder binder = new MessageListBinder();
        binder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View child, int position) {
                // The clicked message is marked read on the server, then the list is redrawn.
                MessageBean bean = (MessageBean) mAdapter.getItems().get(position);
                viewModel.readMessage(bean.getNoticeId());
                //刷新视图
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.register(MessageBean.class, binder);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void onCreatedViewModel(MessageViewModel viewModel) {
        // The parent's setup runs before these observers are added.
        super.onCreatedViewModel(viewModel);
        //监听网络请求数据
        viewModel.getRequestMsgLive().observe(this, new Observer<MessageListDto>() {
            @Override
            public void onChanged(MessageListDto dto) {
                //finish refresh
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
                // A failed request shows the empty view only when no messages are listed yet.
                if (!isOk(dto) && viewModel.getMessagePageLive().getValue().getList().isEmpty()) {
                    mEv.showEmptyView();
                }
            }
        });
        viewModel.getMessagePageLive().observe(this, new Observer<Page<MessageBean>>() {
            @Override
            public void onChanged(Page<MessageBean> page) {
                page.getList().size();
                // A current page of 0 counts as nothing loaded yet, so the loading view stays;
                // once a page is in, an empty list shows the empty view and a non-empty one hides
                // it.
                if (page.getCurrPage() != 0) {
                    if (page.getList().size() == 0) {
                        mEv.showEmptyView();
                    } else {
                        mEv.hideView();
                    }
                }
                // Example: with totalPage 3, currPage 3 turns load-more off and currPage 2 leaves
                // it on; currPage 0 never turns it off.
                if (page.getCurrPage() != 0 && page.getTotalPage() == page.getCurrPage()) {
                    mSrl.setEnableLoadmore(false);
                }
                // Redraws from the shared list after every page change.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected MessageViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MessageViewModel.class);
    }
}
