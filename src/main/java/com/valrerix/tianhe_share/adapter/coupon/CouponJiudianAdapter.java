/*
 * Shows CpjiudianJingquBean.DataBean coupons in a RecyclerView, one jd_coupon_adapter row per
 * item. The owning screen sets type, data and an optional item listener through the setters, and
 * onBindViewHolder reads all three on every bind. type picks the row background and whether
 * cp_jd_user or cp_jd_shixiao is visible. The item supplies the name and a star image chosen from
 * getHotelStar. Tapping cp_jd_user opens the screen reached through
 * ActivityUtils.toJiudianActivity.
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

public class CouponJiudianAdapter extends RecyclerView.Adapter<CouponJiudianAdapter.MyViewHolder> {

    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View inflater;
    int type;   // 页面传过来的值
    List<CpjiudianJingquBean.DataBean> list;
    private Context context;

    public CouponJiudianAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params, and RecyclerView adds
        // it to the parent itself.
        inflater = LayoutInflater.from(context).inflate(R.layout.jd_coupon_adapter, parent, false);
        return new MyViewHolder(inflater);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 背景的设置
        if (type == 0) {
            // Only types 0 and 1 are handled. For any other value the row keeps the background and
            // visibility from its layout or from its previous bind.
            holder.jd_coupon_list_rl.setBackground(context.getResources().getDrawable(R.mipmap.cp_jd_daishiyong));
            holder.cp_jd_user.setVisibility(View.VISIBLE);
            holder.cp_jd_shixiao.setVisibility(View.GONE);

        } else if (type == 1) {
            holder.jd_coupon_list_rl.setBackground(context.getResources().getDrawable(R.mipmap.cp_jd_yishiyong));
            holder.cp_jd_user.setVisibility(View.GONE);
            holder.cp_jd_shixiao.setVisibility(View.VISIBLE);
        }

        // Rows only exist when list is non-null, because getItemCount returns 0 otherwise.
        if (list != null) {
            CpjiudianJingquBean.DataBean bean = list.get(position);
            holder.cp_jd_name.setText(bean.getName());

            // Star values 1 to 5 each select one image; for example getHotelStar() of 3 sets
            // sanxing. Any other value matches no case, so cp_jd_xj keeps whatever image it
            // already had, from the layout or an earlier bind of this recycled row.
            switch (bean.getHotelStar()) {
                case 1:
                    holder.cp_jd_xj.setImageResource(R.mipmap.xingxing);  //1星级
                    break;
                case 2:
                    holder.cp_jd_xj.setImageResource(R.mipmap.erxing);   //2星级

                    break;
                case 3:
                    holder.cp_jd_xj.setImageResource(R.mipmap.sanxing);
                    break;
                case 4:
                    holder.cp_jd_xj.setImageResource(R.mipmap.sixing);
                    break;
                case 5:
                    holder.cp_jd_xj.setImageResource(R.mipmap.wuxing);
                    break;
            }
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
        holder.cp_jd_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.toJiudianActivity(context);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setData is called.
        if (list == null)
            return 0;
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jd_coupon_list_rl)
        RelativeLayout jd_coupon_list_rl;
        @BindView(R.id.cp_jd_user)
        TextView cp_jd_user;
        @BindView(R.id.cp_jd_name)
        TextView cp_jd_name;
        @BindView(R.id.cp_jd_shixiao)
        ImageView cp_jd_shixiao;
        @BindView(R.id.cp_jd_xj)
        ImageView cp_jd_xj;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setData(List<CpjiudianJingquBean.DataBean> list) {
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
