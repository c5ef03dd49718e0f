// Stand-in for the QQ open SDK: the result callback of a QQ call (here a share).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
