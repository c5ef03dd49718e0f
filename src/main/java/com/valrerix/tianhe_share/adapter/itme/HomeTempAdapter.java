/*
 * Adapter for home scenic spots: setData supplies the spots, each bind shows the first picture if
 * there is one plus name and address, and a tap opens the spot's detail screen with its id as a
 * string. The list is read at bind time, so the caller notifies after setData.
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
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.List;

/**
 * 首页景区：瀑布流两列，每格显示景区首张图片、名称和地址，点击打开景区详情。
 */
public class HomeTempAdapter extends RecyclerView.Adapter<HomeTempAdapter.MyViewHolder> {
    /**
     * Null until setData; getItemCount reports zero meanwhile.
     */
    List<JingquInfoBean.DataBean> data;
    private Context context;

    public HomeTempAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference only; the caller notifies the adapter.
     */
    public void setData(List<JingquInfoBean.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_temp, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Final so the click listener below can capture this row's spot.
        final JingquInfoBean.DataBean bean = data.get(position);
        // A spot without pictures shows no image.
        if (bean.getPictureListInfo() != null && bean.getPictureListInfo().size() > 0) {
            GlideUtils.loadPic(context, bean.getPictureListInfo().get(0).getSceneryImgPath(), holder.img);
        } else {
            // Clearing the drawable keeps a recycled cell from still showing the previous spot's
            // picture.
            holder.img.setImageDrawable(null);
        }
        holder.name.setText(bean.getSceneryName());
        holder.dizhi.setText(bean.getSceneryAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the id into the String the detail screen takes.
                ActivityUtils.toJingquDetailsActivity(context, bean.getSceneryID() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the image and both text views once per inflated cell.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, dizhi;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_iht_img);
            name = itemView.findViewById(R.id.tv_iht_name);
            dizhi = itemView.findViewById(R.id.tv_iht_address);
        }
    }
}
