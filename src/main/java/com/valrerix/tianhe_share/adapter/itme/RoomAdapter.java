/*
 * Shows a hotel's rooms in a RecyclerView, one row per entry of the list given to setData, with
 * image, name, description and the first rate plan's average rate. Each row's buy button checks,
 * in order, the login token, the membership type and the flag set by setIsShowTaopiaolist, then
 * opens the login page, shows the membership dialog, shows a toast or opens the package page.
 * showDialog sends the user to login, certification or VIP application, depending on the current
 * user. setData and setIsShowTaopiaolist do not refresh the list, so setDatas, which only calls
 * notifyDataSetChanged, has to follow them.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.RoomBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianDetailsBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.MyViewHolder>  {

    private List<RoomBean> list = new ArrayList<>();
    private View inflater;

    private Context context; //上下文文本
    /**
     * Rooms that are actually counted and bound; while null, getItemCount reports no rows at all.
     */
    List<JiudianDetailsBean.DataBean.HotelsBean.RoomsBean>rooms;
    /**
     * Set through setIsShowTaopiaolist; when true, the buy button shows a toast instead of opening
     * the package page.
     */
    boolean taopiaoNull;

    public RoomAdapter(Context context, List<RoomBean> list) {
        this.context = context;
        this.list = list;
    }


    //    数据更新时调用的方法
    public void  setDatas(List<RoomBean> lists){
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflater = LayoutInflater.from(context).inflate(R.layout.room_list,viewGroup,false);
        return new MyViewHolder(inflater);
    }

    /**
     * Listeners are attached again on every bind and replace those of the row's earlier position,
     * so a recycled holder always acts for the position it now shows.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
        viewHolder.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登陆
                if (THShareHelper.getInstance().getToken() == null | "".equals(THShareHelper.getInstance().getToken())) {
                    //跳转到登录/注册页码
                    ActivityUtils.toLoginActivity(context);
                } else {
                    //判断是否为会员，跳转到会员页面
                    if (THShareHelper.getInstance().getUserInfo().getType() == 0) {
                        showDialog("还不是会员,请先购买会员在买票.");
                    } else {
                        // When the flag is true, the string resource internal_measurement is shown
                        // as a toast and no page is opened.
                        if (taopiaoNull) {
                            ToastUtils.showToast(context,context.getString(R.string.internal_measurement));
                        } else {
                            ActivityUtils.toJiudianTaopiaoActivity(context);
                        }
                    }

                }
            }
        });
        viewHolder.room_list_haohuataofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Row views are filled only when rooms has entries; in that case getItemCount returns the
        // same size, so every bound index exists in rooms.
        if (rooms != null && rooms.size() != 0 ){
//            设置房间图片
            GlideUtils.load(context,rooms.get(i).getImageUrl(),viewHolder.room_img);
//            设置房间名称
            viewHolder.room_list_haohuataofang.setText(rooms.get(i).getName());
//            设置房间简介
            viewHolder.room_jieshao.setText(rooms.get(i).getDescription());
//            设置房间金额
            viewHolder.room_money.setText(rooms.get(i).getRatePlans().get(0).getAverageRate()+"");
        }
    }

    @Override
    public int getItemCount() {
        if (rooms == null) {
            return 0;
        } else {
            return rooms.size();
        }
    }

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView, so rows change only
     * after a later refresh.
     */
    public void setData(List<JiudianDetailsBean.DataBean.HotelsBean.RoomsBean> records) {
        this.rooms = records;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView goumai;
        ImageView room_img;
        TextView room_jieshao;
        TextView room_list_haohuataofang;
        TextView room_money;
        public MyViewHolder(View itemView) {
            super(itemView);
            room_img=itemView.findViewById(R.id.room_img);
            goumai = itemView.findViewById(R.id.room_list_goumai);
            room_list_haohuataofang = itemView.findViewById(R.id.room_list_haohuataofang);
            room_jieshao= itemView.findViewById(R.id.room_jieshao);
            room_money=itemView.findViewById(R.id.room_money);
        }
    }

    public void setIsShowTaopiaolist(boolean isShow) {
        this.taopiaoNull = isShow;
    }

    /**
     * Builds a dialog with an empty title, a cancel button that only closes it and a confirm
     * button that routes the user.
     */
    public void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage(message);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The confirm button reads the user from UserLiveData: with no user or no id, it
                // opens login; with an ID card that is not AUTH_SUCCESS, it opens certification;
                // otherwise it opens the VIP application.
                UserBean userBean = UserLiveData.userLive.getValue();
                if (userBean == null || userBean.getId() == null) {
                    ActivityUtils.toLoginActivity(context);
                } else {
                    if (userBean.getIdcardStatus() != Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                        ActivityUtils.toCertificationActivity(context);
                    } else {
                        ActivityUtils.toVipApplyActivity(context);
                    }

                }
            }
        });
        AlertDialog dialog = builder.create();
        // The dialog's buttons can be looked up only once it is shown, so the colours are set
        // after show().
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.font_red));

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.font_black));
        //设置对话框是可取消的
        dialog.setCanceledOnTouchOutside(true);
    }
}
