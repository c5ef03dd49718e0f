/*
 * Lists hotel entries from JiudianListBean with the jiudian_list row layout. Each row shows the
 * first detail's thumbnail, name, address and category, and the entry's low rate. Data comes from
 * setData and the stay dates from setTime. A row click sends the hotel id and those dates to
 * ActivityUtils to open the detail screen, reading the dates at click time.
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
import com.valrerix.tianhe_share.bean.JpRequestResultBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class JiudianListAdapter extends RecyclerView.Adapter<JiudianListAdapter.MyViewHolder> {

    private List<JpRequestResultBean> list = new ArrayList<>();
    /**
     * Null until setData is called; getItemCount then reports zero rows and binding is skipped.
     */
    List<JiudianListBean.DataBean.HotelsBean> data;
    private Context context;

    String arrivalDate;
    String departureDate;
    /**
     * Holds the row view inflated most recently; each onCreateViewHolder call overwrites it.
     */
    private View inflater;

    public JiudianListAdapter(Context context) {
        this.context = context;
    }

    public JiudianListAdapter(Context context, List<JpRequestResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.jiudian_list, parent, false);

        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        if (data != null){
            // All fields except the rate come from the first detail entry of the hotel.
            GlideUtils.load(context,data.get(position).getDetail().get(0).getThumbNailUrl(),holder.img);
            holder.name.setText(data.get(position).getDetail().get(0).getHotelName());
            holder.money.setText("￥ "+data.get(position).getLowRate());
            // First shows the raw category number as text. The switch below replaces it with a
            // label for categories 1 to 5, so any other value stays visible as a number. For
            // example, category 7 shows "7".
            holder.type.setText(data.get(position).getDetail().get(0).getCategory()+"");
            holder.weizhi.setText(data.get(position).getDetail().get(0).getAddress());

            // A category outside 1 to 5 leaves the star icon as it was, which on a recycled holder
            // is the previous row's icon.
            switch(data.get(position).getDetail().get(0).getCategory()){
                case 1:
                    holder.xingjiImg.setImageResource(R.mipmap.xingxing);
                    holder.type.setText("普通");
                    break;
                case 2:
                    holder.xingjiImg.setImageResource(R.mipmap.erxing);
                    holder.type.setText("经济型");
                    break;
                case 3:
                    holder.xingjiImg.setImageResource(R.mipmap.sanxing);
                    holder.type.setText("舒适型");
                    break;
                case 4:
                    holder.xingjiImg.setImageResource(R.mipmap.sixing);
                    holder.type.setText("高档型");
                    break;
                case 5:
                    holder.xingjiImg.setImageResource(R.mipmap.wuxing);
                    holder.type.setText("豪华型");
                    break;
            }
        }
        // Set on each bind, even when data is null. It captures the bind-time position and reads
        // the dates when the row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.toJiudianDetailsActivity(context,data.get(position).getHotelId(),arrivalDate,departureDate);
            }
        });
        }

    @Override
    public int getItemCount() {
        if (data==null) {
            return 0;
        }
        return data.size();
    }


    /**
     * Replaces the reference only; the rows update after the caller notifies the adapter.
     */
    public void setData(List<JiudianListBean.DataBean.HotelsBean> data) {
        this.data = data;
    }


    /**
     * Both dates are passed unchanged to the detail screen on later clicks.
     */
    public void setTime(String arrivalDate, String departureDate) {
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img, xingjiImg;
        TextView type,name, weizhi, money;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.jiudian_list__img);
            xingjiImg = itemView.findViewById(R.id.jiudan_list_xingji);
            type = itemView.findViewById(R.id.jiedianlist_type);
            name = itemView.findViewById(R.id.jiudian_list_item_name);
            weizhi = itemView.findViewById(R.id.list_jiudian_weizhi);
            money = itemView.findViewById(R.id.jiuidan_list_money);

        }
    }
}
