/*
 * Fills a RecyclerView with card rows whose layout and background image depend on two adapter
 * fields: a boolean state (the code's comments mark true as 待使用 and false as 已失效) and LIST_TYPE.
 * LIST_TYPE values 1 and 2 share one layout, and any other value uses a second layout. setListType
 * must run before the list creates its rows. onCreateViewHolder reads these fields to pick the
 * layout, and each holder's constructor reads them again to pick its background. The holders are
 * inner classes, so they read the outer fields directly.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.HpYuDingBean;

import java.util.ArrayList;
import java.util.List;

public class DiyongjuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int LIST_TYPE;
    private boolean daishiyongOryishixiao;
private List<HpYuDingBean> list=new ArrayList<>();


    /**
     * The listType argument is not stored. LIST_TYPE stays 0 until setListType(boolean, int) runs,
     * and 0 selects the second layout and holder.
     */
    public DiyongjuanAdapter(Context context, int listType) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not consulted. Both state branches make the same choice: 1 and 2 inflate
        // jingqu_home_list, and any other value inflates jingqu_home_jiuidan_list. The state
        // therefore matters only inside the holder constructors.
        if (daishiyongOryishixiao){
//            待使用
            if (LIST_TYPE==1){
//            景区
                View view = LayoutInflater.from(context).inflate(R.layout.jingqu_home_list, parent, false);
                MyViewHolder myViewHolder=new MyViewHolder(view);
                return myViewHolder;
            }else if (LIST_TYPE==2){
//            机票
                View view = LayoutInflater.from(context).inflate(R.layout.jingqu_home_list, parent, false);
                MyViewHolder myViewHolder=new MyViewHolder(view);
                return myViewHolder;
            }else {
//            酒店
                View view = LayoutInflater.from(context).inflate(R.layout.jingqu_home_jiuidan_list, parent, false);
                MyJiudianViewHolder myViewHolder=new MyJiudianViewHolder(view);
                return myViewHolder;
            }
        }else {
//            已失效
            if (LIST_TYPE==1){
//            景区
                View view = LayoutInflater.from(context).inflate(R.layout.jingqu_home_list, parent, false);
                MyViewHolder myViewHolder=new MyViewHolder(view);
                return myViewHolder;
            }else if (LIST_TYPE==2){
//            机票
                View view = LayoutInflater.from(context).inflate(R.layout.jingqu_home_list, parent, false);
                MyViewHolder myViewHolder=new MyViewHolder(view);
                return myViewHolder;
            }else {
//            酒店
                View view = LayoutInflater.from(context).inflate(R.layout.jingqu_home_jiuidan_list, parent, false);
                MyJiudianViewHolder myViewHolder=new MyJiudianViewHolder(view);
                return myViewHolder;
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches are empty, so a row shows only its inflated layout and the background set
        // at construction. A recycled holder keeps that background even if the fields have changed
        // since.
        if (holder instanceof MyViewHolder){

        }else if (holder instanceof MyJiudianViewHolder){


        }
    }

    public void setListType(boolean daishiyongOryishixiao,int listType) {
        this.daishiyongOryishixiao=daishiyongOryishixiao;
        this.LIST_TYPE = listType;
    }
    /**
     * Changes only the state and leaves LIST_TYPE as it was. Holders that already exist keep their
     * old backgrounds, because backgrounds are applied only when a holder is constructed.
     */
    public void setListType(boolean daishiyongOryishixiao) {
        this.daishiyongOryishixiao=daishiyongOryishixiao;
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the list field does not decide how many rows are created and
        // bound.
        return 11;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        RelativeLayout jingqu_home_list_rl;
        public MyViewHolder(View view) {
            super(view);
            jingqu_home_list_rl=view.findViewById(R.id.jingqu_home_list_rl);
            img=view.findViewById(R.id.jingqu_item_img);
            // Any LIST_TYPE other than 1 takes the second background in each state. For example,
            // both 2 and the default 0 get the jipiao image.
            if (daishiyongOryishixiao){
//                待使用
                if (LIST_TYPE==1){
//                    景区待使用
                    jingqu_home_list_rl.setBackgroundResource(R.mipmap.daishiyong_jingqu);
                }else {
//                    机票待使用
                    jingqu_home_list_rl.setBackgroundResource(R.mipmap.daishiyong_jipiao);

                }
            }else {
//                已失效
                if (LIST_TYPE==1){
//                    景区已失效
                    jingqu_home_list_rl.setBackgroundResource(R.mipmap.yiquxiao_jingdian);
                }else {
//                    机票已失效
                    jingqu_home_list_rl.setBackgroundResource(R.mipmap.yiquxiao_jipiao);
                }
            }
        }


    }

    public class MyJiudianViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView cishu;
        RelativeLayout dyj_list_img_rl;
        public MyJiudianViewHolder(View view) {
            super(view);
             dyj_list_img_rl=view.findViewById(R.id.dyj_list_img_rl);
            cishu=view.findViewById(R.id.jingqu_item_shiyongcishu);
            img=view.findViewById(R.id.jingqu_Img_item_img);
            // Only the state boolean picks this background, and LIST_TYPE is not read here.
            if (daishiyongOryishixiao){
                dyj_list_img_rl.setBackgroundResource(R.mipmap.daishiyong_jiudian);
            }else {
                dyj_list_img_rl.setBackgroundResource(R.mipmap.yishixiao_jiuidian);
            }
        }


    }


}
