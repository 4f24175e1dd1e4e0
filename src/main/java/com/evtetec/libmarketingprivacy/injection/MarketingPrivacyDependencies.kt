package com.evtetec.libmarketingprivacy.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * [MarketingPrivacyDependencies] is a data class used to pass the services and schedulers
 * that the marketing privacy library uses.
 */
public data class MarketingPrivacyDependencies(
    val marketingPrivacyService: MarketingPrivacyService,
    val courier: BaseCourier,
    val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    val ioScheduler: Scheduler = Schedulers.io()
)
