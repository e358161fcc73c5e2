/*
 * Builds the escort home page as one mixed list of EscortHomeData rows. It registers five item
 * providers, and each row goes to a provider according to the row's own type value. As a
 * LoadMoreModule, the list can take further pages.
 */
package com.valrora.easytoys.escort.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.escort.bean.EscortHomeData
import escort.home.provider.BannerProvider
import escort.home.provider.EscortHomeTeamWorkBenchProvider
import escort.home.provider.GroupInfoProvider
import escort.home.provider.GuardDataProvider
import escort.home.provider.MemberListProvider
import com.chad.library.adapter.base.module.LoadMoreModule

class EscortHomeMultiAdapter : BaseProviderMultiAdapter<EscortHomeData>(), LoadMoreModule {


    /**
     * The list of providers is fixed here. A row whose type matches none of the registered
     * providers' item types has nothing to draw it.
     */
    init {
        addItemProvider(MemberListProvider())
        addItemProvider(GuardDataProvider())
        addItemProvider(EscortHomeTeamWorkBenchProvider())
        addItemProvider(GroupInfoProvider())
        addItemProvider(BannerProvider())
    }

    /**
     * A null type falls back to view type 0.
     */
    override fun getItemType(data: List<EscortHomeData>, position: Int): Int {
        return data[position].type
            ?: 0
    }


}
