/*
 * Fills a price-breakdown item for one ticket kind from a TicketPriceDetailVo. The top shows the
 * base price and ticket type, and the fuel, insurance and service fees come from its
 * AdditionalChargeBean. The plane price appears both as the ticket price and as a negative amount
 * in dikoujuan_price, and every count view shows one shared count. Unlike the passenger binders it
 * extends ItemViewBinder directly, so it attaches no click listeners.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.AdditionalChargeBean;
import com.valrerix.tianhe_share.bean.vo.TicketPriceDetailVo;
import com.valrerix.tianhe_share.utils.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class PayDetailDialogBinder extends ItemViewBinder<TicketPriceDetailVo,PayDetailDialogBinder.PayDetailDialogViewHolder> {






    @Override
    protected PayDetailDialogViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {

        View view = inflater.inflate(R.layout.item_pay_detail_dialog_title, viewGroup, false);

        return new PayDetailDialogViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PayDetailDialogViewHolder holder, TicketPriceDetailVo ticketPriceDetailVo) {
        // getBean must return non-null, since its fuel, insurance and service values are read
        // without a check further down.
        AdditionalChargeBean bean = ticketPriceDetailVo.getBean();
        double basePrice = ticketPriceDetailVo.getBasePrice();
        // Doubles go through String.valueOf, so a base price of 1200 displays as "1200.0" with no
        // currency formatting.
        holder.tvPrice.setText(String.valueOf( basePrice ));
        holder.tvType.setText(ticketPriceDetailVo.getTicketType());
        // Cabin info is wrapped in parentheses, e.g. "Y" becomes "(Y)". When it is blank, the
        // view's text is left as it was.
        if (StringUtils.isNotBlank(ticketPriceDetailVo.getTicketInfo())){
            StringBuffer buffer = new StringBuffer();
            buffer.append("(").append(ticketPriceDetailVo.getTicketInfo()).append(")");
            holder.tvCabinInfo.setText(buffer.toString());
        }
        holder.tvFuelPrice.setText(String.valueOf(bean.getFuel()));
        holder.tvInsurancePrice.setText(String.valueOf(bean.getInsurance()));
        holder.tvTicketPrice.setText( String.valueOf( ticketPriceDetailVo.getPlanePrice()) );
        holder.tvServicePrice.setText(String.valueOf(bean.getService()));
        // Prefixes a minus sign to the plane price: a plane price of 850.0 shows as "-850.0" here,
        // while tvTicketPrice shows "850.0".
        holder.dikoujuan_price.setText("-"+ String.valueOf(ticketPriceDetailVo.getPlanePrice()) );
        holder.dikoujuan_number2.setText(ticketPriceDetailVo.getDikoujuanshuliang() );
        TextView[] tvNumbers = holder.tvNumbers;
        // All five count views get the same value, e.g. a count of 2 shows "2" in each.
        for (TextView tv : tvNumbers) tv.setText(String.valueOf(ticketPriceDetailVo.getNumber()));
    }


    class PayDetailDialogViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ipddt_price) TextView tvPrice;
        @BindView(R.id.tv_ipddt_type) TextView tvType;
        @BindView(R.id.tv_ipddc_fuel_price) TextView tvFuelPrice;
        @BindView(R.id.tv_ipddc_insurance_price) TextView tvInsurancePrice;
        @BindView(R.id.tv_ipddc_service_price) TextView tvServicePrice;
        @BindView(R.id.tv_ipddc_ticket_price) TextView tvTicketPrice;
        @BindView(R.id.tv_dikoujuan_price) TextView dikoujuan_price;
        @BindView(R.id.tv_dikoujuan_number2) TextView dikoujuan_number2;
        @BindView(R.id.tv_ipddc_cabin_info) TextView tvCabinInfo;
        @BindViews({R.id.tv_ipddt_number,R.id.tv_ipddc_number1,R.id.tv_ipddc_number2,R.id.tv_ipddc_number3,R.id.tv_ipddc_number4})
        TextView[] tvNumbers;

        public PayDetailDialogViewHolder(View itemView) {
            super(itemView);
        }
    }


}
