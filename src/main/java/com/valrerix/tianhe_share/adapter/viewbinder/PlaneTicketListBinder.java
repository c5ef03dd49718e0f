/*
 * Draws one cabin row of a flight's seat list. The row shows a reserve button, a cabin icon, a
 * price and a discount tag. `onCreateViewHolder` inflates the row layout. `onBindViewHolder` reads
 * the current user's `cwType` from the shared `THShareHelper` singleton to colour the button, and
 * scans the seat message for cabin keywords to pick the icon. It takes the price from the first
 * price entry of the first policy and builds the tag text from the discount. The holder's fields
 * are the ones the matching `_ViewBinding` class assigns.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.FlightPolicyBean;
import com.valrerix.tianhe_share.bean.FlightPriceItemBean;
import com.valrerix.tianhe_share.bean.FlightSeatBean;

public class PlaneTicketListBinder extends BaseClickViewBinder<FlightSeatBean, PlaneTicketListBinder.PlaneTicketAirlinesViewHolder> {

    @Override

    protected PlaneTicketAirlinesViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_plane_ticket_list, parent, false);
        return new PlaneTicketAirlinesViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PlaneTicketListBinder.PlaneTicketAirlinesViewHolder holder, FlightSeatBean flightSeatBean) {
        // The red default is written before the switch. A recycled holder that went grey for an
        // earlier row is therefore reset whenever the switch does not grey it. `cwType` 0 always
        // greys the button. Values 1 and 2 keep it red, as does any value outside 0 to 3. Value 3
        // greys it unless the seat message contains "经济" (economy) or "特价" (special fare).
        int cwType = THShareHelper.getInstance().getUserInfo().getCwType();
        holder.btn_iptl_reserve.setBackgroundColor(Color.parseColor("#E70012"));
        switch (cwType) {
            case 0:
                holder.btn_iptl_reserve.setBackgroundColor(Color.parseColor("#B1B2B6"));
                break;
            case 1:
            case 2:
                break;
            case 3:
                if (!flightSeatBean.getSeatMsg().contains("经济") && !flightSeatBean.getSeatMsg().contains("特价")) {
//                    不是经济舱,也不是特价舱
                    holder.btn_iptl_reserve.setBackgroundColor(Color.parseColor("#B1B2B6"));
                }
                break;
        }
        // Economy and special fare share the `ec` icon; business uses `bc` and first class uses
        // `fc`. The checks run in that order, so a message containing both "经济" and "商务" gets
        // `ec`. When no keyword matches, the image is left as it is.
        if (flightSeatBean.getSeatMsg().contains("经济") | flightSeatBean.getSeatMsg().contains("特价")) {
            holder.tv_iptl_tubiao.setImageResource(R.mipmap.ec);
        } else if (flightSeatBean.getSeatMsg().contains("商务")) {
            holder.tv_iptl_tubiao.setImageResource(R.mipmap.bc);
        } else if (flightSeatBean.getSeatMsg().contains("头等")) {
            holder.tv_iptl_tubiao.setImageResource(R.mipmap.fc);
        }
        // This needs at least one policy holding at least one price entry. An empty list at either
        // level throws `IndexOutOfBoundsException` before any text is set.
        final FlightPriceItemBean priceItemBean = flightSeatBean.getPolicys().get(0).getPriceDatas().get(0);
        holder.tvPrice.setText(String.valueOf(priceItemBean.getPrice()));
        String cabin = flightSeatBean.getSeatMsg();
        StringBuffer sb = new StringBuffer();

        // A discount of 1 or more shows "全价" (full price). Otherwise the fraction is scaled to the
        // ten-point scale with one decimal. For example, 0.75 becomes "7.5" followed by "折", and
        // the tag reads "7.5折 | 退改费￥91起".
        if (flightSeatBean.getDiscount() >= 1) {
            sb.append("全价");
        } else {
            sb.append(String.format("%.1f", flightSeatBean.getDiscount() * 10));
            sb.append("折");
        }
        sb.append(" | 退改费￥91起");
        holder.tvTag.setText(sb.toString());
        // The other-type block is removed from the layout. The number text is only made invisible,
        // so it keeps its space in the row.
        holder.llOtherType.setVisibility(View.GONE);
        holder.tvNumber.setVisibility(View.INVISIBLE);

    }

    /**
     * The fields are package-visible, not private. The binding class in the same package assigns
     * them directly.
     */
    class PlaneTicketAirlinesViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_iptl_price)
        TextView tvPrice;

        @BindView(R.id.tv_iptl_number)
        TextView tvNumber;

        @BindView(R.id.tv_iptl_tag)
        TextView tvTag;

        @BindView(R.id.ll_iptl_other_type)
        LinearLayout llOtherType;

        @BindView(R.id.tv_iptl_extra_info)
        TextView tvExtraInfo;
        //预订按钮
        @BindView(R.id.btn_iptl_reserve)
        Button btn_iptl_reserve;

        @BindView(R.id.tv_iptl_tubiao)
        ImageView tv_iptl_tubiao;

        public PlaneTicketAirlinesViewHolder(View itemView) {
            super(itemView);

        }

    }
}
