/*
 * Lists flight entries in a RecyclerView from the list given to setDate, showing an image,
 * departure time, departure and arrival places, aircraft model, seat number and price. Tapping a
 * row opens HpPingjiDetailsActivity and passes that entry's generalAviationId as an extra. Until
 * setDate supplies a list, getItemCount returns 0. setDate does not notify, so the caller triggers
 * the redraw.
 */
package com.valrerix.tianhe_share.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.OtherHotApotsBean;
import com.valrerix.tianhe_share.bean.tonghang.PingjiListBean;
import com.valrerix.tianhe_share.ui.tonghang.HpPingjiDetailsActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ThpjListAdapter extends RecyclerView.Adapter<ThpjListAdapter.MyViewHolder>{


    /**
     * Holds the row view inflated most recently; each onCreateViewHolder call overwrites it.
     */
    private View inflater;
    /**
     * Source of all rows; null means an empty list.
     */
    List<PingjiListBean.DataBean> data;

    private List<OtherHotApotsBean> list=new ArrayList<>();
    private List<String> list2=new ArrayList<>();

    private Context context;

    public ThpjListAdapter(Context context) {
        this.context=context;
    }

    public ThpjListAdapter(Context context, List<OtherHotApotsBean> list) {
        this.context=context;
        this.list=list;
    }

    /**
     * Stores the list by reference without notifying the adapter.
     */
    public void setDate(List<PingjiListBean.DataBean>  data){
        this.data=data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        inflater= LayoutInflater.from(context).inflate(R.layout.th_list,viewGroup,false);
        MyViewHolder viewHolder=new MyViewHolder(inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        // getItemCount is 0 while data is null, so this guard only matters if a bind happens
        // before setDate.
        if(data!=null){
            // An image is loaded only for a non-empty path; otherwise the row's image is
            // cleared.
            if (data.get(i).getPicpath()!=null &&!data.get(i).getPicpath().isEmpty()){
                GlideUtils.load(context, data.get(i).getPicpath(),myViewHolder.pj_img);
            } else {
                myViewHolder.pj_img.setImageDrawable(null);
            }
            // Both this view and pj_shijian show the same getDepTime value.
            myViewHolder.pj_qifeishijian.setText(data.get(i).getDepTime());
            myViewHolder.pj_chufachengshi.setText(data.get(i).getDep());
            myViewHolder.pj_arr.setText(data.get(i).getArr());
            myViewHolder.pj_shijian.setText(data.get(i).getDepTime());
            myViewHolder.pj_jixing.setText(data.get(i).getAircraftModelName());
            // Appending an empty string turns the value into text; for an int, setText(int) would
            // be read as a string resource id instead.
            myViewHolder.pj_zuowei.setText(data.get(i).getSeatNumber()+"");
            myViewHolder.pj_money.setText(data.get(i).getPrice()+"");
        }

        // data.get(i) is read when the tap happens, so it uses whatever list setDate holds at that
        // moment.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, HpPingjiDetailsActivity.class);
                // The details screen receives the id under the key generalAviationId.
                intent.putExtra("generalAviationId",data.get(i).getGeneralAviationId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set there are no rows, and no bind or click can index into null data.
        if(data==null){
            return 0;
        }
        return data.size();
    }

    /**
     * Holds the row's views, found once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView pj_img;
        TextView pj_qifeishijian,pj_chufachengshi,pj_arr,th_home_qijia_money;
        TextView pj_shijian,pj_jixing,pj_zuowei,pj_money;
        public MyViewHolder(View view) {
            super(view);
            pj_img= (ImageView) view.findViewById(R.id.pj_img);

            pj_qifeishijian= (TextView) view.findViewById(R.id.pj_qifeishijian);
            pj_chufachengshi= (TextView) view.findViewById(R.id.pj_chufachengshi);
            pj_arr= (TextView) view.findViewById(R.id.pj_arr);

            pj_shijian= (TextView) view.findViewById(R.id.pj_shijian);
            pj_jixing= (TextView) view.findViewById(R.id.pj_jixing);
            pj_zuowei= (TextView) view.findViewById(R.id.pj_zuowei);
            pj_money= (TextView) view.findViewById(R.id.pj_money);

            th_home_qijia_money= (TextView) view.findViewById(R.id.th_home_qijia_money);
            }
        }


}
