/*
 * Base callback for requests whose result extends BaseHttpDto. On failure it logs the error, shows
 * the bad-request toast from resources and calls restore on the given BaseUserPageViewModel;
 * subclasses supply onSuccess.
 */
package com.valrerix.tianhe_share.listener;

import android.util.Log;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.utils.AppUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.BaseUserPageViewModel;

public abstract class HttpPageCallback<T extends BaseHttpDto> implements HttpCallbackListener<T> {
    private BaseUserPageViewModel viewModel;
    private String tag;

    public HttpPageCallback(BaseUserPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public HttpPageCallback(BaseUserPageViewModel viewModel, String tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public void onFailure(Throwable t) {
        Log.e(tag, Log.getStackTraceString(t));
        Log.d("lkj", "onFailure:----------------HttpPageCallback  网络请求异常，请稍后再试");
        ToastUtils.showToast(AppUtils.getApplicationContext(), R.string.warm_http_bad_request);
        // restore runs last, after the toast. The viewModel passed to the constructor must not be
        // null, or this line throws a NullPointerException.
        viewModel.restore();
    }
}
