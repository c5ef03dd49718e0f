/*
 * Shows a numbered list of `ConstitutionBean` entries, each with a title and content.
 * `onCreateViewHolder` inflates the item layout. The holder binds its own fields in its
 * constructor. `onBindViewHolder` writes the bean's title and content and derives the visible
 * number from the holder's position in the adapter.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.ConstitutionBean;

import me.drakeet.multitype.ItemViewBinder;

public class SalesmanApplyBinder extends ItemViewBinder<ConstitutionBean, SalesmanApplyBinder.SalesmanApplyViewHolder> {

    @Override
    protected SalesmanApplyViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_apply_salesman, parent, false);
        return new SalesmanApplyViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(SalesmanApplyViewHolder holder, ConstitutionBean salesmanApplyBean) {
        // The position is zero-based and the label is one-based. Position 0 shows "1" and position
        // 4 shows "5". The number therefore follows list order, not any value in the bean.
        int position =getPosition(holder);
        holder.tvTitle.setText(salesmanApplyBean.getTitle());
        holder.tvContent.setText(salesmanApplyBean.getContent());
        holder.tvNumber.setText(String.valueOf(position+1));
    }


    class SalesmanApplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ias_number)
        TextView tvNumber;

        @BindView(R.id.tv_ias_title)
        TextView tvTitle;

        @BindView(R.id.tv_ias_content)
        TextView tvContent;

        public SalesmanApplyViewHolder(View itemView) {
            super(itemView);
            // This binds the annotated fields on creation, so they are set before the first
            // `onBindViewHolder` reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
