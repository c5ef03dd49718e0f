/*
 * Shows the signed-in user's saved passengers in a vertical list and lets them add, edit or delete
 * entries. initData asks the view model for the list. Its response is not written into the
 * adapter's list directly: on success it goes into the shared UserLiveData.passengersLive, and the
 * second observer in initView copies that into mList and redraws. Item taps go through
 * itemClickListener. Locked entries (state 1) only show a toast, a tap on the delete view asks for
 * confirmation and then calls delPassenger, and a tap on the content opens the edit screen.
 */
package com.valrerix.tianhe_share.ui.mine.passenger;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.UserCommonlyInfoBinder;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.PassengerListDto;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.viewmodel.PassengerViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 功能描述：用户常用信息页
 */
public class UserCommonlyInfoActivity extends BaseUserNetActivity<PassengerViewModel> {

    @BindView(R.id.rv_auci_info_list)
    RecyclerView mRvInfoList;
    @BindView(R.id.tv_auci_manage)
    TextView mTvManage;
    /**
     * The adapter was built on this exact list, so it is changed in place and never reassigned,
     * and every change is followed by a notify call.
     */
    private final List<PassengerBean> mList = new ArrayList<>();
    private MultiTypeAdapter mAdapter;
    /**
     * Kept as a field so the manage button can read and flip its isShowEditableBtn state later.
     */
    private UserCommonlyInfoBinder binder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PassengerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PassengerViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mRvInfoList.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter(mList);
        binder = new UserCommonlyInfoBinder();
        mAdapter.register(PassengerBean.class, binder);
        // itemClickListener is a field initializer, so it is already set by the time initView
        // runs.
        binder.setOnItemClickListener(itemClickListener);
        mRvInfoList.setAdapter(mAdapter);

        // Success results are published to the shared passengersLive rather than written to mList,
        // so every observer of that shared data gets the same list. A failure only shows the
        // server message.
        viewModel.getPassengerListLive().observe(this, new Observer<PassengerListDto>() {
            @Override
            public void onChanged(PassengerListDto dto) {
                if (UserCommonlyInfoActivity.this.isOk(dto)) {
                    UserLiveData.passengersLive.setValue(dto.getData());
                }
                else {
                    showToast(dto.message);
                }
            }
        });
        // Replaces the whole list on each change and redraws everything; logging out clears it to
        // null.
        UserLiveData.passengersLive.observe(this, new Observer<List<PassengerBean>>() {
            @Override
            public void onChanged(List<PassengerBean> passengerBeans) {
                mList.clear();
                if (passengerBeans != null) {
                    mList.addAll(passengerBeans);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.requestPassengerListData();
    }

    @OnClick({R.id.ll_auci_add_info, R.id.tv_auci_manage})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_auci_add_info:
                ActivityUtils.toUserCommonlyInfoEditActivity(context, 1);
                break;

            case R.id.tv_auci_manage:
                // Flips the binder's current edit-button visibility, so repeated taps show and
                // hide the delete buttons. The second argument is passed through as is.
                binder.changeEditableBtnState(!binder.isShowEditableBtn, 1);
                break;
        }
    }

    /**
     * Deletes the entry at pos on the server and removes it from mList once the server reports
     * success.
     */
    private void delPassenger(int pos) {

        // Drops observers left by earlier deletes, so a new result is not also handled with an
        // older delete's pos.
        viewModel.getDelPassengerLive().removeObservers(UserCommonlyInfoActivity.this);
        // A newly attached observer is first given the value the LiveData already holds. Capturing
        // that value lets the identity check below skip it and react only to the reply to this
        // request.
        final BaseHttpDto earlierResult = viewModel.getDelPassengerLive().getValue();
        viewModel.getDelPassengerLive().observe(UserCommonlyInfoActivity.this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if (dto == earlierResult) {
                    return;
                }
                if (isOk(dto)) {
                    // Only the local list shrinks here. The shared passengersLive is left as it
                    // was.
                    mList.remove(pos);
                    mAdapter.notifyDataSetChanged();
                }
                else {
                    showToast(dto.message);
                }
            }
        });
        // The id is read after the observer is attached, using the same pos that the success
        // branch later removes.
        String id = mList.get(pos).getId();
        viewModel.deletePassenger(id);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_commonly_info;
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, final int pos) {
            // State 1 blocks both delete and edit for that entry, whichever view was tapped.
            if(mList.get(pos).getState()==1){
                showToast(getResources().getString(R.string.relative_clock));
                return;
            }
            switch (v.getId()) {
                case R.id.tv_iuci_del:
                    // Deletion waits for the confirm button. pos is final so the dialog callback
                    // can pass it on to delPassenger.
                    DialogUtils.showConfirmDialog(context, "是否确认删除该乘客", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            delPassenger(pos);
                        }
                    });
                    break;
                case R.id.ll_iuci_content:
                    ActivityUtils.toUserCommonlyInfoEditActivity(context, mList.get(pos), 1);
                    break;
            }
        }
    };
}
