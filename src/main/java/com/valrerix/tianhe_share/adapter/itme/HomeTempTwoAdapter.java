/*
 * Adapter for the home exclusive-package list. setData supplies the VIP packages and setList the
 * local image ids, which are matched to rows by position. Each bind sets the name and, when an
 * image exists for that index, the picture. A tap opens the package detail with its id, name and
 * row position.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.VipInfoBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页专属推荐：每行一个会员套餐，图片取自 setList 给出的本地图片（第 i 行用第 i 张），点击打开套餐详情。
 */
public class HomeTempTwoAdapter extends RecyclerView.Adapter<HomeTempTwoAdapter.MyViewHolder> {
    /**
     * Starts empty, so rows bound before setList show no picture instead of failing.
     */
    private List<Integer> imgList = new ArrayList<>();
    List<VipInfoBean> data;
    private Context context;

    public HomeTempTwoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Local image ids, one per row in order.
     */
    public void setList(List<Integer> imgList) {
        // With three images and five packages, rows 0-2 get pictures and rows 3-4 none.
        this.imgList = imgList;
    }

    /**
     * Replaces the reference only; the caller notifies the adapter.
     */
    public void setData(List<VipInfoBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_temp_two, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final VipInfoBean bean = data.get(position);
        // Rows beyond the local images keep no picture.
        if (position < imgList.size()) {
            holder.img.setImageResource(imgList.get(position));
        } else {
            // Clearing keeps a recycled row from showing an image that belongs to another
            // position.
            holder.img.setImageDrawable(null);
        }
        holder.name.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound row position is passed along with id and name, so the detail screen
                // receives the row index.
                ActivityUtils.toVipPackageDetailActivity(context, bean.getVipId(), bean.getName(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the image and name views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_ihtt_img);
            name = itemView.findViewById(R.id.tv_ihtt_name);
        }
    }
}
