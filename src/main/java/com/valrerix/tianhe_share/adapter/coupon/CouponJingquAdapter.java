/*
 * Shows CpjiudianJingquBean.DataBean coupons in a RecyclerView, one jq_coupon_adapter row per
 * item. The owning screen sets type, data and an optional item listener through the setters, and
 * onBindViewHolder reads all three on every bind. type picks the row background and whether
 * cp_jq_user or cp_jq_shixiao is visible. The item at the position supplies the name and a
 * start-to-end date text. Tapping cp_jq_user opens the screen reached through
 * ActivityUtils.toJingQuActivity.
 */
package com.valrerix.tianhe_share.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CpjiudianJingquBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import java.util.List;

public class CouponJingquAdapter extends RecyclerView.Adapter<CouponJingquAdapter.MyViewHolder> {

    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View inflater;
    int type;   // 页面传过来的值
    List<CpjiudianJingquBean.DataBean> list;

    private Context context;

    public CouponJingquAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params, and RecyclerView adds
        // it to the parent itself.
        inflater = LayoutInflater.from(context).inflate(R.layout.jq_coupon_adapter, parent, false);
        return new MyViewHolder(inflater);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 背景的设置
        if (type == 0) {
            // Only types 0 and 1 are handled. For any other value neither branch runs, so the row
            // keeps the background and visibility from its layout or from its previous bind.
            holder.jq_coupon_list_rl.setBackground(context.getResources().getDrawable(R.mipmap.daishiyong_jingqu));
            holder.cp_jq_user.setVisibility(View.VISIBLE);
            holder.cp_jq_shixiao.setVisibility(View.GONE);

        } else if (type == 1) {
            holder.jq_coupon_list_rl.setBackground(context.getResources().getDrawable(R.mipmap.cp_jingqu_yishiyong));
            holder.cp_jq_user.setVisibility(View.GONE);
            holder.cp_jq_shixiao.setVisibility(View.VISIBLE);

        }

        if (list != null) {
            CpjiudianJingquBean.DataBean bean = list.get(position);
            holder.cp_jq_name.setText(bean.getName());
            // Keeps the first 10 characters of each time, so both strings must be at least that
            // long or substring throws; a value shaped "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
            String starttime = bean.getStartTime().substring(0, 10);
            String endtime = bean.getEndTime().substring(0, 10);
            holder.cp_jq_time.setText(starttime + " - " + endtime);
        }


        // The listener captures the position given to this bind, and that number is what
        // onItemClick receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);

                }
            }
        });


        // 去使用
        holder.cp_jq_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.toJingQuActivity(context);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setData is called.
        if (list == null)
            return 0;
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jq_coupon_list_rl)
        RelativeLayout jq_coupon_list_rl;
        @BindView(R.id.cp_jq_user)
        TextView cp_jq_user;
        @BindView(R.id.cp_jq_shixiao)
        ImageView cp_jq_shixiao;
        @BindView(R.id.cp_jq_name)
        TextView cp_jq_name;
        @BindView(R.id.cp_jq_time)
        TextView cp_jq_time;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setData(List<CpjiudianJingquBean.DataBean> list) {
        // Keeps a reference to the caller's list. No method here notifies RecyclerView, so the
        // caller must refresh the adapter after setData, setType or clearData.
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void clearData() {
        // Empties the very list object passed to setData, so the caller's list is emptied too; a
        // null or already empty list is left as it is.
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }



    /**
     * 事件点击回调
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int postion);
    }

    /**
     * Passing null turns item clicks off, because onClick checks for null before calling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
