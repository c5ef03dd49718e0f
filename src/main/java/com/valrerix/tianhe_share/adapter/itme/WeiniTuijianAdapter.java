/*
 * Shows recommended scenic spots from the TuijianBean list given to the constructor, with an
 * image, label, description, money and trip head count per row. Every row opens the same scenic
 * spot detail page through ActivityUtils and does not pass on which item was tapped.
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
import com.valrerix.tianhe_share.bean.TuijianBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class WeiniTuijianAdapter extends RecyclerView.Adapter<WeiniTuijianAdapter.MyViewHodler> {
    private View inflater;
    private Context context;
    /**
     * Replaced by the constructor's list, which then sets the row count directly, so the caller's
     * list has to be non-null.
     */
    private List<TuijianBean> list = new ArrayList<>();

    public WeiniTuijianAdapter(Context context, List<TuijianBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflater = LayoutInflater.from(context).inflate(R.layout.jingqu_tuijian_item,viewGroup,false);

        return new MyViewHodler(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodler hodler, int i) {
        // The bean's image value is used as a drawable resource id, not as a URL.
        hodler.img.setImageResource(list.get(i).getImg());
        hodler.lable.setText(list.get(i).getLable());
        hodler.miaoshu.setText(list.get(i).getMiaoshu());
        hodler.money.setText(list.get(i).getMoney());
        hodler.renshu.setText(list.get(i).getTripRenshu());
        // Taps on any row lead to the same page, because no position or item data goes with them.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    ActivityUtils.toJingquDetailsActivity(context);




            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHodler extends RecyclerView.ViewHolder{
          ImageView img;
          TextView lable,miaoshu,money,renshu;

        public MyViewHodler(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.tuijian_jingqu_img);
            lable = itemView.findViewById(R.id.tuijian_jingqu_lable);
            miaoshu = itemView.findViewById(R.id.tuijian_jingqu_miaoshu);
            money = itemView.findViewById(R.id.tuijian_jingqu__jine);
            renshu = itemView.findViewById(R.id.tuijian_jingqu__renshu);
        }
    }
}
