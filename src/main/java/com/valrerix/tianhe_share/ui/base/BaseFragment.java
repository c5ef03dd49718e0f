/*
 * Base for content fragments. onCreateView inflates the subclass layout, binds it with ButterKnife
 * and takes the context from the root, and onDestroy releases the binding. The title and icon
 * setters are empty here, and both showToast overloads use ToastUtils, unlike BaseActivity's
 * dialog.
 */
package com.valrerix.tianhe_share.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrerix.tianhe_share.utils.LoadingDialogUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;

/**
 * Description : Base content Fragment
 *
 * @see BaseViewFragment
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Values for getStatusBarType. They differ from the same-named constants in BaseActivity, so
     * compare them only within fragments.
     */
    protected final static int TYPE_STATUS_BAR_BE_FIT = 0x00_000_011;

    protected final static int TYPE_STATUS_BAR_EMPTY = 0x00_000_001;

    protected final static int TYPE_STATUS_BAR_DEFAULT = 0x00_000_000;

    protected final static int TYPE_STATUS_BAR_CUSTOM_FIT = 0x00_000_021;

    /**
     * context comes from the inflated root, so it is null until onCreateView has run, and the
     * toast and loading helpers pass it on unchecked.
     */
    protected Context context;
    protected Fragment fragment;
    protected ViewGroup rootView;
    private Unbinder unbinder;

    /**
     * Description : get status bar type for current fragment
     *
     * @see #TYPE_STATUS_BAR_DEFAULT
     * @see #TYPE_STATUS_BAR_EMPTY
     */
    public int getStatusBarType() {
        return TYPE_STATUS_BAR_DEFAULT;
    }

    protected void setTitleName(String title) {

    }

    protected void setRightTitle(String title) {

    }

    public void showLoadingDialog(){

    }

    public void showLoadingDialog(String msg){
        LoadingDialogUtils.showLoadingDialog(context,msg);
    }

    public void dismissLoadingDialog(){
        LoadingDialogUtils.dismissLoadingDialog();
    }

    protected void setBackBtnIcon(@DrawableRes int iconRes) {
    }

    protected void setRightImage(@DrawableRes int iconRes, View.OnClickListener listener) {
    }

    public abstract int getContentViewId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("      "+getClass().getSimpleName(), "-------------------- onCreateView -------------------");
        // attachToRoot is false because the returned view is attached by the fragment manager. The
        // cast requires the layout's root element to be a ViewGroup.
        rootView = (ViewGroup) inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        context = rootView.getContext();
        fragment = this;

        return rootView;
    }

    protected void initCustomTitleView(LinearLayout llTitleRoot) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy, not onDestroyView, so bound fields keep pointing at the
        // old views while the fragment has no view. The null check covers a fragment whose view
        // was never created.
        if (unbinder != null) unbinder.unbind();
    }


    public void showToast(int msgId) {
        ToastUtils.showToast(context, msgId);
    }

    public void showToast(String msg) {
        if (StringUtils.isNotBlank(msg)) {
            ToastUtils.showToast(context, msg);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
