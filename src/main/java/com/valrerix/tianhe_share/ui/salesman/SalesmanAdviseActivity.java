/*
 * Advice form whose submit button shows a 提交中... loading dialog, waits two seconds through an Rx
 * timer, then closes the dialog and shows 提交成功. The timer is the only work done between the two.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SalesmanAdviseActivity extends BaseActivity {

    @BindView(R.id.tv_asa_submit)
    TextView mTvSubmit;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_advise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_asa_submit})
    void onClick(View view){
        switch (view.getId()){
            case R.id.tv_asa_submit:
                showLoadingDialog("提交中...");
                // The Long emitted by the timer is ignored; only its arrival after two seconds
                // matters. Tapping again during the wait starts another timer and another success
                // toast.
                RxManage.toIOSubscribe(Observable.timer(2, TimeUnit.SECONDS),new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        dismissLoadingDialog();
                        showToast("提交成功");
                    }
                });
                break;
        }
    }

}
