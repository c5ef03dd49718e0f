/*
 * Shows a bottom sheet of ticket price details. In onCreate, the list given to the constructor is
 * handed to a MultiType adapter. onCreate also anchors the window to the bottom at full screen
 * width with the dialog_anim style. Tapping outside or tapping the close icon dismisses the sheet,
 * and the next button forwards to whichever listener is set when it is clicked.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.PayDetailDialogBinder;
import com.valrerix.tianhe_share.bean.vo.TicketPriceDetailVo;
import com.valrerix.tianhe_share.utils.ScreenUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 机票费用明细底部弹框：每种票一条明细，“下一步”交给 setOnNextListener 设置的监听。
 */
public class PayDetailDialog extends Dialog {
    private Context context;
    /**
     * Kept until onCreate, which gives this list to the adapter as its items.
     */
    private List<TicketPriceDetailVo> mList;
    private View.OnClickListener onNextListener;

    public PayDetailDialog(Context context, List<TicketPriceDetailVo> list) {
        super(context, R.style.Dialog);
        this.context = context;
        this.mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_detail_sheet);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth(context);
        // windowAnimations takes a style resource that supplies the enter and exit animations.
        lp.windowAnimations = R.style.dialog_anim;
        getWindow().setAttributes(lp);

        MultiTypeAdapter adapter = new MultiTypeAdapter(mList);
        // Each TicketPriceDetailVo is bound by PayDetailDialogBinder, and no binder is registered
        // for any other item type.
        adapter.register(TicketPriceDetailVo.class, new PayDetailDialogBinder());
        RecyclerView rv = findViewById(R.id.rv_dpds_content);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        findViewById(R.id.iv_dpds_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dpds_next).setOnClickListener(v -> {
            // The null check lets the sheet work before a listener is set. The sheet stays open
            // after this click.
            if (onNextListener != null) {
                onNextListener.onClick(v);
            }
        });
    }

    public void setOnNextListener(View.OnClickListener onNextListener) {
        this.onNextListener = onNextListener;
    }
}
