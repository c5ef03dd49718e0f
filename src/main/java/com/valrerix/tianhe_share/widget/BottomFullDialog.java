/*
 * Shows a full-width bottom dialog holding a WheelView of entries "1人" to "20人" and cancel and
 * define buttons. Wheel changes go straight to the listener given to the constructor, so the
 * caller tracks the chosen value there. Define only reports the click to the OnDefineClickListener
 * and closes the dialog.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.WheelView;

import java.util.ArrayList;

public class BottomFullDialog extends Dialog {

    @BindView(R.id.dlb_renshu)
    TextView dlb_renshu;

    private OnDefineClickListener listener;
    WheelView.OnWheelViewListener selectListener;

    public void setOnDefineClickListener(OnDefineClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilt by initData, so it holds exactly 20 entries when setItems runs.
     */
    private ArrayList<String> peopleList=new ArrayList<>();

    public BottomFullDialog(@NonNull Context context, WheelView.OnWheelViewListener selectListener) {
        super(context, R.style.Dialog);
        this.selectListener=selectListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottomfull);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must run before setItems below; otherwise the wheel would get an empty list.
        initData();

        //全屏内容

        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        Display defaultDisplay = mWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // The default display's width makes the dialog span the screen, and BOTTOM gravity puts it
        // along the lower edge.
        attributes.width = defaultDisplay.getWidth();
        mWindow.setAttributes(attributes);

        WheelView wheelView = ((WheelView)findViewById(R.id.wheel_view));
        wheelView.setOffset(1);
        wheelView.setItems(peopleList);
        wheelView.setSeletion(2);
        wheelView.setOnWheelViewListener(selectListener);
    }


  /**
   * clear keeps the list at 20 entries if this runs again; i goes from 1 to 20 inclusive, giving
   * "1人" first and "20人" last.
   */
  private void initData(){
        peopleList.clear();
      for (int i= 1; i <=20; i++){
          peopleList.add(String.format("%d人",i));
      }
  }


    @OnClick({R.id.dlb_cancel, R.id.dlb_define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dlb_cancel:
                dismiss();
                break;
            // The listener is notified before dismiss and only if one was set; the dialog closes
            // either way.
            case R.id.dlb_define:
                if(listener!=null){
                    listener.onDefineClick(view);
                }
                dismiss();
                break;
        }
    }

    public interface OnDefineClickListener {
        void onDefineClick(View view);
    }
}
