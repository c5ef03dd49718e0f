/*
 * Declares no members; all its state and requests come from BaseUserViewModel.
 */
package com.valrerix.tianhe_share.viewmodel;

public class MineOrderViewModel extends BaseUserViewModel {

}
