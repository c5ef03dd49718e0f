/*
 * Lists hospitals in a RecyclerView. The row count comes only from the records given to setData.
 * Each bound row shows the record's picture, name, grade and address, and falls back to the
 * constructor's YiyuanBean list when data is null. A tap on a row opens hospital details by
 * hospitalId. The booking button checks, in order, login, identity verification and membership
 * before it opens the booking page with that record. setData does not refresh the list.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.YiyuanBean;
import com.valrerix.tianhe_share.bean.YiyuanListBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class YiyuanListAdaper extends RecyclerView.Adapter<YiyuanListAdaper.MyViewHolder> {

    private List<YiyuanBean> list = new ArrayList<>();
    private Context context; //上下文文本

    /**
     * Server records that drive the row count; while null, getItemCount is 0.
     */
    List<YiyuanListBean.DataBean> data;

    public YiyuanListAdaper(Context context) {
        this.context = context;
    }
    public YiyuanListAdaper(Context context, List<YiyuanBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflater = LayoutInflater.from(context).inflate(R.layout.yiyuan_list_item,viewGroup,false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
        // Rows bind from data when it is set, and otherwise from the constructor list at the same
        // index.
        if (data != null) {
            // The picture is loaded only when a path is present; if not, the icon view is left as
            // it is.
            if (data.get(i).getImagepath() != null & !"".equals(data.get(i).getImagepath())) {
                GlideUtils.loadPic(context,data.get(i).getImagepath(),viewHolder.yiyuan_icon);
            }
            viewHolder.yiyuan_itme_name.setText(data.get(i).getName());
            viewHolder.yiyuan_dengji.setText(data.get(i).getGrade());
            viewHolder.yiyuan_location.setText(data.get(i).getAddress());
        }else {
            if (list.get(i).getImg() != null & !"".equals(list.get(i).getImg())) {
                GlideUtils.loadPic(context,list.get(i).getImg(),viewHolder.yiyuan_icon);
            }else {
                // With no image path, the bean's icon is used as a drawable resource id.
                viewHolder.yiyuan_icon.setImageResource(list.get(i).getIcon());
            }
            viewHolder.yiyuan_itme_name.setText(list.get(i).getName());
            viewHolder.yiyuan_dengji.setText(list.get(i).getGrade());
            viewHolder.yiyuan_location.setText(list.get(i).getLocation());
        }
        //医院详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the details needs the hospitalId; when it is missing, a short toast is
                // shown instead of a page.
                if (data.get(i).getHospitalId()!=null) {
                    ActivityUtils.toYiyuanDetailsActivity(context,data.get(i).getHospitalId());
                }else {
                    Toast.makeText(context,"没有获取到医院ID",Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewHolder.yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登陆
                if (THShareHelper.getInstance().getToken() == null | "".equals(THShareHelper.getInstance().getToken())) {
                    //跳转到登录/注册页码
                    ActivityUtils.toLoginActivity(context);
                } else {
//                    判断是否认证
                    if (THShareHelper.getInstance().getUserInfo().getIdcardStatus() != Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                        DialogUtils.showDialog(context, "还没有认证, 请先认证.");
                    } else {
                        //判断是否为会员，跳转到会员页面
                        if (THShareHelper.getInstance().getUserInfo().getType() == 0) {
                            String message = "不是会员, 请先购买会员";
                            DialogUtils.showFixDialog(context, message, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityUtils.to(context, VipApplyActivity.class);
                                }
                            });
                        } else {
                            // A verified member goes to booking with this row's whole record.
                            ActivityUtils.toYuyueActivity(context, data.get(i));
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }


    /**
     * Keeps the caller's list itself without notifying the RecyclerView, so the caller has to
     * refresh it afterwards.
     */
    public void setData(List<YiyuanListBean.DataBean> records) {
        this.data = records;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView yiyuan_icon;
        TextView yiyuan_itme_name,yiyuan_dengji,yiyuan_location,yuyue;
        public MyViewHolder(View itemView) {
            super(itemView);
            yiyuan_icon = itemView.findViewById(R.id.yiyuan_icon);
            yuyue = itemView.findViewById(R.id.yuyue);
            yiyuan_location = itemView.findViewById(R.id.yiyuan_location);
            yiyuan_itme_name = itemView.findViewById(R.id.yiyuan_itme_name);
            yiyuan_dengji = itemView.findViewById(R.id.yiyuan_dengji);
        }
    }
}
