/*
 * Adds nothing to BaseUserViewModel and only gives its screen a separate view model type.
 */
package com.valrerix.tianhe_share.viewmodel;

public class SalesmanBusinessViewModel extends BaseUserViewModel {
}
