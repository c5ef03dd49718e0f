/*
 * Adapter for the home hotel grid. setData supplies the hotels; each bind takes the hotel's first
 * detail entry for the picture and name and its lowRate for the price. A tap opens the hotel
 * detail screen for that hotel id, with check-in and check-out dates read from DateUtils when
 * tapped.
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
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.List;

/**
 * 首页酒店：两列网格，每格显示第一条酒店详情的图片、名称和最低价；点击按今天入住、明天离店打开酒店详情，
 * 与首页请求酒店列表用的日期相同。
 */
public class HomeJiudianAdapter extends RecyclerView.Adapter<HomeJiudianAdapter.MyViewHolder> {
    /**
     * Null until setData; getItemCount reports zero meanwhile.
     */
    List<JiudianListBean.DataBean.HotelsBean> data;
    private Context context;

    public HomeJiudianAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference only; the caller notifies the adapter.
     */
    public void setData(List<JiudianListBean.DataBean.HotelsBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_jiudian, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final JiudianListBean.DataBean.HotelsBean hotel = data.get(position);
        // Each hotel needs a non-empty detail list: get(0) throws on an empty one, and only that
        // first entry is shown.
        JiudianListBean.DataBean.HotelsBean.DetailBean detailBean = hotel.getDetail().get(0);
        GlideUtils.load(context, detailBean.getThumbNailUrl(), holder.img);
        holder.name.setText(detailBean.getHotelName());
        // The price is the currency sign, a space, then lowRate, e.g. "￥ 299".
        holder.money.setText("￥ " + hotel.getLowRate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates are taken when the row is tapped, not when it was bound.
                ActivityUtils.toJiudianDetailsActivity(context, hotel.getHotelId(), DateUtils.getCurrentTime(), DateUtils.getNextDayTime());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the picture, name and price views once per inflated cell.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, money;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_ihj_img);
            name = itemView.findViewById(R.id.tv_ihj_name);
            money = itemView.findViewById(R.id.tv_ihj_price);
        }
    }
}
