/*
 * Empty DialogFragment subclass that adds no behavior of its own.
 */
package com.valrerix.tianhe_share.ui.base;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
