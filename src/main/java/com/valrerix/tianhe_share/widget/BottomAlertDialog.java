/*
 * Shows a full-width list dialog at the bottom of the screen whose rows are DialogDataBean items
 * drawn by BottomAlertDialogBinder. The type fixed at construction decides what a row tap does:
 * TYPE_CLICK closes the dialog, TYPE_RADIO keeps one row checked, and TYPE_CHECKBOX toggles the
 * tapped row. Check states are written into the caller's beans before the optional listener hears
 * of the tap.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.BottomAlertDialogBinder;
import com.valrerix.tianhe_share.bean.DialogDataBean;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.utils.StringUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 底部弹框
 */

public class BottomAlertDialog extends Dialog {
    private Context context;

    /**
     * The caller's own list, so setChecked changes made on taps are visible through any other
     * reference to these beans.
     */
    private List<DialogDataBean> mList;
    private MultiTypeAdapter mAdapter;

    public static final int TYPE_CLICK = 0;
    public static final int TYPE_RADIO = 1;
    public static final int TYPE_CHECKBOX = 2;

    /**
     * Also handed to the binder; a value outside the three TYPE_ constants only forwards taps to
     * the listener and refreshes.
     */
    private int type;  //类型

    private String title;  //标题


    @BindView(R.id.iv_dba_close)
    View vClose;
    @BindView(R.id.tv_dba_title)
    TextView tvTitle;
    @BindView(R.id.iv_dba_more)
    TextView iv_dba_more;
    @BindView(R.id.rv_dba_content)
    RecyclerView mRvContent;

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public BottomAlertDialog(@NonNull Context context, List<DialogDataBean> mList, int type) {
        super(context, R.style.Dialog);
        this.context = context;
        this.mList = mList;
        this.type = type;
    }

    public BottomAlertDialog(@NonNull Context context, List<DialogDataBean> mList, int type, String title) {
        super(context, R.style.Dialog);
        this.context = context;
        this.mList = mList;
        this.type = type;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so the annotated view fields can be
        // found.
        setContentView(R.layout.dialog_bottom_alert);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Screen width plus bottom gravity stretches the dialog edge to edge along the lower edge.
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.windowAnimations = R.style.dialog_anim;
        getWindow().setAttributes(lp);

        findViewById(R.id.iv_dba_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_dba_more).setOnClickListener(v -> {
            dismiss();
            ActivityUtils.to(context, VipApplyActivity.class);
        });


        // With a null or blank title, the layout's own title text and the more button's layout
        // visibility stay as they are.
        if(StringUtils.isNotBlank(title)){
            tvTitle.setText(title);
            iv_dba_more.setVisibility(View.VISIBLE);
        }

        mAdapter = new MultiTypeAdapter(mList);
        BottomAlertDialogBinder binder = new BottomAlertDialogBinder(type);
        binder.setOnitemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (type == TYPE_RADIO) {
                    // Clearing every bean and then checking only the tapped one keeps a single
                    // selection; with three rows and position 1, rows 0 and 2 end unchecked and
                    // row 1 checked.
                    for (int i = 0; i < mList.size(); i++) {
                        DialogDataBean bean = mList.get(i);
                        bean.setChecked(false);
                        if (i == position) {
                            bean.setChecked(true);
                        }
                    }
                }
                if (type == TYPE_CHECKBOX) {
                    DialogDataBean bean = mList.get(position);
                    bean.setChecked(!bean.isChecked());
                }
                if (type == TYPE_CLICK) {
                    dismiss();
                }
                // Runs after the check states change, so the listener reads updated beans; for
                // TYPE_CLICK the dialog is already dismissed by now.
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
                // Redraws every row because a radio tap can change rows other than the tapped one.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.register(DialogDataBean.class, binder);
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        mRvContent.setLayoutManager(llManager);
        mRvContent.setAdapter(mAdapter);
    }


}
