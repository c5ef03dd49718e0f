/*
 * Lists hotel entries from JiudianListBean. Each row shows the first detail's thumbnail, name and
 * address, the entry's low rate after a currency sign, and an icon and label chosen by category.
 * Rows come from setData and the stay dates come from setTime; both only store values until the
 * next bind or click. A click passes the hotel id and those two dates to ActivityUtils to open the
 * detail screen.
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
import com.valrerix.tianhe_share.bean.JiudianBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class JiudianAdapter extends RecyclerView.Adapter<JiudianAdapter.MyViewHolder> {
    private List<JiudianBean> list = new ArrayList<>();
    /**
     * Null until setData is called; onBindViewHolder and getItemCount both check it first.
     */
    List<JiudianListBean.DataBean.HotelsBean> data;
    private Context context;

    /**
     * Null until setTime is called, and read at click time, so setting new dates changes where
     * later clicks lead.
     */
    String arrivalDate;
    String departureDate;

    public JiudianAdapter(Context context) {
        this.context = context;
    }

    public JiudianAdapter(Context context, List<JiudianBean> list) {
        this.context = context;
        this.list = list;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.jiudian_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        if (data!=null){
            // Only the first detail entry is used for the row's image, name, address and category.
            JiudianListBean.DataBean.HotelsBean.DetailBean detailBean = data.get(position).getDetail().get(0);
            GlideUtils.load(context,detailBean.getThumbNailUrl(),holder.img);
            holder.name.setText(detailBean.getHotelName());
            holder.dizhi.setText(detailBean.getAddress());
            // The rate is concatenated after a currency sign and a space, so a rate of 199 shows
            // as "￥ 199".
            holder.money.setText("￥ "+data.get(position).getLowRate());

            // Categories 1 to 5 each set their own icon and label. Any other value leaves both
            // views untouched, so a recycled holder keeps the icon and label of its previous row.
            switch(data.get(position).getDetail().get(0).getCategory()){
                case 1:
                    holder.jiudian_xingji.setImageResource(R.mipmap.xingxing);
                    holder.type.setText("普通");
                    break;
                case 2:
                    holder.jiudian_xingji.setImageResource(R.mipmap.erxing);
                    holder.type.setText("经济型");
                    break;
                case 3:
                    holder.jiudian_xingji.setImageResource(R.mipmap.sanxing);
                    holder.type.setText("舒适型");
                    break;
                case 4:
                    holder.jiudian_xingji.setImageResource(R.mipmap.sixing);
                    holder.type.setText("高档型");
                    break;
                case 5:
                    holder.jiudian_xingji.setImageResource(R.mipmap.wuxing);
                    holder.type.setText("豪华型");
                    break;
            }
        }
        // The listener is set on every bind, even when data is null, and captures the position
        // given at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The arrival and departure dates are read from the fields at click time rather
                // than at bind time.
                ActivityUtils.toJiudianDetailsActivity(context,data.get(position).getHotelId(),arrivalDate,departureDate);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data!=null){
            return data.size();
        }
        return 0;
    }


    /**
     * Only stores the list; the caller must notify the adapter for the rows to change.
     */
    public void setData(List<JiudianListBean.DataBean.HotelsBean> data) {
        this.data = data;
    }


    public void setTime(String arrivalDate, String departureDate) {
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img,jiudian_xingji;
        TextView name, type ,dizhi,money;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.jiudian_item_img);
            jiudian_xingji = itemView.findViewById(R.id.jiudian_xingji);
            name = itemView.findViewById(R.id.jiudian_item_name);
            type = itemView.findViewById(R.id.jiudian_item_type);
            dizhi = itemView.findViewById(R.id.jiudian_item_dizhi);
            money = itemView.findViewById(R.id.jiudian_item_jiage);
        }
    }
}
