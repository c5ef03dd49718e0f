/*
 * Shows NewCoupon items in a RecyclerView, one minhang_coupon_adapter row each. The owning screen
 * sets type, data and an optional item listener, and onBindViewHolder reads them on every bind.
 * type picks the background and whether cp_mh_user or cp_mh_shixiao is visible. Each coupon
 * supplies its name, a give flag and a date range. Tapping cp_mh_user opens the main screen and
 * closes the hosting NewCouponListActivity. Row count and binding use only list; jqjdData is
 * stored separately.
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
import com.valrerix.tianhe_share.bean.xinde.NewCoupon;
import com.valrerix.tianhe_share.ui.mine.coupon.NewCouponListActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import java.util.List;

public class CouponMinhangAdapter extends RecyclerView.Adapter<CouponMinhangAdapter.MyViewHolder> {

    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View inflater;
    List<NewCoupon> list;
    List<CpjiudianJingquBean.DataBean> jqjdData;   // 景区酒店的券
    int type;   // 页面传过来的值

    private Context context;

    public CouponMinhangAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params, and RecyclerView adds
        // it to the parent itself.
        inflater = LayoutInflater.from(context).inflate(R.layout.minhang_coupon_adapter, parent, false);
        return new MyViewHolder(inflater);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 背景的设置
        if (type == 0) {
            // Only types 0 and 1 are handled. For any other value the row keeps the background and
            // visibility from its layout or from its previous bind.
            holder.minhang_coupon_list_rl.setBackground(context.getResources().getDrawable(R.mipmap.daishiyong_jipiao));
            holder.cp_mh_user.setVisibility(View.VISIBLE);
            holder.cp_mh_shixiao.setVisibility(View.GONE);

        } else if (type == 1) {
            holder.minhang_coupon_list_rl.setBackground(context.getResources().getDrawable(R.mipmap.diyongjuan_yishixiao));
            holder.cp_mh_user.setVisibility(View.GONE);
            holder.cp_mh_shixiao.setVisibility(View.VISIBLE);

        }

        if (list != null) {
            NewCoupon bean = list.get(position);
            holder.cp_mh_name.setText(bean.getName());
            // A give of 0 hides cp_mh_give and 1 shows it. Any other value changes nothing, so the
            // view keeps the visibility left by an earlier bind.
            if (bean.getGive() == 0) {
                holder.cp_mh_give.setVisibility(View.GONE);
            } else if (bean.getGive() == 1) {
                holder.cp_mh_give.setVisibility(View.VISIBLE);
            }
            // Keeps the first 10 characters of each time, so both strings must be at least that
            // long or substring throws; "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
            String starttime = bean.getStartTime().substring(0, 10);
            String endtime = bean.getEndTime().substring(0, 10);
            holder.cp_mh_time.setText(starttime + " - " + endtime);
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
        holder.cp_mh_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's context must be a NewCouponListActivity, or the cast on the next
                // line throws ClassCastException. The main screen is started first, and then the
                // coupon list is finished.
                ActivityUtils.toMainActivity(context);
                ((NewCouponListActivity) context).finish();         //结束优惠券列表的页面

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

        @BindView(R.id.minhang_coupon_list_rl)
        RelativeLayout minhang_coupon_list_rl;
        @BindView(R.id.cp_mh_user)
        TextView cp_mh_user;
        @BindView(R.id.cp_mh_name)
        TextView cp_mh_name;
        @BindView(R.id.cp_mh_give)
        TextView cp_mh_give;
        @BindView(R.id.cp_mh_time)
        TextView cp_mh_time;
        @BindView(R.id.cp_mh_shixiao)
        ImageView cp_mh_shixiao;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setData(List<NewCoupon> list) {
        // Keeps a reference to the caller's list. No method here notifies RecyclerView, so the
        // caller must refresh the adapter after setData, setType or clearData.
        this.list = list;
    }

    public void clearData() {
        // Empties the very list object passed to setData, so the caller's list is emptied too; a
        // null or already empty list is left as it is.
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }

    public void setJqjdData(List<CpjiudianJingquBean.DataBean> jqjdData) {
        this.jqjdData = jqjdData;
    }

    /**
     * 事件点击回调
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null turns item clicks off, because onClick checks for null before calling.
        this.onItemClickListener = onItemClickListener;
    }


}
