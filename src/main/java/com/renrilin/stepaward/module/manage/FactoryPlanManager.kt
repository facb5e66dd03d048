/*
 * Keeps lists of product ids and checks whether the app's configured product id is one of them.
 * The main list is built lazily once, and the same mutable list is returned on every call, so
 * changes made by callers persist. The fallback list is built anew on each call.
 */
package com.renrilin.stepaward.module.manage

import unnamed.AppComponents
import unnamed.StringRes

object FactoryPlanManager {
    private val productIds = lazy {
        val list = mutableListOf<String>()
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        return@lazy list
    }
    
    fun getProductIds(): MutableList<String> {
        return productIds.value
    }
    
    fun getFallbackProductIds(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add(StringRes.decode(""))
        list.add(StringRes.decode(""))
        return list
    }

    //当前产品是否在列表中
    fun isCurrentProductListed():Boolean{
        // contains compares with equals, so the match must be exact and case-sensitive.
        return getProductIds().contains(AppComponents.getInstance().getAppConfig().getProductId())
    }
    
}
