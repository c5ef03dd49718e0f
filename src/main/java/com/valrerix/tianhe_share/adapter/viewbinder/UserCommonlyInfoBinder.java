/*
 * Binds each passenger to a common-contact row showing the name, a masked ID number, a masked
 * phone, an auth mark and an optional change or delete button. The binder holds two pieces of
 * state shared by all rows: isShowEditableBtn and actionType. changeEditableBtnState sets both and
 * asks the adapter to redraw every row, and onBindViewHolder reads them to pick which button to
 * show. Each bind also registers the row content and the delete button with the parent's click
 * handling.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.utils.HideStringUtils;

/**
 * 常用联系人多条目点击事件
 * 展示：认证标识、姓名、证件号、电话
 */
public class UserCommonlyInfoBinder extends BaseClickViewBinder<PassengerBean, UserCommonlyInfoBinder.UserCommonlyInfoViewHolder> {
    public boolean isShowEditableBtn = false;//不显示修改编辑操作按钮
    /**
     * Edit-mode selector: 2 offers change on type-2 rows, 1 offers delete on type-1 rows, and any
     * other value hides both buttons.
     */
    private int actionType = 0;

    @NonNull
    @Override
    protected UserCommonlyInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_user_commonly_info, parent, false);
        return new UserCommonlyInfoViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull UserCommonlyInfoViewHolder holder, @NonNull PassengerBean item) {
        getPosition(holder);
        holder.mTvName.setText(item.getName());
        // The ID number and the phone pass through HideStringUtils before display, so the views
        // get the masked text, not the raw values.
        String idcard = HideStringUtils.idCardHide(item.getCardnumber());
        holder.mTvIdcard.setText(idcard); //脱敏操作
        holder.mTvPhone.setText(HideStringUtils.phoneHide(item.getTel()));

        //设置认证标识图片显示及样式
        if (item.getType() == 2)
            holder.mIvAuthMark.setVisibility(View.VISIBLE);
        else
            holder.mIvAuthMark.setVisibility(View.GONE);
        // These checks only set the image; visibility follows the type check above.
        if (item.getState() == 1)//图片设置为“变更中”
            holder.mIvAuthMark.setImageResource(R.drawable.icon_relative_change_mark);
        else if (item.getState() == -9)//图片设置为“变更失败”
            holder.mIvAuthMark.setImageResource(R.mipmap.biangengshibai);
        else
            holder.mIvAuthMark.setImageDrawable(null);

        //每个条目上 编辑按钮的显示和隐藏
        if (isShowEditableBtn && item.getType() == 2 && actionType == 2) { //已认证成员 显示变更按钮
            // Example: with isShowEditableBtn true, actionType 2 and a type-2 passenger, change is
            // shown. The same passenger with actionType 1 falls to the last branch and shows
            // neither button.
            holder.mTvChange.setVisibility(View.VISIBLE);
            holder.mTvDel.setVisibility(View.INVISIBLE);
        } else if (isShowEditableBtn && item.getType() == 1 && actionType == 1) { //未认证成员 显示删除按钮
            holder.mTvDel.setVisibility(View.VISIBLE);
            holder.mTvChange.setVisibility(View.INVISIBLE);
        } else { //否则编辑不显示
            holder.mTvChange.setVisibility(View.INVISIBLE);//invisible占用空间，gone不占用
            holder.mTvDel.setVisibility(View.INVISIBLE);//invisible占用空间，gone不占用
        }

        // Both views are passed to applyListener on every bind, recycled rows included; the change
        // button is not passed.
        applyListener(holder.mRlContent, holder); //条目的监听布局
        applyListener(holder.mTvDel, holder);   //删除乘机人
    }
    /**
     * 改变所有条目中编辑按钮的状态（显示隐藏）
     *
     * @param isShowEditableBtn 是否显示编辑按钮
     * @param actionType        编辑操作类型
     */
    public void changeEditableBtnState(boolean isShowEditableBtn,int actionType) {
        this.isShowEditableBtn = isShowEditableBtn;
        this.actionType = actionType;
        // The whole list is refreshed because the two fields affect every row, not just one item.
        getAdapter().notifyDataSetChanged();// 请求adapter刷新列表,更改编辑按钮状态
    }

    class UserCommonlyInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_iuci_name)
        TextView mTvName;
        @BindView(R.id.tv_iuci_idcard)
        TextView mTvIdcard;
        @BindView(R.id.tv_iuci_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_iuci_del)
        TextView mTvDel;                // 删除乘机人
        @BindView(R.id.iv_iuci_auth_mark)
        ImageView mIvAuthMark;      //认证标识
        @BindView(R.id.tv_iuci_change)
        TextView mTvChange;         //变更按钮
        @BindView(R.id.ll_iuci_content)
        RelativeLayout mRlContent;     //整个条目
        /**
         * Holds the same object as itemView, stored after binding.
         */
        View view;

        public UserCommonlyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //这里是实现布局控件的导入
            view = itemView;
        }
    }
}
