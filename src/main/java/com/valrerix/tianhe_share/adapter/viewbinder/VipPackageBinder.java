/*
 * Binds each VIP package entry to a row with a card image, an arrow image and a checkbox whose
 * checked state mirrors the item's flag. The arrow, the arrow area and the checkbox are passed to
 * the parent's click handling on each bind. getItemId gives the adapter a stable id per item, and
 * clearAllStatus resets the flag on every item the adapter holds.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.bean.vo.VipInfoVo;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.List;

/**
 * 特权卡的item 动态添加是选择状态
 */
public class VipPackageBinder extends BaseClickViewBinder<VipInfoVo, VipPackageBinder.VipPackageViewHolder> {

    @Override
    protected VipPackageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_vip_package, parent, false);
        return new VipPackageViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull VipPackageViewHolder holder, @NonNull VipInfoVo item) {
        // Both image URLs come from getVipInfoBean(), which must be non-null for every bound item.
        GlideUtils.loadPic(holder.itemView.getContext(), item.getVipInfoBean().getGradeListCard(), holder.mIvVip);
        GlideUtils.loadPic(holder.itemView.getContext(), item.getVipInfoBean().getGradeListArrow(), holder.mIvArrow);

        Log.i("lkj", "onBindViewHolder: ------------------" + item.getVipInfoBean().getName()+item.getVipInfoBean().getVipId());
        Log.i("lkj", "onBindViewHolder: ------------------" + item.getVipInfoBean().getGradeListCard());

        // The checkbox checked state is set from item data; the click handler has to keep
        // the item in sync.
        holder.checkBox.setChecked(item.isChecked());
        applyListener(holder.checkBox, holder);
        applyListener(holder.mIvArrow, holder);
        //点击左边文字，也可以跳转特权卡说明
        applyListener(holder.mLlArrow, holder);
    }

    /**
     * Returns the item's own id, so rows keep their identity across refreshes when the adapter
     * uses stable ids.
     */
    @Override
    protected long getItemId(@NonNull VipInfoVo item) {
        return item.getItemId();
    }


    /**
     * 清空所有item的选中状态
     */
    public void clearAllStatus() {
        // The adapter's item list is cast to VipInfoVo through a raw List, so it must hold only
        // VipInfoVo items. The adapter is not notified here, so visible checkboxes change only
        // when their rows are bound again.
        for (VipInfoVo item : (List<VipInfoVo>) (List) getAdapter().getItems()) {
            item.setChecked(false);
        }
    }


    /**
     * Static and public, unlike the other holders, so it carries no binder reference and its
     * fields can be read from outside the class.
     */
    public static class VipPackageViewHolder extends RecyclerView.ViewHolder {
        //特权卡图片
        @BindView(R.id.iv_ivp_card)
        public ImageView mIvVip;
        //左边文字部分
        @BindView(R.id.ll_ivp_arrow)
        public LinearLayout mLlArrow;
        //右边小箭头图片
        @BindView(R.id.iv_ivp_arrow)
        public ImageView mIvArrow;
        //选择控件
        @BindView(R.id.cb_ivp)
        public CheckBox checkBox;

        public VipPackageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
