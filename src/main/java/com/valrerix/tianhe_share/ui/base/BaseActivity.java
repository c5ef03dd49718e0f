/*
 * Base for screens with a title bar. onCreate sets the status bar color, inflates the subclass
 * layout, binds the shared title views through ButterKnife and registers the activity with
 * THShareApplication; onDestroy unregisters it. Every ACTION_DOWN first passes a 500 ms debounce.
 * It then drives a per-view focus state machine, whose listeners may consume the touch. The title,
 * toast and loading helpers depend on fields set in onCreate, so subclasses should call them only
 * after super.onCreate.
 */
package com.valrerix.tianhe_share.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.utils.LoadingDialogUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.widget.NoticeDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 有标题的Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Values for getStatusBarType; the base implementation returns TYPE_STATUS_BAR_DEFAULT. The
     * same names in BaseFragment carry different numbers, so the two sets are not interchangeable.
     */
    protected final static int TYPE_STATUS_BAR_DEFAULT = 0x00_000_000;

    protected final static int TYPE_STATUS_BAR_WITH_BACKGROUND = 0x00_000_001;

    protected final static int TYPE_STATUS_BAR_EMPTY = 0x00_000_012;

    protected final static int TYPE_STATUS_BAR_CUSTOM_FIT = 0x00_000_013;

    protected THShareApplication application;

    public String TAG = "lkj";
    /**
     * Both point to this instance once onCreate has run and are null before that; the toast and
     * dialog helpers pass context on unchecked.
     */
    protected Context context;
    protected AppCompatActivity activity;
    /**
     * The binding class looks these title views up with required lookups, so every layout from
     * getContentViewId must contain all of these ids or bind throws.
     */
    @BindView(R.id.default_title_back)
    protected ImageView ivBack;
    @BindView(R.id.default_image_right)
    protected ImageView ivRight;
    @BindView(R.id.default_title_right)
    protected TextView tvRight;
    @BindView(R.id.default_title_text)
    protected TextView tvTitle;
    @BindString(R.string.warm_loading)
    String defaultLoadingMsg;
    @BindView(R.id.default_title)
    LinearLayout mLlTitle;
    @BindView(R.id.default_title_layout)
    protected FrameLayout flTitle;
    private static long mIntervalMillis = 500;//Default 500 milliseconds

    /**
     * The registry receives only this weak handle, and the same object must be passed to
     * removeTask in onDestroy, so it is kept in a field.
     */
    private WeakReference<Activity> actRef;

    /**
     * Views are keyed by object. focusViewMap records, per view, whether the last accepted touch
     * landed inside it. Both maps get the same keys through addOnViewFocusListener.
     */
    private Map<View, OnViewFocusListener> focusListenerMap = new HashMap<>();

    private Map<View, Boolean> focusViewMap = new HashMap<>();

    private long lastClickTime = 0;

    private boolean mistakeTouchFlag = true;

    //注册焦点监听
    public void addOnViewFocusListener(View view, OnViewFocusListener listener) {
        // Registering a view again replaces its listener and resets it to unfocused, so its next
        // inside touch reports isFocus true again.
        focusListenerMap.put(view, listener);
        focusViewMap.put(view, false);
    }

    /**
     * Description : get status bar type for current activity
     *
     * @see #TYPE_STATUS_BAR_DEFAULT
     * @see #TYPE_STATUS_BAR_WITH_BACKGROUND
     */
    public int getStatusBarType() {
        return TYPE_STATUS_BAR_DEFAULT;
    }

    /**
     * Returns true unless the touch lies strictly inside the view's window rectangle. A GONE view
     * always counts as outside, and so does a point on the edge. Example: a view at (100, 200)
     * sized 50 by 30 contains only 100 < x < 150 and 200 < y < 230, so a touch at (150, 210) is
     * outside.
     */
    protected static boolean isOverstepView(View view, MotionEvent event) {
        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return true;
        }
        boolean isOverStep;
        int leftTopXY[] = {0, 0};
        view.getLocationInWindow(leftTopXY);
        int x = leftTopXY[0];
        int y = leftTopXY[1];
        int h = view.getHeight();
        int w = view.getWidth();
        if (event.getX() > x && event.getX() < (x + w)
                && event.getY() > y && event.getY() < (y + h)) {
            isOverStep = false;
        } else {
            isOverStep = true;
        }
        return isOverStep;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //has not mistake touch and expire then dispatch event
            if (!(mistakeTouchFlag && lastClickTime + mIntervalMillis > System.currentTimeMillis())) {
                //refresh last time
                lastClickTime = System.currentTimeMillis();
                // HashMap order is unspecified, so listeners are not visited in registration
                // order. The first isDispatchEvent that returns false consumes the touch, and
                // later entries are not visited.
                for (Map.Entry<View, OnViewFocusListener> entry : focusListenerMap.entrySet()) {
                    View key = entry.getKey();
                    if (!key.isShown()) continue;
                    OnViewFocusListener value = entry.getValue();
                    Boolean oldHasFocus = focusViewMap.get(key);
                    if (oldHasFocus == null) break;
                    // Outside and focused: the view loses focus, and isDispatchEvent(key, false)
                    // decides whether the touch goes on. An outside touch on an unfocused view
                    // matches no branch and changes nothing.
                    if (isOverstepView(key, event) && oldHasFocus) {//外部点击事件
                        //监听外部点击事件
                        value.onClickOut(context, key);
                        focusViewMap.put(key, false);
                        if (!value.isDispatchEvent(key, false)) {
                            return true;
                        }
                    } else if (!isOverstepView(key, event)) {//内部点击事件
                        // A repeated inside touch on a focused view reports isFocus false and
                        // leaves the state alone. The else branch is the unfocused-to-focused
                        // step, the only inside case reporting true. Both inside cases ask
                        // isDispatchEvent with true.
                        if (oldHasFocus) {
                            value.onClickIn(context, key, false);
                            if (!value.isDispatchEvent(key, true)) {
                                return true;
                            }
                        } else {
                            value.onClickIn(context, key, true);
                            focusViewMap.put(key, true);
                            if (!value.isDispatchEvent(key, true)) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                // The debounced down is consumed without dispatch and without refreshing
                // lastClickTime. Example: after a down accepted at 1000 ms, a down at 1300 ms is
                // dropped (1000 + 500 > 1300). One at 1600 ms is accepted and becomes the new
                // lastClickTime. Move and up events never reach this branch.
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @OnClick(value = R.id.default_title_back)
    @Optional
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.parseColor("#339df5"));
        Log.d(getClass().getSimpleName(), "-------------------- onCreate -------------------");

        // The layout has to be set before ButterKnife.bind, which searches the window's decor view
        // for the required title views.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        context = this;
        activity = this;
        TAG = getClass().getSimpleName();

        actRef = new WeakReference<Activity>(this);
        application = (THShareApplication) getApplication();
        application.pushTask(actRef);
    }

    protected abstract int getContentViewId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        application.removeTask(actRef);
        dismissLoadingDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first. Clearing the container keeps views added by
        // initCustomTitleView from piling up each time the activity returns to the foreground.
        if (mLlTitle != null) {
            mLlTitle.removeAllViews();
            initCustomTitleView(mLlTitle);
        }
    }

    protected void initCustomTitleView(LinearLayout llTitleRoot) {

    }

    protected void setBackBtnIcon(@DrawableRes int iconRes) {
        if (ivBack != null) {
            ivBack.setImageResource(iconRes);
        }
    }

    protected void setRightTitle(String title) {
        if (tvRight != null) {
            tvRight.setText(title);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An iconRes of 0 changes nothing, and the listener is ignored in that case too. A null
     * listener keeps any listener set earlier.
     */
    protected void setRightImage(@DrawableRes int iconRes, View.OnClickListener listener) {
        if (ivRight != null) {
            if (iconRes != 0) {
                ivRight.setImageResource(iconRes);
                if (listener != null) {
                    ivRight.setOnClickListener(listener);
                }
                ivRight.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void setTitleName(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public int getStatueBarColor() {
        return R.color.white;
    }

    public void showToast(int msgId) {
        ToastUtils.showToast(context, msgId);
    }

    /**
     * Shows a modal NoticeDialog with one confirm button rather than a toast, and blank messages
     * show nothing. The click listener dismisses the dialog it belongs to.
     */
    public void showToast(String msg) {
        if (StringUtils.isNotBlank(msg)) {
            NoticeDialog noticeDialog = new NoticeDialog(context);
            noticeDialog.setFirstTitle("提示")
                    .setContent(msg)
                    .setFix("确定")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noticeDialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    public LoadingDialogUtils.Binder showLoadingDialog() {
        return LoadingDialogUtils.showLoadingDialog(context, defaultLoadingMsg);
    }

    public LoadingDialogUtils.Binder showLoadingDialog(String msg) {
        return LoadingDialogUtils.showLoadingDialog(context, msg);
    }

    public LoadingDialogUtils.Binder showLoadingDialog(boolean isCancelable) {
        return LoadingDialogUtils.showLoadingDialog(context, defaultLoadingMsg, isCancelable);
    }

    public LoadingDialogUtils.Binder showLoadingDialog(String msg, boolean isCancelable) {
        return LoadingDialogUtils.showLoadingDialog(context, msg, isCancelable);
    }

    public void dismissLoadingDialog() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    /**
     * Takes effect on the next ACTION_DOWN. With the flag false every down is accepted, and
     * lastClickTime keeps updating.
     */
    protected void setDisableAvoidMistakeTouch(boolean flag) {
        this.mistakeTouchFlag = flag;
    }

    public void exit(){
        application.removeAll();
    }

    /**
     * dispatchTouchEvent calls onClickOut or onClickIn first and then isDispatchEvent. A false
     * from isDispatchEvent consumes the touch, so neither super nor later listeners receive it.
     */
    public interface OnViewFocusListener {
        /**
         * Triggered when a touch lands outside of the view's bounds
         */
        void onClickOut(Context context, View view);

        /**
         * Triggered when a touch lands within the view's bounds
         */
        void onClickIn(Context context, View view, boolean isFocus);

        /**
         * Whether the touch event should still be dispatched
         */
        boolean isDispatchEvent(View view, boolean isFocus);

    }
}
